package com.vmware.vise.data.query;

import com.vmware.vise.data.Constraint;

import java.util.Objects;

/**
 * A relational condition defines the implied related key target spec of the target
 * objects.
 *
 */
public class RelationalConstraint extends Constraint {

   /**
    * Target related property
    */
   public String relation;

   /**
    * This flag can be specified when it is desired to indicate that the relation should
    * be interpreted in the inverse direction.
    */
   public boolean hasInverseRelation = false;

   /**
    * A null value counts as equal only to another null.
    */
   public Constraint constraintOnRelatedObject;

   /**
    * Deep copy: the nested constraint is cloned, and null stays null.
    */
   @Override
   public RelationalConstraint clone() throws CloneNotSupportedException {
      RelationalConstraint clone = (RelationalConstraint)super.clone();
      clone.relation = this.relation;
      
      clone.hasInverseRelation = this.hasInverseRelation;

      clone.constraintOnRelatedObject =
            this.constraintOnRelatedObject != null ?
                  this.constraintOnRelatedObject.clone() : null;

      return clone;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof RelationalConstraint)) {
         return false;
      }
      if (!super.equals(obj)) {
         return false;
      }
      RelationalConstraint that = (RelationalConstraint) obj;
      // The boolean is boxed for the comparison, so this compares the values.
      return Objects.equals(this.relation, that.relation) &&
             Objects.equals(this.hasInverseRelation, that.hasInverseRelation) &&
             Objects.equals(this.constraintOnRelatedObject,
                            that.constraintOnRelatedObject);
   }

   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + super.hashCode();
      result = 31 * result + Objects.hashCode(this.relation);
      // Boolean hashes are fixed: true gives 1231 and false gives 1237.
      result = 31 * result + Objects.hashCode(this.hasInverseRelation);
      result = 31 * result + Objects.hashCode(this.constraintOnRelatedObject);
      return result;
   }
}
