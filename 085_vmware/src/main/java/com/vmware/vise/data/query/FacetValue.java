package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.util.ObjectUtil;

/**
 * Class holding the value of the facet and the constraint
 * that can be applied to the valid objects for this value
 */
@data(base = "Object")
public class FacetValue {

   public Object value;
   public Constraint constraint;

   @Override
   public boolean equals (Object obj) {

      if (obj == this) {
         return true;
      }

      if (!(obj instanceof FacetValue)) {
         return false;
      }

      FacetValue that = (FacetValue) obj;

      // Only value takes part in equality and hashing, so two facet values with different
      // constraints compare equal.
      return ObjectUtil.objectsEqual(this.value, that.value);
   }

   @Override
   public int hashCode() {

      int result = 17;
      result = 31 * result + ObjectUtil.getHashCode(this.value);

      return result;
   }
}
