package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A structural admission control constraint. Selects (or excludes) objects based on a set of other
 * criteria (supplied as {@link Constraint} objects).
 * The selection is done based on the {@link #conjoiner} field.
 */
@XmlRootElement(name = "com.vmware.data.query.CompositeConstraint")
@data
public class CompositeConstraint extends Constraint {
   /**
    * The constraints that should be conjoined or disjoined.
    */
   @XmlElementWrapper(name = "nestedConstraints")
   @XmlElements( value = {
         @XmlElement(name = "com.vmware.data.query.Constraint", type = Constraint.class),
         @XmlElement(name = "com.vmware.data.query.ObjectIdentityConstraint",
                     type = ObjectIdentityConstraint.class),
         @XmlElement(name = "com.vmware.data.query.PropertyConstraint",
                     type = PropertyConstraint.class),
         @XmlElement(name = "com.vmware.data.query.RelationalConstraint",
                     type = RelationalConstraint.class)
   })
   public Constraint[] nestedConstraints;

   /**
    * The operator used to combine the nested constraints of this composite constraint.
    */
   public Conjoiner conjoiner;

   /**
    * @return A deep clone of this composite constraint
    */
   @Override
   public CompositeConstraint clone() throws CloneNotSupportedException {
      // The superclass copy shares the nestedConstraints array with this object. It is replaced
      // below so that changes to the clone's array do not reach the original.
      CompositeConstraint cloneObj = (CompositeConstraint)super.clone();

      // A null array needs no copy and stays null in the clone.
      if (nestedConstraints != null) {
         cloneObj.nestedConstraints = new Constraint[nestedConstraints.length];
         for (int i = 0; i < nestedConstraints.length; i++) {
            // Each element is copied through its own clone(), so the copy is only as deep as those
            // methods make it. A null element throws NullPointerException here.
            cloneObj.nestedConstraints[i] = nestedConstraints[i].clone();
         }
      }
      // The conjoiner is shared by reference, not cloned.
      cloneObj.conjoiner = conjoiner;
      return cloneObj;
   }

   /**
    * Equivalence/equality relation for {@link CompositeConstraint}s.
    * @param other the other object to be compared against for equivalence
    * @return <code>true</code> if the other object is equal to this one, <code>false</code> otherwise.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof CompositeConstraint)) {
         return false;
      }

      // Base Constraint fields must match as well as the two fields checked below.
      if (!super.equals(other)) {
         return false;
      }

      CompositeConstraint cc = (CompositeConstraint) other;

      return ObjectUtil.objectsEqual(conjoiner, cc.conjoiner) &&
             ArrayUtil.areEquivalent(nestedConstraints, cc.nestedConstraints);
   }

   /**
    * @return a hash code consistent with the {@link #equals(Object)}.
    * @see Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 17;
      result = PRIME * result + ObjectUtil.getHashCode(conjoiner);
      // Leaving out super.hashCode() keeps equal objects equal in hash, because equal objects
      // already agree on these two fields.
      result = PRIME * result + Arrays.hashCode(nestedConstraints);
      return result;
   }
}
