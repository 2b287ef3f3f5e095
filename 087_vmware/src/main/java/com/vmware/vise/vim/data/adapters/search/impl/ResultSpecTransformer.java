/*
 * Converts a data-layer ResultSpec and list of properties into the search layer's ResponseSpec,
 * copying the properties to retrieve, the result limit, the offset, the ordering and the facets.
 * Property specs without a type take the search target as their provider type.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.search.FacetSpec;
import com.vmware.vise.search.OrderingCriteria;
import com.vmware.vise.search.OrderingPropertySpec;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class ResultSpecTransformer {

   /**
    * propertiesToRetrieve must not be null, since its length is read directly; a null result spec
    * is replaced by a default one so all limits, ordering and facets fall back to their unset
    * values.
    */
   public ResponseSpec toResponseSpec(String searchTarget,
                                      PropertySpec[] propertiesToRetrieve,
                                      ResultSpec resultSpec) {

      if (resultSpec == null) {
         resultSpec = new ResultSpec();
      }

      ResponseSpec responseSpec = new ResponseSpec();
      responseSpec.propertiesToRetrieve =
         new com.vmware.vise.search.PropertySpec[propertiesToRetrieve.length];
      for (int i = 0; i < propertiesToRetrieve.length; i++) {

         PropertySpec properties = propertiesToRetrieve[i];
         com.vmware.vise.search.PropertySpec propertySpec = toPropertySpec(properties, searchTarget);

         responseSpec.propertiesToRetrieve[i] = propertySpec;
      }

      // An unset limit is passed on as -1.
      int maxResultCount = resultSpec.maxResultCount != null ?
            resultSpec.maxResultCount : -1;
      responseSpec.maxResultsCount = maxResultCount;

      int offset = (resultSpec.offset != null ? resultSpec.offset : 0);
      // The offset is shifted up by one: unset or 0 becomes 1, and 20 becomes 21.
      responseSpec.offset = offset + 1;

      // Ordering criteria are set only when at least one ordering property exists; otherwise the
      // response spec keeps its default.
      if (resultSpec.order != null && !ArrayUtil.isNullOrEmpty(resultSpec.order.orderingProperties)) {
         OrderingCriteria orderingCriteria = new OrderingCriteria();
         orderingCriteria.applicableProperties =
            new OrderingPropertySpec[resultSpec.order.orderingProperties.length];
         for (int i = 0; i < resultSpec.order.orderingProperties.length; i++) {

            com.vmware.vise.data.query.OrderingPropertySpec orderingProperty =
                  resultSpec.order.orderingProperties[i];
            OrderingPropertySpec orderPropertySpec = new OrderingPropertySpec();
            orderPropertySpec.providerType = orderingProperty.type;
            orderPropertySpec.properties = orderingProperty.propertyNames;
            orderPropertySpec.relationship = orderingProperty.relation;
            orderPropertySpec.sortType = getSortType(orderingProperty.orderingType);

            orderingCriteria.applicableProperties[i] = orderPropertySpec;
         }
         responseSpec.orderingCriteria = orderingCriteria;
      }

      responseSpec.facets = transformFacets(resultSpec.facets);

      return responseSpec;
   }

   private FacetSpec[] transformFacets(com.vmware.vise.data.query.FacetSpec[] facets) {
      // A null or empty facet array yields an empty array, never null.
      if (facets == null || facets.length == 0) { return new FacetSpec[0]; }

      List<FacetSpec> convertedFacets = new ArrayList<>(facets.length);
      for (com.vmware.vise.data.query.FacetSpec facet : facets) {
         convertedFacets.add(transformFacet(facet));
      }

      return convertedFacets.toArray(new FacetSpec[0]);
   }

   private FacetSpec transformFacet(com.vmware.vise.data.query.FacetSpec facet) {
      FacetSpec facetSpec = new FacetSpec();
      // No search target is given here, so a facet property spec without a type gets a null
      // provider type.
      facetSpec.propSpec = toPropertySpec(facet.propSpec, null);

      return facetSpec;
   }

   /**
    * Any value other than DESCENDING, including null, maps to ASCENDING.
    */
   private static SortType getSortType(SortType orderingType) {
      SortType result = SortType.ASCENDING;
      if(orderingType == SortType.DESCENDING) {
         result = SortType.DESCENDING;
      }
      return result;
   }

   /**
    * The property names are copied element by element into a new array, so propertyNames must not
    * be null; a null type is replaced by the search target, which may itself be null.
    */
   private com.vmware.vise.search.PropertySpec toPropertySpec(PropertySpec propertySpec,
                                                              String searchTarget) {
      com.vmware.vise.search.PropertySpec propSpec = new com.vmware.vise.search.PropertySpec();
      String providerType = propertySpec.type;
      if (providerType == null) {
         providerType = searchTarget;
      }
      propSpec.providerType = providerType;
      propSpec.relationship = propertySpec.relation;
      propSpec.properties = new String[propertySpec.propertyNames.length];
      for (int i = 0; i < propertySpec.propertyNames.length; i++) {
         String property = propertySpec.propertyNames[i];
         propSpec.properties[i] = property;
      }
      return propSpec;
   }
   
}
