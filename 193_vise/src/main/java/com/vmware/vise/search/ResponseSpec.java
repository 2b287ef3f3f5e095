package com.vmware.vise.search;

import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.CustomCloneable;

/**
 * Paging and projection settings for a query result.
 */
public final class ResponseSpec implements CustomCloneable {
   /**
    * The number of records to skip from the beginning of the result set. This
    * is used when paging through the result set.
    */
   public int              offset;

   /**
    * The maximum number of returned results. This is used when paging
    * through the result set.
    */
   public int              maxResultsCount;

   /**
    * The array of properties which will be included in the response spec. This
    * parameter may be omitted, in which case no properties would be returned in
    * the result set.
    */
   public PropertySpec[]   propertiesToRetrieve;

   /**
    * The array of properties for which facet information is requested.
    */
   @optional
   public FacetSpec[]      facets;

   /**
    * The criteria applied on the ordering of the response objects.
    */
   public OrderingCriteria orderingCriteria;

   @Override
   public ResponseSpec getDeepCopy() {
      ResponseSpec responseSpec = new ResponseSpec();

      responseSpec.offset = this.offset;
      responseSpec.maxResultsCount = this.maxResultsCount;
      responseSpec.propertiesToRetrieve = getPropertySpecsCopy();
      responseSpec.facets = getFacetSpecsCopy();
      // orderingCriteria is shared with the copy, not deep-copied, so changes to it show up in
      // both specs.
      responseSpec.orderingCriteria = this.orderingCriteria;

      return responseSpec;
   }

   private PropertySpec[] getPropertySpecsCopy() {
      if (propertiesToRetrieve == null) {
         return null;
      }

      PropertySpec[] specsCopy = new PropertySpec[propertiesToRetrieve.length];
      for (int i = 0; i < propertiesToRetrieve.length; i++) {
         PropertySpec propSpec = propertiesToRetrieve[i];

         // Null entries are kept at the same index, so the array keeps its length and positions.
         if (propSpec == null){
            specsCopy[i] = null;
         } else {
            specsCopy[i] = propSpec.getDeepCopy();
         }
      }

      return specsCopy;
   }

   private FacetSpec[] getFacetSpecsCopy() {
      if (facets == null) {
         return null;
      }

      FacetSpec[] facetsCopy = new FacetSpec[facets.length];
      for (int i = 0; i < facets.length; i++) {
         FacetSpec facet = facets[i];

         // Same as above: nulls are kept and each non-null facet is deep-copied.
         if (facet == null) {
            facetsCopy[i] = null;
         } else {
            facetsCopy[i] = facet.getDeepCopy();
         }
      }

      return facetsCopy;
   }
}
