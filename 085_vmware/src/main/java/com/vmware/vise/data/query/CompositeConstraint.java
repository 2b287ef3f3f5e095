/*
 * Combines nested constraints under one conjoiner and maps XML element names to four constraint
 * classes. Clone copies each nested constraint through that constraint's own clone, so every copy
 * keeps its runtime type. Equals first runs the base check on runtime class and targetType, then
 * compares the conjoiner and the nested arrays.
 */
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
 * A composite constraint is a composition of one or more
 * other constraints plus a conjoiner to define the relationship
 * of the nested constraints.
 */
@XmlRootElement(name = "com.vmware.data.query.CompositeConstraint")
@data
public class CompositeConstraint extends Constraint {

   /**
    * These mappings decide which concrete class each nested XML element unmarshals into; a
    * constraint subclass without an entry here cannot be read as a nested element.
    */
   @XmlElementWrapper(name = "nestedConstraints")
   @XmlElements({
      @XmlElement(name = "com.vmware.data.query.Constraint", type = Constraint.class),
      @XmlElement(name = "com.vmware.data.query.ObjectIdentityConstraint",
         type = ObjectIdentityConstraint.class),
      @XmlElement(name = "com.vmware.data.query.PropertyConstraint", type = PropertyConstraint.class),
      @XmlElement(name = "com.vmware.data.query.RelationalConstraint",
         type = RelationalConstraint.class)
   })
   public Constraint[] nestedConstraints;
   public Conjoiner conjoiner;

   @Override
   public CompositeConstraint clone() throws CloneNotSupportedException {

      CompositeConstraint copy = (CompositeConstraint) super.clone();

      if (this.nestedConstraints != null) {
         copy.nestedConstraints = new Constraint[this.nestedConstraints.length];
         for (int i = 0; i < this.nestedConstraints.length; i++) {
            // Each nested element must be non-null; the clone call dispatches to the element's own
            // override.
            copy.nestedConstraints[i] = this.nestedConstraints[i].clone();
         }
      }
      copy.conjoiner = this.conjoiner;

      return copy;
   }

   @Override
   public boolean equals (Object obj) {
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof CompositeConstraint)) {
         return false;
      }

      // super.equals also requires identical runtime classes and an equal targetType, so a
      // CompositeConstraint never equals a plain Constraint.
      if (!super.equals(obj)) {
         return false;
      }

      CompositeConstraint that = (CompositeConstraint) obj;

      return ObjectUtil.objectsEqual(this.conjoiner, that.conjoiner) &&
          ArrayUtil.areEquivalent(this.nestedConstraints, that.nestedConstraints);
   }

   @Override
   public int hashCode() {

      int result = 17;
      result = 31 * result + ObjectUtil.getHashCode(this.conjoiner);
      result = 31 * result + Arrays.hashCode(this.nestedConstraints);

      return result;
   }
}
