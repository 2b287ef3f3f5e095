package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

/**
 * Provides the values of the <code>propSpec</code> that are present among
 * the root objects in the set of result objects.
 */
@data(base = "Object")
public class FacetInfo {

   /**
    * Describe the property and the structural specification related
    * to the facet values
    */
   public PropertySpec propSpec;

   /**
    * List of values described by <code> propSpec </code>
    */
   @optional
   public FacetValue[] facetValues;

   /**
    * Equivalence/equality relation for {@link FacetInfo}s.
    * @param other the other object to be compared against for equivalence
    * @return <code>true</code> if the other object is equal to this one, <code>false</code> otherwise.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      // Only propSpec and facetValues take part in equality. There is no superclass state to
      // compare.
      if (!(other instanceof FacetInfo)) {
         return false;
      }

      FacetInfo aggr = (FacetInfo)other;
      return ObjectUtil.objectsEqual(propSpec, aggr.propSpec) &&
             ArrayUtil.areEquivalent(facetValues, aggr.facetValues);
   }

   /**
    * @return a hash code consistent with the {@link #equals(Object)}
    * @see Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      // Multiply-and-add hash over both fields. Arrays.hashCode returns 0 for a null array and
      // depends on element order.
      int result = 7;
      result = PRIME * result + ObjectUtil.getHashCode(propSpec);
      result = PRIME * result + Arrays.hashCode(facetValues);
      return result;
   }
}
