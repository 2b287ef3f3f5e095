package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;

public class ConstraintVisitorUtils {

   /*
    * Static visitor utils. Used by the expression tree builder. Optimization
    * walks will require custom handling and are written separately.
    */
   public static void acceptVisitorInPreorderTraversal(ConstraintInternal constraint,
                                                       ConstraintVisitor visitor) {
      // Parent before children, so a child's visit can see context its parent already recorded.
      constraint.accept(visitor);
      // We need to walk all children, because that is the way to
      // discover all the sets of objects streaming in from the DSs
      ConstraintInternal[] children = constraint.getChildren();
      int length = children.length;
      for (int i = 0; i < length; i++) {
         Constraint childConstraint = children[i];
         // The cast holds because getChildren returns internal constraints; a null child would
         // throw here.
         acceptVisitorInPreorderTraversal((ConstraintInternal) childConstraint, visitor);
      }
   }

   public static void acceptVisitorInPostorderTraversal(ConstraintInternal constraint,
                                                        ConstraintVisitor visitor) {
      // Children before parent, so leaves are analyzed first as the optimizer needs.
      ConstraintInternal[] children = constraint.getChildren();
      int length = children.length;
      for (int i = 0; i < length; i++) {
         Constraint childConstraint = children[i];
         acceptVisitorInPostorderTraversal((ConstraintInternal) childConstraint, visitor);
      }
      constraint.accept(visitor);
   }

}
