/*
 * Creates the concrete constraint objects behind the public factory interface. Only newConstraint
 * sets a search target. The other methods return objects with no target, which report the root
 * type reference name until a target is set.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ConstraintFactory;
import com.vmware.vise.search.ObjectIdentityConstraint;
import com.vmware.vise.search.SimplePropertyConstraint;

/**
 * Factory class to create various flavors of the {@link ConstraintInternal} implementations.
 */
final class ConstraintFactoryImpl implements ConstraintFactory {

   @Override
   public Constraint newConstraint(String searchTargetType) {
      ConstraintInternal constraint = new ConstraintImpl();
      // A null searchTargetType leaves the target unset, so getSearchTarget falls back to the root
      // type name.
      constraint.setSearchTarget(searchTargetType);
      return constraint;
   }

   @Override
   public CompositeConstraintInternal newCompositeConstraint() {
      return new CompositeConstraintImpl();
   }

   @Override
   public RelationalConstraintInternal newRelationalConstraint() {
      return new RelationalConstraintImpl();
   }

   @Override
   public ObjectIdentityConstraint newObjectIdentityConstraint() {
      ObjectIdentityConstraintInternal constraint = new ObjectIdentityConstraintImpl();
      return constraint;
   }

   @Override
   public SimplePropertyConstraint newSimplePropertyConstraint() {
      SimplePropertyConstraintInternal constraint = new SimplePropertyConstraintImpl();
      return constraint;
   }
}
