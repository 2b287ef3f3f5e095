/*
 * Wraps one property spec for a facet request, and its deep copy gives the copy its own property
 * spec.
 */
package com.vmware.vise.search;

import com.vmware.vise.util.CustomCloneable;

public class FacetSpec implements CustomCloneable {
   public PropertySpec  propSpec;

   @Override
   public FacetSpec getDeepCopy() {
      FacetSpec facetSpec = new FacetSpec();
      // A null spec stays null in the copy instead of failing.
      if (this.propSpec != null) {
         facetSpec.propSpec = this.propSpec.getDeepCopy();
      }
      return facetSpec;
   }
}
