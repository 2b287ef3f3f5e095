package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.derivedproperty.DerivedPropertyDataInternal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the source-property names and values used to compute derived properties. The maps are kept
 * by reference, not copied.
 */
final class DerivedPropertyDataImpl implements DerivedPropertyDataInternal {
   private final Map<String, List<String>> _sourcePropertyNamesByType;
   private final Map<Object, Map<String, Object>> _sourcePropertyValuesByObject;

   /**
    * Creates a DerivedPropertyDataImpl which aggregates derived property source
    * property data
    * 
    * @param sourcePropertyNamesByType a map of adapter type keys to source
    * property names. Must be not {@code null} or empty
    * @param sourcePropertyValuesByObject a map of result objects to property
    * names to property values defining the source property values for
    * objects in the result. Must be not {@code null}
    */
   DerivedPropertyDataImpl(final Map<String, List<String>> sourcePropertyNamesByType,
         final Map<Object, Map<String, Object>> sourcePropertyValuesByObject) {
      // A names map is always required. The values map may be empty but not null, since later
      // additions write into it.
      if (sourcePropertyNamesByType != null && !sourcePropertyNamesByType.isEmpty()) {
         if (sourcePropertyValuesByObject == null) {
            throw new IllegalArgumentException("Source property values cannot be null!");
         }
         this._sourcePropertyNamesByType = sourcePropertyNamesByType;
         this._sourcePropertyValuesByObject = sourcePropertyValuesByObject;
      } else {
         throw new IllegalArgumentException("Source property names cannot be null or empty!");
      }
   }

   @Override
   public Map<String, List<String>> getSourcePropertyNamesByType() {
      return this._sourcePropertyNamesByType;
   }

   @Override
   public Map<Object, Map<String, Object>> getSourcePropertyValuesByObject() {
      return this._sourcePropertyValuesByObject;
   }

   @Override
   public void addSourcePropertyValuesByObject(
         Map<Object, Map<String, Object>> sourcePropertyValuesPerObject) {

      // Null or empty input changes nothing.
      if (sourcePropertyValuesPerObject == null || sourcePropertyValuesPerObject.isEmpty()) {
         // allowed
         return;
      }

      for (final Object resultObject : sourcePropertyValuesPerObject.keySet()) {

         // check for existing source property values

         Map<String, Object> existingSourcePropertyValues = this._sourcePropertyValuesByObject
               .get(resultObject);

         final Map<String, Object> newSourcePropertyValues =
               sourcePropertyValuesPerObject.get(resultObject);

         if (existingSourcePropertyValues == null) {
            // previously unknown object
            existingSourcePropertyValues = new HashMap<String, Object>();
            // The values map given to the constructor is modified in place, so it must be mutable
            // and is shared with whoever supplied it.
            this._sourcePropertyValuesByObject.put(resultObject, existingSourcePropertyValues);
         }

         // Merges per property: new values replace old ones with the same name, and other existing
         // names are kept. A null inner map for an object throws NullPointerException here.
         existingSourcePropertyValues.putAll(newSourcePropertyValues);

      }

   }

}
