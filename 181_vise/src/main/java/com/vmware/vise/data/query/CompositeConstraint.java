/*
 * Combines child constraints under one conjoiner into a single node of a constraint tree that JAXB
 * can read and write. The child array is mapped as a wrapped list whose element names pick the
 * concrete constraint class. Clone copies the tree by cloning each child, and equals and hashCode
 * treat the children as a set, so order and repeats do not count.
 */
package com.vmware.vise.data.query;

import com.vmware.vise.data.Constraint;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
   name = "com.vmware.data.query.CompositeConstraint"
)
public class CompositeConstraint extends Constraint {

   /**
    * The child constraints
    */
   @XmlElementWrapper(
        name = "nestedConstraints"
    )
    @XmlElements({
        // Each element name maps to one class, so on unmarshal a child's XML tag decides which
        // class is built, and on marshal the child's runtime class decides the tag.
        @XmlElement(
         name = "com.vmware.data.query.Constraint",
         type = Constraint.class
      ),
        @XmlElement(
         name = "com.vmware.data.query.ObjectIdentityConstraint",
         type = ObjectIdentityConstraint.class
      ),
        @XmlElement(
         name = "com.vmware.data.query.PropertyConstraint",
         type = PropertyConstraint.class
      ),
        @XmlElement(
         name = "com.vmware.data.query.RelationalConstraint",
         type = RelationalConstraint.class
      )
    })
   public Constraint[] nestedConstraints;

   /**
    * The conjoiner of the constraint
    */
   public Conjoiner conjoiner;

   @Override
   public CompositeConstraint clone() throws CloneNotSupportedException {
      // super.clone gives a shallow copy, so the child array is replaced below to keep the copy
      // from sharing the original's array.
      CompositeConstraint clone = (CompositeConstraint)super.clone();
      
      // check to prevent NPE.
      if (this.nestedConstraints != null) {
         clone.nestedConstraints =
               new Constraint[this.nestedConstraints.length];
         for (int i = 0; i < this.nestedConstraints.length; i++) {
            // Each child runs its own clone, so nested composites are copied all the way down the
            // tree.
            clone.nestedConstraints[i] = this.nestedConstraints[i].clone();
         }
      }

      clone.conjoiner = this.conjoiner;

      return clone;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof CompositeConstraint)) {
         return false;
      }
      if (!super.equals(obj)) {
         return false;
      }
      CompositeConstraint that = (CompositeConstraint) obj;
      // Children compare as sets, so [a, a, b] equals [b, a], and a null array equals an empty one
      // because toSet maps null to an empty set.
      if (!Objects.equals(this.conjoiner, that.conjoiner)) {
         return false;
      }
      // nestedConstraints array is not sorted
      return toSet(this.nestedConstraints).equals
               (toSet(that.nestedConstraints));
   }

   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + Objects.hashCode(this.conjoiner);
      // The hash is built from the same set as equals, so equal instances hash alike whatever the
      // child order.
      result = 31 * result + toSet(this.nestedConstraints).hashCode();
      return result;
   }

   private static <T> Set<T> toSet(final T[] arr) {
      return arr == null ?
             Collections.<T>emptySet() : new HashSet<T>(Arrays.asList(arr));
   }
}
