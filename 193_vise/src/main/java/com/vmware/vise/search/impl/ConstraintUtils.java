package com.vmware.vise.search.impl;

import com.vmware.vise.search.CompositeConstraint;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ConstraintConjoiner;

final class ConstraintUtils {

   /**
    * The method returns the search target type of a constraint.
    *
    * @return search target type.
    */
   static String getSearchTargetType(ConstraintInternal constraint) {
      return constraint.getSearchTarget();
   }

   /**
    * Constraints with same parent are called conjoined twins. The constraints
    * could be connected with a HasRelationship property.
    *
    * @param c1
    *           constraint 1. It should not be null, otherwise
    *           NullPointerException is thrown
    * @param c2
    *           constraint 2. It should not be null, otherwise
    *           NullPointerException is thrown
    * @return true if both constraints have same parent constraint object,
    *         otherwise false.
    */
   static boolean areConjoinedTwins(ConstraintInternal c1, ConstraintInternal c2) {
      // A constraint is never its own twin.
      if (c1 == c2) {
         return false;
      }
      // Both constraints need the same non-null parent; two roots are not twins.
      if (!(c1.getParentConstraint() != null) || (c1.getParentConstraint() != c2.getParentConstraint())) {
         return false;
      }
      return true;
   }

   /**
    * Combines constraints into single
    * @param constraints - constraint to combine. If array is null or contains
    *           no constraints, then null is returned. If the array consists of
    *           only one constraint, than this constraint is returned. Otherwise
    *           and array of at least two constraints, a composite constraint is
    *           created and this single is returned.
    * @return null for a null or empty array, the single constraint for a one
    *         element array, otherwise a composite constraint.
    */
   public static Constraint combineIntoSingleConstraint(Constraint[] constraints,
                                                        ConstraintConjoiner conjoiner) {

      if (constraints == null || constraints.length == 0) {
         return null;
      }

      if (constraints.length == 1) {
         // A single input is returned as is, and its parent link is left unchanged.
         return constraints[0];
      }

      CompositeConstraint compositeConstraint = createCompositeConstraint(constraints, conjoiner);
      return compositeConstraint;
   }

   public static CompositeConstraint createCompositeConstraint(Constraint[] nestedConstraints,
                                                               ConstraintConjoiner conjoiner) {
      CompositeConstraint compositeConstraint = new CompositeConstraintImpl();
      // Nested constraints are re-parented to the new composite, and non-internal ones are
      // dropped.
      compositeConstraint.setNestedConstraints(nestedConstraints);
      compositeConstraint.setConjoiner(conjoiner);
      return compositeConstraint;
   }

}
