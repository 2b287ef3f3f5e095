package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.util.ObjectUtil;

/**
 * An atomic (structural) admission control constraint, that acts by
 * choosing or excluding a specific twin object which must be identical to a
 * target object.
 */
@data
public class ObjectIdentityConstraint extends Constraint {
   /**
    * The actual object constrained by this {@link ObjectIdentityConstraint}
    */
   public Object target;

   /**
    * @return A clone of this constraint object.
    */
   @Override
   public ObjectIdentityConstraint clone() throws CloneNotSupportedException {
      ObjectIdentityConstraint cloneObj = (ObjectIdentityConstraint)super.clone();
      // The target is shared, not cloned, so the clone constrains the very same object as the
      // original.
      cloneObj.target = target;
      return cloneObj;
   }

   /**
    * Equivalence/equality relation for {@link ObjectIdentityConstraint}s.
    * @param other the other object to be compared against for equivalence
    * @return <code>true</code> if the other object is equal to this one, <code>false</code> otherwise.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof ObjectIdentityConstraint)) {
         return false;
      }
      // Base Constraint fields must also match.
      if (!super.equals(other)) {
         return false;
      }

      ObjectIdentityConstraint objIdConstraint = (ObjectIdentityConstraint)other;
      return ObjectUtil.objectsEqual(target, objIdConstraint.target);
   }

   /**
    * @return a hash code consistent with the {@link #equals(Object)}.
    * @see Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 17;
      // Includes super.hashCode() because equals also requires super.equals.
      result = PRIME * result + super.hashCode();
      result = PRIME * result + ObjectUtil.getHashCode(target);
      return result;
   }
}
