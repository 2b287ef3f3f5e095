/*
 * Each constraint's accept method calls back the one method that matches its own type, so visitors
 * handle each type without instanceof checks.
 */
package com.vmware.vise.search.impl;

interface ConstraintVisitor {

   void visitSimplePropertyConstraint(SimplePropertyConstraintInternal constraint);

   void visitObjectIdentityConstraint(ObjectIdentityConstraintInternal constraint);

   void visitRelationalConstraint(RelationalConstraintInternal constraint);

   void visitCompositeConstraint(CompositeConstraintInternal constraint);

   void visitDefaultConstraint(ConstraintInternal constraint);

}
