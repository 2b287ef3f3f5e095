/*
 * Rewrites query results in place so that each property requested with the ".@formatted" suffix
 * holds a display string instead of its raw value. transform walks every QuerySpec and its result
 * items. For each suffixed property name it strips the suffix and finds a PropertyDescriptor. A
 * typed PropertySpec gives one descriptor, found by following its relation hops through the
 * metadata registry. An untyped spec gives a descriptor per item, based on that item's resource
 * type. transformValue then formats the matching values by unit or static value space, and the
 * property is renamed back to its suffixed form.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.RelationshipDescriptor;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * For properties requested with the ".@formatted" suffix, replaces the values in the
 * result items with values formatted according to the unit or the static value space
 * of the matching PropertyDescriptor, and renames the property values accordingly.
 */
public final class FormattingResultTransformer {

   /**
    * Used only to report properties whose PropertyDescriptor cannot be found; those values are
    * left unformatted and processing goes on with the rest.
    */
   private static final Log _logger = LogFactory.getLog(FormattingResultTransformer.class);

   /**
    * Supplies the property and relationship descriptors per resource type, while the reference
    * service below maps a resource object to its type name.
    */
   private final MetadataServiceRegistryInternal _metadataRegistry;
   private final ObjectReferenceService _objectReferenceService;

   public FormattingResultTransformer(MetadataServiceRegistryInternal metadataRegistry,
                                      ObjectReferenceService objectReferenceService) {
      assert metadataRegistry != null;
      assert objectReferenceService != null;

      _metadataRegistry = metadataRegistry;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * Works entirely by mutation: the PropertyValue objects inside each ResultSet get new values
    * and names, and nothing is returned.
    */
   public void transform(Map<QuerySpec, ResultSetInfo> results) {
      assert results != null;

      for (QuerySpec qSpec : results.keySet()) {
         ResultSetInfo resultSetInfo = results.get(qSpec);
         ResultSet result = resultSetInfo.getResultSet();
         // Only the resource spec's property specs are consulted, so every result set is matched
         // against the properties its own query asked for.
         transformResultItems(qSpec.resourceSpec.propertySpecs, result.items);
      }
   }

   private void transformResultItems(PropertySpec[] propertySpecs, ResultItem[] items) {
      // Nothing to format when there are no items or no requested properties; both null and empty
      // arrays end the call here.
      if (items == null || items.length == 0
          || propertySpecs == null || propertySpecs.length == 0) {
         return;
      }

      // Filled lazily, at most once per result set, and shared by every untyped spec that asks for
      // a formatted property.
      List<PropertyDescriptor[]> propDescriptorsForItems = null;

      for (PropertySpec propSpec : propertySpecs) {
         for (String propName : propSpec.propertyNames) {
            if (needsFormattingTransform(propName)) {
               // Only specs without a type need per-item descriptors; typed specs resolve a single
               // descriptor inside the per-property overload.
               if (StringUtils.isEmpty(propSpec.type) && propDescriptorsForItems == null) {
                  propDescriptorsForItems = getPropertyDescriptorsForItems(items);
                  // The list must hold exactly one entry per item, in item order, because the
                  // per-property overload walks it in lockstep with the items array.
                  assert (items.length == propDescriptorsForItems.size());
               }
               // The suffix is cut off before matching, since the values carry the plain name; for
               // example "capacity.@formatted" loses its last 11 characters and becomes
               // "capacity".
               transformResultItems(propSpec,
                                    propName.substring(
                                       0, propName.length() - ".@formatted".length()),
                                    items,
                                    propDescriptorsForItems);
            }
         }
      }
   }

   /**
    * @param propDescriptorsForItems describes properties of items in a 1-1 relation with items
    */
   private void transformResultItems(PropertySpec propSpec,
                                     String propName,
                                     ResultItem[] items,
                                     List<PropertyDescriptor[]> propDescriptorsForItems) {

      // For a typed spec, this single descriptor is applied to every item; it stays null for an
      // untyped spec, which switches to per-item lookup below.
      PropertyDescriptor propDescriptor = null;
      String fullPropName = (propSpec.relation == null)? propName : propSpec.relation + "." + propName;
      if (StringUtils.isNotEmpty(propSpec.type)) {
         propDescriptor = getPropertyDescriptor(propSpec, propName);
         // Without a descriptor for a typed spec, nothing is changed for this property: the items
         // keep the raw values under the plain name.
         if (propDescriptor == null) {
            _logger.error("Formatting of ResultItems for property [" + fullPropName
                          + "] failed because PropertyDescriptor was not found.");
            return;
         }
      }

      Iterator<PropertyDescriptor[]> propDescriptorsForItemsIterator =
         (propDescriptorsForItems == null)? null : propDescriptorsForItems.iterator();

      for (ResultItem item : items) {

         PropertyDescriptor itemPropDescriptor = propDescriptor;

         PropertyValue[] propValues = item.properties;

         // next() runs once per item, whether or not the item holds a matching value, so the
         // descriptor array stays aligned with its item.
         PropertyDescriptor[] propDescriptorsForItem = (propDescriptorsForItemsIterator == null)?
                                                          null : propDescriptorsForItemsIterator.next();
         for (PropertyValue propValue : propValues) {
            // Matching uses the plain name; once a value is renamed to the suffixed form, it no
            // longer matches a later pass for the same name.
            if (propValue.propertyName.equals(propName)) {
               if (propDescriptor == null) {
                  itemPropDescriptor = getPropertyDescriptorForItem(propDescriptorsForItem,
                                                                    propSpec.relation,
                                                                    propName,
                                                                    propValue);
               }

               // if no propDescriptor is available - log an error and continue with the next value
               if (itemPropDescriptor == null) {
                  // Only this value is skipped; the loop goes on with the other values and items.
                  _logger.error("Formatting of a ResultItem for object [" + item.resourceObject
                                + "] and property [" + fullPropName + "] failed because PropertyDescriptor was not found.");
               } else {
                  // The value is formatted before the rename, and both happen only when a
                  // descriptor was found.
                  propValue.value = transformValue(itemPropDescriptor, propValue.value);
                  propValue.propertyName = addFormattingSuffix(propName);
               }
            }
         }
      }
   }


   /**
    * A unit takes precedence over a static value space; with neither set, the original value is
    * returned unchanged, though the caller still renames the property. Null values stay null.
    */
   private Object transformValue(PropertyDescriptor propDescriptor, Object origValue) {
      if (origValue == null) {
         return origValue;
      }

      Object transformedValue = origValue;

      if (propDescriptor.unit != null) {
         transformedValue = DataFormatUtil.formatValueWithUnit(origValue,
                                                               propDescriptor.unit,
                                                               propDescriptor.displayForm);
      } else if (propDescriptor.staticValueSpace != null) {
         transformedValue = DataFormatUtil.formatValueWithStaticValueSpace(origValue,
                                                                           propDescriptor.staticValueSpace);
      }
      return transformedValue;
   }


   /**
    * Resolves the type that actually holds the property, for example following "a;b" from the
    * spec's type, then searches its descriptors by name or alias; the first match wins.
    */
   private PropertyDescriptor getPropertyDescriptor(PropertySpec propSpec, String propName) {
      assert propSpec != null;

      String providerType = propSpec.type;

      if (StringUtils.isNotEmpty(propSpec.relation)) {
         providerType = getProviderTypeFromRelationHops(providerType, propSpec.relation);
      }

      PropertyDescriptor[] propDescriptors =
         _metadataRegistry.lookUpPropertyDescriptors(providerType);

      for (PropertyDescriptor propDescriptor : propDescriptors) {
         if (propDescriptor.name.equals(propName)
             || ArrayUtils.contains(propDescriptor.aliases, propName)) {
            return propDescriptor;
         }
      }

      return null;
   }


   /**
    * With a relation, the value belongs to a related object, so its descriptors come from that
    * object's own type rather than from the item's array. A missing resource object yields null.
    */
   private PropertyDescriptor getPropertyDescriptorForItem(PropertyDescriptor[] descriptorsForItem,
                                                           String relation,
                                                           String propName,
                                                           PropertyValue propValue) {
      if (descriptorsForItem == null) {
         return null;
      }

      PropertyDescriptor[] propertyDescriptors = descriptorsForItem;

      if (StringUtils.isNotEmpty(relation)) {
         Object resourceObject = propValue.resourceObject;

         if (resourceObject == null) {
            return null;
         }

         String relatedResourceType = _objectReferenceService.getResourceObjectType(resourceObject);
         propertyDescriptors = _metadataRegistry.lookUpPropertyDescriptors(relatedResourceType);
      }

      for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
         if (propertyDescriptor.name.equals(propName)
             || ArrayUtils.contains(propertyDescriptor.aliases, propName)) {
            return propertyDescriptor;
         }
      }

      return null;
   }

   /**
    * Descriptors are cached by type for this call only, so items of the same type share one
    * registry lookup and one array.
    */
   private List<PropertyDescriptor[]> getPropertyDescriptorsForItems(ResultItem[] items) {
      assert items != null;

      List<PropertyDescriptor[]> descriptorsForItems = new ArrayList<>();
      Map<String, PropertyDescriptor[]> descriptorsByType = new HashMap<>();

      for (ResultItem item : items) {
         String resourceType = _objectReferenceService.getResourceObjectType(item.resourceObject);
         PropertyDescriptor[] propDescriptors = descriptorsByType.get(resourceType);
         if (propDescriptors == null) {
            propDescriptors = _metadataRegistry.lookUpPropertyDescriptors(resourceType);
            descriptorsByType.put(resourceType, propDescriptors);
         }
         descriptorsForItems.add(propDescriptors);
      }

      return descriptorsForItems;
   }


   /**
    * Each ";"-separated hop maps the current type to the target type of the relationship with that
    * name; for example "a;b" yields the target of b from the target of a.
    */
   private String getProviderTypeFromRelationHops(String sourceType, String relationStr) {
      String[] relationHops = relationStr.split(";");

      for (String relation : relationHops) {
         sourceType = getRelationTargetType(sourceType, relation);
      }

      return sourceType;
   }


   /**
    * Returns null when the source type has no relationship with that name.
    */
   private String getRelationTargetType(String sourceType, String relation) {
      RelationshipDescriptor[] relDescriptors =
         _metadataRegistry.lookUpRelationshipDescriptors(sourceType, null);

      for (RelationshipDescriptor relDescriptor : relDescriptors) {
         if (relDescriptor.name.equals(relation)) {
            return relDescriptor.targetType;
         }
      }

      return null;

   }

   private static boolean needsFormattingTransform(String propName) {
      assert propName != null;

      if (propName.endsWith(".@formatted")) {
         return true;
      }

      return false;
   }

   /**
    * Restores the suffix that was stripped before matching, so callers find the formatted value
    * under the name they requested.
    */
   private String addFormattingSuffix(String propName) {
      return propName + ".@formatted";
   }

}
