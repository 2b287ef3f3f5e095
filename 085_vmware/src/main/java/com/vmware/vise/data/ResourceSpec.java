/*
 * Pairs a constraint with an array of property specs and gives them a deep clone, equality and
 * hashing. Clone copies the constraint and each property spec. Equals compares the constraint,
 * then compares the arrays through ArrayUtil.areEquivalent, while hashCode applies Arrays.hashCode
 * to the same array.
 */
package com.vmware.vise.data;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

@data(base = "Object")
public class ResourceSpec implements Cloneable {

   public Constraint constraint;
   public PropertySpec[] propertySpecs;

   @Override
   @SuppressWarnings({ "CloneDeclaresCloneNotSupported" })
   public ResourceSpec clone() throws CloneNotSupportedException {
      ResourceSpec copy = (ResourceSpec) super.clone();
      // Precondition: constraint must be non-null, because clone is called on it directly.
      copy.constraint = this.constraint.clone();

      if (this.propertySpecs != null) {
         copy.propertySpecs = new PropertySpec[this.propertySpecs.length];
         for (int i = 0; i < this.propertySpecs.length; i++) {
            // Every element of propertySpecs must be non-null; a null array is left as super.clone
            // copied it.
            copy.propertySpecs[i] = this.propertySpecs[i].clone();
         }
      }

      return copy;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof ResourceSpec)) {
         return false;
      }

      ResourceSpec that = (ResourceSpec) obj;

      return ObjectUtil.objectsEqual(this.constraint, that.constraint) &&
         ArrayUtil.areEquivalent(this.propertySpecs, that.propertySpecs);
   }

   @Override
   public int hashCode() {

      int result = 17;
      result = 31 * result + ObjectUtil.getHashCode(this.constraint);
      result = 31 * result + Arrays.hashCode(this.propertySpecs);

      return result;
   }
}
