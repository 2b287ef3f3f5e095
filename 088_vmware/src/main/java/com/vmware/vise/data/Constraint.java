/*
 * Holds the optional target type of a query constraint and defines cloning, equality and hashing
 * on that single field.
 */
package com.vmware.vise.data;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.ObjectUtil;

/**
 * The fixed portion of the Predicate Tree part of a PropertyCollector specification.</br>
 *
 */
@data(base = "Object")
public class Constraint implements Cloneable {

   /**
    * References the data type this query applies to.</br>
    */
   @optional
   public String targetType;

   @Override
   public Constraint clone() throws CloneNotSupportedException {
      Constraint clonedConstraint = (Constraint) super.clone();
      clonedConstraint.targetType = this.targetType;
      return clonedConstraint;
   }

   @Override
   public boolean equals(Object targetObject) {
      if (targetObject == this) {
         return true;
      }
      // The class is compared exactly rather than with instanceof, so a subclass instance never
      // equals a plain Constraint, even with the same targetType.
      if (targetObject == null || targetObject.getClass() != getClass()) {
         return false;
      }
      Constraint that = (Constraint) targetObject;
      return ObjectUtil.objectsEqual(this.targetType, that.targetType);
   }

   @Override
   public int hashCode() {
      final int initialNonZeroOddNumber = 17;
      final int multiplier = 31;

      int result = initialNonZeroOddNumber;
      // Only targetType feeds the hash, matching equals. It starts at 17 and multiplies by 31, as
      // the other spec classes do.
      result = multiplier * result + ObjectUtil.getHashCode(this.targetType);

      return result;
   }
}
