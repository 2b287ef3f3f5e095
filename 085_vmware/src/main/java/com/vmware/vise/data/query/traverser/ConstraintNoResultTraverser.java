package com.vmware.vise.data.query.traverser;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;

/**
 * Base visitor over a constraint tree. Subclasses must handle the identity and property leaves,
 * while relational and composite nodes recurse by default and can be overridden.
 */
public abstract class ConstraintNoResultTraverser {

   /**
    * Traverses the given constraint by dispatching each subconstraint to a
    * special "visit" handling method and without returning a result.
    */
   protected void traverseConstraint(Constraint constraint) {
      // A constraint of any other type, including null, matches no branch and is silently skipped.
      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
         traverseObjectIdentityConstraint(oic);
      } else if (constraint instanceof PropertyConstraint) {
         PropertyConstraint propertyConstraint = (PropertyConstraint) constraint;
         traversePropertyConstraint(propertyConstraint);
      } else if (constraint instanceof RelationalConstraint) {
         RelationalConstraint relationalConstraint = (RelationalConstraint) constraint;
         traverseRelationalConstraint(relationalConstraint);
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         traverseCompositeConstraint(compositeConstraint);
      }
   }

   /**
    * Method to be invoked for every {@link ObjectIdentityConstraint}
    * 
    * @param constraint
    */
   protected abstract void traverseObjectIdentityConstraint(
         ObjectIdentityConstraint constraint);

   /**
    * Method to be invoked for every {@link PropertyConstraint}
    * 
    * @param constraint
    */
   protected abstract void traversePropertyConstraint(
         PropertyConstraint constraint);

   /**
    * Method to be invoked for every {@link RelationalConstraint}
    * <p>
    * The implementation in this class recursively traverses the inner
    * constraint.
    * 
    * @param constraint
    */
   protected void traverseRelationalConstraint(RelationalConstraint constraint) {
      // A null inner constraint ends the recursion here, because traverseConstraint ignores null.
      traverseConstraint(constraint.constraintOnRelatedObject);
   }

   /**
    * Method to be invoked for every {@link CompositeConstraint}
    * <p>
    * The implementation in this class recursively traverses every inner
    * constraint that is represented by the composite one.
    * 
    * @param constraint
    */
   protected void traverseCompositeConstraint(CompositeConstraint constraint) {
      // A composite without a nested array is treated as empty rather than failing. Null elements
      // inside the array are skipped by traverseConstraint.
      if (constraint.nestedConstraints == null) {
         return;
      }
      for (Constraint nestedConstraint : constraint.nestedConstraints) {
         traverseConstraint(nestedConstraint);
      }
   }
}
