package com.vmware.vise.data.query.derivedproperty;

import com.vmware.vise.data.query.DerivedPropertyData;

import java.util.List;
import java.util.Map;

/**
 * Internal extension of {@link DerivedPropertyData} that provides access to the source properties.
 *
 */
public interface DerivedPropertyDataInternal extends DerivedPropertyData {
   /**
    * Provides access to source properties' names by object type.
    *
    * @return map with object type key and list of property names
    */
   Map<String, List<String>> getSourcePropertyNamesByType();

   /**
    * Adds source property values grouped by object.
    *
    * @param propertyValuesByObject map of property values by property name, keyed by object.
    */
   void addSourcePropertyValuesByObject(Map<Object, Map<String, Object>> propertyValuesByObject);
}
