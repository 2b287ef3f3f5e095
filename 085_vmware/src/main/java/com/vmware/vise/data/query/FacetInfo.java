/*
 * Value type holding a facet's property spec and its facet values, with equals and hashCode over
 * both fields.
 */
package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

/**
 * Class holding facet specification information, the
 * facet values, and the associated constraints
 */
@data(base = "Object")
public class FacetInfo {

   public PropertySpec propSpec;

   @optional
   public FacetValue[] facetValues;

   @Override
   public boolean equals(Object obj) {

      if (obj == this) {
         return true;
      }

      if (!(obj instanceof FacetInfo)) {
         return false;
      }

      FacetInfo other = (FacetInfo) obj;

      // The arrays are compared through ArrayUtil.areEquivalent, while hashing uses
      // Arrays.hashCode on the same array; a null facetValues hashes to 0.
      return ObjectUtil.objectsEqual(this.propSpec, other.propSpec) &&
         ArrayUtil.areEquivalent(this.facetValues, other.facetValues);
   }

   @Override
   public int hashCode() {

      int hash = 7;

      hash = 31 * hash + ObjectUtil.getHashCode(this.propSpec);
      hash = 31 * hash + Arrays.hashCode(this.facetValues);
      return hash;
   }
}
