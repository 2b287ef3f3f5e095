package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;

/**
 * Constraint methods internally used.
 */
interface ConstraintInternal extends Constraint, ConstraintNode {

   /**
    * Gets the {@link Constraint} which this one is nested into.
    */
   ConstraintInternal getParentConstraint();

   /**
    * Sets the parent constraint.
    */
   void setParentConstraint(ConstraintInternal parentConstraint);

   /**
    * Constraint accepts visitor function.
    */
   void accept(ConstraintVisitor visitor);

   /**
    * Returns the number of nested constraints.
    */
   int getNumberOfNestedConstraints();

   /**
    * Renders this constraint object by appending the content with indentation.
    *
    * @param sb constraint information is appended here
    * @param indentLevel parent constraints add their level to pad their descendants
    * @param indentSize number of characters that one padding level adds
    */
   void toString(StringBuilder sb, int indentLevel, int indentSize);
}
