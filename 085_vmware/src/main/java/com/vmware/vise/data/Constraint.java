/*
 * Base value type for query constraints, holding an optional target type. Cloning copies that
 * field, and equality and hashing use only that field. Equality also demands an identical runtime
 * class.
 */
package com.vmware.vise.data;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.ObjectUtil;

@data(base = "Object")
public class Constraint implements Cloneable {

   @optional
   public String targetType;

   @Override
   @SuppressWarnings({ "CloneDeclaresCloneNotSupported" })
   public Constraint clone() throws CloneNotSupportedException {
      Constraint copy = (Constraint) super.clone();
      copy.targetType = this.targetType;
      return copy;
   }

   @Override
   public boolean equals (Object obj) {
      if (obj == this) {
         return true;
      }

      // Comparing exact classes means a Constraint never equals a subclass instance, even when
      // both have the same targetType.
      if (obj == null || (obj.getClass() != this.getClass())) {
         return false;
      }

      Constraint that = (Constraint) obj;

      return ObjectUtil.objectsEqual(this.targetType, that.targetType);
   }

   @Override
   public int hashCode() {

      int result = 17;
      result = 31 * result + ObjectUtil.getHashCode(this.targetType);

      return result;
   }
}
