/*
 * Converts a VISE query result into a CIS ResultSet whose columns follow the query's property
 * list. fromViseResult first handles a null or failed result. Otherwise it asks the select clause
 * once for the VISE property names behind each core property. It then builds one row per VISE
 * item, keyed by the item's resource object. Model-key and type columns come from the resource
 * object and the reference service, and every other column comes from the item's property values.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.ResultSet.Builder;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translates the VISE result to the CIS (RISE) result.
 */
final class RiseToViseResult {

   private static final Logger _logger =
         LoggerFactory.getLogger(RiseToViseResult.class);

   private final ObjectReferenceService _referenceService;

   /**
    * Supplies the VISE property specs for each core property, from which the name sets used for
    * matching are built.
    */
   private final RiseToViseSelectClause _selectClause;

   RiseToViseResult(ObjectReferenceService referenceService,
         RiseToViseSelectClause selectClause) {
      assert referenceService != null;
      assert selectClause != null;

      _referenceService = referenceService;
      _selectClause = selectClause;
   }

   /**
    * Translates the given {@code viseResult} into {@link ResultSet} of the
    * CIS core library for the given {@code query}.
    *
    * @param viseResult the VISE result to translate
    * @param query the query whose properties are requested
    * @return the translated {@link ResultSet}
    */
   ResultSet fromViseResult(
         com.vmware.vise.data.query.ResultSet viseResult, Query query) {

      assert query != null;

      // With no VISE result, the set keeps the query's columns and reports a total count of 0 only
      // when the query asked for one.
      if (viseResult == null) {
         return Builder
               .properties(query.getProperties())
               .totalCount(query.getWithTotalCount() ? 0 : null)
               .build();
      }

      // An error with no items is thrown; an error that comes with some items is only logged, so
      // callers get partial rows.
      if (viseResult.error != null) {
         if (ArrayUtils.isEmpty(viseResult.items)) {
            throw toRuntimeException(viseResult.error);
         }
         _logger.error("Returning partial results as "
               + "one or more data providers responded with error.", viseResult.error);
      }

      Integer totalCount =
            query.getWithTotalCount() ?
                  viseResult.totalMatchedObjectCount : null;
      // This empty result is built with no property names, unlike the null-result case above.
      if (ArrayUtils.isEmpty(viseResult.items)) {
         return Builder
               .properties()
               .totalCount(totalCount)
               .build();
      }

      Builder resultBuilder = Builder.properties(query.getProperties());
      // Built once before the loop, so the select clause is consulted once per core property
      // rather than once per item.
      Map<String, Collection<String>> visePropertiesByCoreProperty =
            mapToViseProperties(query.getProperties());

      for (ResultItem viseItem : viseResult.items) {
         List<Object> item = fromResultItem(viseItem,
               query.getProperties(),
               visePropertiesByCoreProperty);
         // Row values are in the same order as query.getProperties(), matching the builder's
         // columns.
         resultBuilder.item(viseItem.resourceObject, item);
      }
      return resultBuilder
            .totalCount(totalCount)
            .build();
   }

   /**
    * Translates a VISE item into properties values. Each of the {@code
    * coreProperties} maps to a collection of VISE properties. For each core
    * property we choose the value of the first VISE property
    * ({@link ResultItem#properties}) contained in its collection.
    */
   private List<Object> fromResultItem(ResultItem viseItem,
         List<String> coreProperties,
         Map<String, Collection<String>> visePropertiesByCoreProperty) {
      assert viseItem != null;
      assert visePropertiesByCoreProperty != null;

      List<Object> values = new ArrayList<>(visePropertiesByCoreProperty.size());
      for (String coreProperty : coreProperties) {
         Collection<String> viseProperties =
               visePropertiesByCoreProperty.get(coreProperty);

         // Every core property is a key in the map, because the map is built from the same list,
         // so the collection passed here is not null.
         Object value = getPropertyValue(viseItem, coreProperty, viseProperties);
         values.add(value);
      }
      return values;
   }

   private Object getPropertyValue(ResultItem viseItem,
         String coreProperty,
         Collection<String> viseProperties) {
      assert viseItem != null;
      assert coreProperty != null;
      assert viseProperties != null;

      // Special properties get an empty name set from the select clause, so they are answered here
      // from the item itself instead of by matching.
      if (PropertyUtil.isModelKey(coreProperty)) {
         return viseItem.resourceObject;
      }

      if (PropertyUtil.isType(coreProperty)) {
         return _referenceService.getResourceObjectType(viseItem.resourceObject);
      }

      // An item with no property list gets null for every other column.
      if (viseItem.properties == null) {
         return null;
      }

      // The first entry in the item's own order whose name is in the set wins; for the set {a, b}
      // and properties [b=2, a=1], the result is 2.
      for (PropertyValue propertyValue : viseItem.properties) {
         if (viseProperties.contains(propertyValue.propertyName)) {
            return propertyValue.value;
         }
      }
      return null;
   }

   private Map<String, Collection<String>> mapToViseProperties(
         List<String> coreProperties) {
      // Insertion order keeps the query's order, and a repeated core property just overwrites its
      // entry with an equal set.
      Map<String, Collection<String>> visePropertiesByCoreProperty = new LinkedHashMap<>();
      for (String coreProperty : coreProperties) {
         PropertySpec[] propertySpecs =
               _selectClause.toPropertySpecs(coreProperty);
         Collection<String> viseProperties = toProperties(propertySpecs);
         visePropertiesByCoreProperty.put(coreProperty, viseProperties);
      }
      return visePropertiesByCoreProperty;
   }

   private static Collection<String> toProperties(PropertySpec[] propertySpecs) {
      assert propertySpecs != null;
      // The set drops names repeated across specs, such as when one property is requested from
      // several child types, and keeps the first-seen order.
      Set<String> properties = new LinkedHashSet<>();
      for (PropertySpec propertySpec : propertySpecs) {
         for (String property : propertySpec.propertyNames) {
            properties.add(property);
         }
      }
      return properties;
   }

   private static RuntimeException toRuntimeException(Exception ex) {
      // Checked exceptions are wrapped so fromViseResult can throw them without declaring them;
      // runtime ones pass through unchanged.
      if (ex instanceof RuntimeException) {
         return (RuntimeException) ex;
      }
      return new RuntimeException(ex);
   }
}
