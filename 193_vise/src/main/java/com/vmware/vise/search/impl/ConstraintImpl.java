/*
 * A plain constraint that carries only a search target; visitors reach it through
 * visitDefaultConstraint, and its copies keep just that target.
 */
package com.vmware.vise.search.impl;

/**
 * {@link Constraint} implementation
 */
final class ConstraintImpl extends ConstraintBase {

   @Override
   public void accept(ConstraintVisitor visitor) {
      visitor.visitDefaultConstraint(this);
   }

   @Override
   public ConstraintImpl getDeepCopy() {
      ConstraintImpl copy = new ConstraintImpl();
      copy.copyFields(this);
      return copy;
   }
}
