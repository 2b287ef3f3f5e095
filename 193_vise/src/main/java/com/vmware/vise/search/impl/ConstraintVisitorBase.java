package com.vmware.vise.search.impl;

import java.util.Map;

abstract class ConstraintVisitorBase implements ConstraintVisitor {

   // Result after visit
   public static class VisitContext {
      // Optimization-related position tracking
      // Only needed when optimization is performed
      QueryConstructionContext context;

      // Extracted for speed up of processing and serializer readability
      QueryExpr querySetExprForRelationshipTarget;
   }

   /**
    * Chosen per constraint by the optimizer pass, then applied by the second pass.
    */
   public enum SimplificationType {
      None, // As-is in terms of expression

      PredicateExpr, // $context/comparisonQualifier[...]
      PredicateSetExpr, // $context[...]
      ObjectSetExpr // $targetType[...]
   }

   protected final Map<ConstraintInternal, VisitContext> _contextByConstraint;

   protected ConstraintVisitorBase(Map<ConstraintInternal, VisitContext> contexts) {
      this._contextByConstraint = contexts;
   }

   /**
    * ConstraintVisitor implementation
    */
   @Override
   public void visitSimplePropertyConstraint(SimplePropertyConstraintInternal constraint) {
      // NOP
   }

   @Override
   public void visitObjectIdentityConstraint(ObjectIdentityConstraintInternal constraint) {
      // NOP
   }

   @Override
   public void visitRelationalConstraint(RelationalConstraintInternal constraint) {
      // NOP
   }

   @Override
   public void visitCompositeConstraint(CompositeConstraintInternal constraint) {
      // NOP
   }

   @Override
   public void visitDefaultConstraint(ConstraintInternal constraint) {
      // NOP
   }

   protected VisitContext getVisitContext(ConstraintInternal constraint) {
      // A null constraint gives null instead of a map lookup.
      VisitContext visitContext = (constraint == null ? null : _contextByConstraint.get(constraint));
      return visitContext;
   }

}
