/*
 * Wraps a single property spec for a facet request, with equality and hashing over that spec and a
 * clone that also clones the spec.
 */
package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.util.ObjectUtil;

@data(base = "Object")
public class FacetSpec implements Cloneable {

   public PropertySpec propSpec;

   @Override
   public boolean equals (Object obj) {

      if (obj == this) {
         return true;
      }

      if (!(obj instanceof FacetSpec)) {
         return false;
      }

      FacetSpec that = (FacetSpec) obj;

      return ObjectUtil.objectsEqual(this.propSpec, that.propSpec);
   }

   @Override
   public int hashCode() {

      int result = 17;
      result = 31 * result + ObjectUtil.getHashCode(this.propSpec);

      return result;
   }

   @Override
   @SuppressWarnings({ "CloneDeclaresCloneNotSupported" })
   public FacetSpec clone() throws CloneNotSupportedException {
      FacetSpec copy = (FacetSpec) super.clone();
      // propSpec must be non-null, since clone is called on it directly; a null spec throws
      // NullPointerException here.
      copy.propSpec = this.propSpec.clone();

      return copy;
   }
}
