/*
 * Builds facet lists from one or more core result sets, grouping the values found under core
 * property names by the view-side property they map to. `get` walks each spec's mapping and reads
 * the column for each core property from that spec's result. It drops nulls and collects values
 * into a hash multimap keyed by `PropertySpec`, so values from different result sets merge. Each
 * key then becomes one `FacetInfo` through `createViseFacetInfo`. Facets and their values come out
 * in hash order, not in the order of the specs or rows.
 */
package com.vmware.vise.data.adapters.core;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.adapters.core.translator.ResultSetTable;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.FacetValue;
import com.vmware.vise.data.query.PropertyConstraint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class CurrentObjectPropertyFacets {

   /**
    * Pairs one core result set with the map from its core property names to the view property each
    * column feeds; the spec neither copies nor checks the map.
    */
   public static final class ResutlSetFacetSpec {
      private final ResultSet coreResult;
      private final Map<String/*core property name*/, PropertySpec/*vise property*/> facetByCorePropertyMapping;

      public ResutlSetFacetSpec(
            ResultSet coreResult,
            Map<String/*core property name*/, PropertySpec/*vise property*/> facetByCorePropertyMapping) {
         this.coreResult = coreResult;
         this.facetByCorePropertyMapping = facetByCorePropertyMapping;
      }

      public ResultSet getCoreResult() {
         return coreResult;
      }

      public Map<String/*core property name*/, PropertySpec/*vise property*/> getFacetByCorePropertyMapping() {
         return facetByCorePropertyMapping;
      }
   }

   /**
    * Example: two specs map core "name" to the same `PropertySpec`, with values ["a","b"] and
    * ["b",null]; the multimap keeps {a,b}, so one `FacetInfo` with two values is returned.
    */
   public List<FacetInfo> get(List<ResutlSetFacetSpec> resultSetFacetSpecs) {
      // A `HashMultimap` keeps each distinct value once per key, which removes duplicates seen
      // across rows and across result sets.
      Multimap<PropertySpec, Object/*propery value*/> facetValueByPropSpec = HashMultimap.create();
      for (ResutlSetFacetSpec spec : resultSetFacetSpecs) {
         for (Entry<String/*core property name*/, PropertySpec/*vise property*/> facetEntry : spec
               .getFacetByCorePropertyMapping().entrySet()) {
            String coreProperty = facetEntry.getKey();
            PropertySpec facetPropSpec = facetEntry.getValue();

            List<Object> propValues = ResultSetTable.getProperty(spec.getCoreResult(), coreProperty);

            for (Object value : propValues) {
               // Null cells are skipped, so a column that is all null adds no key and yields no
               // facet.
               if (value != null) {
                  facetValueByPropSpec.put(facetPropSpec, value);
               }
            }
         }
      }

      // There is one `FacetInfo` per distinct `PropertySpec` key, so the key count is the exact
      // capacity.
      List<FacetInfo> facetInfos = new ArrayList<>(facetValueByPropSpec.keySet().size());
      for (Entry<PropertySpec, Collection<Object>> facetEntry : facetValueByPropSpec.asMap().entrySet()) {
         facetInfos.add(createViseFacetInfo(facetEntry.getKey(), facetEntry.getValue()));
      }
      return facetInfos;
   }

   /**
    * Turns each value into a ready-made filter: selecting the facet value applies an EQUALS
    * constraint on that property. The array index `i` follows the collection's iteration order.
    */
   private FacetInfo createViseFacetInfo(PropertySpec propertySpec,
                                         Collection<Object> values) {
      FacetValue[] facetValues = new FacetValue[values.size()];
      int i = 0;
      for (Object value : values) {
         PropertyConstraint constraint = new PropertyConstraint();
         constraint.targetType = propertySpec.type;
         // Only the first property name of the spec is used, so `propertyNames` must hold at least
         // one entry; any further names are ignored.
         constraint.propertyName = propertySpec.propertyNames[0];
         constraint.comparator = Comparator.EQUALS;
         constraint.comparableValue = value;

         FacetValue facetValue = new FacetValue();
         facetValue.value = value;
         facetValue.constraint = constraint;
         facetValues[i] = facetValue;
         i++;
      }

      FacetInfo facetInfo = new FacetInfo();
      facetInfo.propSpec = propertySpec;
      facetInfo.facetValues = facetValues;
      return facetInfo;
   }
}
