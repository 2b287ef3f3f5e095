package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.util.ObjectUtil;

/**
 * Constraint on properties of a related object. An object is said to be related to the target object if it is 
 * connected to the target object via a "relation". The nature of the relationship is determined by the value of 
 * the "relation" parameter.
 */
@data
public class RelationalConstraint extends Constraint {

   /**
    * Relationship of the target object with the related object.
    */
   public String relation;

   /**
    * Flag to indicate if the first instance of this ConstraintOnObjects has an inverse relation to the 
    * target object obeying relation. If not specified, the default value of false is used.
    */
   public boolean hasInverseRelation = false;

   /**
    * Constraint on the related objects. Will be automatically cloned to create clones of 
    * RelationalConstraint.
    */
   public Constraint constraintOnRelatedObject;

   /**
    * Creates a deep clone of this constraint.
    * {@inheritDoc}
    */
   @Override
   public RelationalConstraint clone() throws CloneNotSupportedException {
      RelationalConstraint clonedInstance = (RelationalConstraint) super.clone();
      clonedInstance.relation = relation;
      clonedInstance.hasInverseRelation = hasInverseRelation;
      // Relation and flag are plain values. Only the nested constraint is cloned, so the copy and
      // the original never share it.
      clonedInstance.constraintOnRelatedObject = 
            (constraintOnRelatedObject != null) ? constraintOnRelatedObject.clone() : null;
      return clonedInstance;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof RelationalConstraint)) {
         return false;
      }
      // The instanceof check above guarantees that the cast below cannot fail.
      if (!super.equals(o)) {
         return false;
      }

      RelationalConstraint rc = (RelationalConstraint) o;
      // targetType is declared in the superclass and is not compared in this method.
      return ObjectUtil.objectsEqual(this.relation, rc.relation) && 
             ObjectUtil.objectsEqual(this.hasInverseRelation, rc.hasInverseRelation) &&
             ObjectUtil.objectsEqual(this.constraintOnRelatedObject, rc.constraintOnRelatedObject);
   }

   @Override
   public int hashCode() {
      // hashCode uses the same fields as equals, so equal constraints hash alike.
      int result = 17;
      result = 31 * result + super.hashCode();
      result = 31 * result + ObjectUtil.getHashCode(this.relation);
      result = 31 * result + ObjectUtil.getHashCode(this.hasInverseRelation);
      result = 31 * result + ObjectUtil.getHashCode(this.constraintOnRelatedObject);
      return result;
   }
}
