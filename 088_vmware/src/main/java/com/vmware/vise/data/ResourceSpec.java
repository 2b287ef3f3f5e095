/*
 * Combines a Constraint with an array of PropertySpecs into one query specification. clone copies
 * it deeply by cloning the constraint and every PropertySpec, and equality and hashing cover both
 * fields.
 */
package com.vmware.vise.data;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

/**
 * The full PropertyCollector specification data set.</br>
 *
 */
@data(base = "Object")
public class ResourceSpec implements Cloneable {

   public Constraint constraint;
   public PropertySpec[] propertySpecs;

   @Override
   public ResourceSpec clone() throws CloneNotSupportedException {
      ResourceSpec clone = (ResourceSpec) super.clone();
      // constraint.clone() is called without a null check, so cloning requires a non-null
      // constraint.
      clone.constraint = constraint.clone();
      // When propertySpecs is null, the clone keeps the null reference copied by super.clone.
      if (propertySpecs != null) {
         clone.propertySpecs = new PropertySpec[propertySpecs.length];
         for (int i = 0; i < propertySpecs.length; i++) {
            clone.propertySpecs[i] = propertySpecs[i].clone();
         }
      }
      return clone;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ResourceSpec)) {
         return false;
      }
      ResourceSpec that = (ResourceSpec) o;
      // Constraint equality requires the exact same class, so constraints that are instances of
      // different subclasses make the specs unequal.
      return ObjectUtil.objectsEqual(this.constraint, that.constraint)
            && ArrayUtil.areEquivalent(this.propertySpecs, that.propertySpecs);
   }

   @Override
   public int hashCode() {
      final int initialNonZeroOddNumber = 17;
      final int multiplier = 31;

      int result = initialNonZeroOddNumber;
      result = multiplier * result + ObjectUtil.getHashCode(this.constraint);
      result = multiplier * result + Arrays.hashCode(this.propertySpecs);
      return result;
   }
}
