/*
 * A constraint visitor that rewrites the query expression tree according to simplification types
 * recorded per constraint before the visit. A PredicateExpr type replaces the constraint's current
 * conditional with a PredicateExpr. For composites only, PredicateSetExpr and ObjectSetExpr
 * replace it with a PredicatedSetExpr, and relational constraints are never touched. A replacement
 * copies entity type, conjoiner, expression text and, between set expressions, the doc-set flag.
 * It then takes the old node's place under its parent, receives its children, and becomes the
 * conditional in the shared VisitContext.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.metadata.MetadataDirectory;

import java.util.Map;

public class ExpressionTreeApplyOptimizationVisitor extends ConstraintVisitorBase {

   /**
    * Shared with the caller and written back to by turnIntoPredicateExpr.
    */
   private final Map<ConstraintInternal, SimplificationType> _simplTypeByConstraint;
   private final MetadataDirectory _metadataDirectory;
   private final TypeRefDirectory _typeRefDirectory;

   public ExpressionTreeApplyOptimizationVisitor(MetadataDirectory metadataDirectory,
         TypeRefDirectory typeRefDirectory,
         Map<ConstraintInternal, SimplificationType> simplTypeByConstraint,
         Map<ConstraintInternal, VisitContext> contexts) {
      super(contexts);
      this._metadataDirectory = metadataDirectory;
      this._typeRefDirectory = typeRefDirectory;
      this._simplTypeByConstraint = simplTypeByConstraint;
   }

   @Override
   public void visitDefaultConstraint(ConstraintInternal constraint) {
      tryTurnIntoPredicateExpr(constraint);
   }

   @Override
   public void visitSimplePropertyConstraint(SimplePropertyConstraintInternal constraint) {
      tryTurnIntoPredicateExpr(constraint);
   }

   @Override
   public void visitObjectIdentityConstraint(ObjectIdentityConstraintInternal constraint) {
      tryTurnIntoPredicateExpr(constraint);
   }

   @Override
   public void visitRelationalConstraint(RelationalConstraintInternal constraint) {
      // relational constraints are left unchanged
   }

   @Override
   public void visitCompositeConstraint(CompositeConstraintInternal constraint) {
      SimplificationType simplificationType = _simplTypeByConstraint.get(constraint);
      // Every composite constraint must have an entry in the map, because switching on a missing
      // (null) type throws NullPointerException.
      switch (simplificationType) {
         case PredicateExpr:
            turnIntoPredicateExpr(constraint);
            break;
         case PredicateSetExpr:
         case ObjectSetExpr:
            turnIntoPredicatedSetExpr(constraint);
            break;
         default:
            break;
      }
   }

   private void tryTurnIntoPredicateExpr(ConstraintInternal constraint) {
      // Non-composite constraints are rewritten only for PredicateExpr. Any other type, or no
      // entry at all, leaves them unchanged.
      if (_simplTypeByConstraint.get(constraint) == SimplificationType.PredicateExpr) {
         turnIntoPredicateExpr(constraint);
      }
   }

   private void turnIntoPredicateExpr(ConstraintInternal constraint) {
      _simplTypeByConstraint.put(constraint, SimplificationType.PredicateExpr);
      VisitContext visitCompositeContext = getVisitContext(constraint);
      // A constraint without a recorded visit context has no conditional to replace, so the
      // rewrite is skipped.
      if (visitCompositeContext != null) {
         PredicateExpr predicateCompositeExpr = toPredicateExpr(visitCompositeContext.context.conditional);
         substituteOld(visitCompositeContext, predicateCompositeExpr);
      }
   }

   private void turnIntoPredicatedSetExpr(CompositeConstraintInternal constraint) {
      VisitContext visitCompositeContext = getVisitContext(constraint);
      if (visitCompositeContext != null) {
         PredicatedSetExpr predicatedCompositeExpr = toPredicatedSetExpr(visitCompositeContext.context.conditional);
         substituteOld(visitCompositeContext, predicatedCompositeExpr);
      }
   }

   /**
    * A SetExpr parent swaps the child in place. An EntitySetDescriptor parent is updated only when
    * the new node is itself a SetExpr. Any other parent is left as it is. Updating the context
    * last lets later steps in the visit see the new node instead of the old one.
    */
   private void substituteOld(VisitContext visitContext, QueryExpr newExpr) {
      QueryExpr oldExpr = visitContext.context.conditional;

      QueryElement parent = oldExpr.getParent();
      if (parent != null) {
         if (parent instanceof SetExpr) {
            SetExpr parentSetExpr = (SetExpr) parent;

            parentSetExpr.replaceChild(oldExpr, newExpr);
         } else if (parent instanceof EntitySetDescriptor && newExpr instanceof SetExpr) {
            EntitySetDescriptor entitySetDescriptor = (EntitySetDescriptor) parent;
            entitySetDescriptor.setSetExpr((SetExpr) newExpr);
         }
      }

      // The old node's children are re-added under the new node, so the subtree below the replaced
      // conditional stays reachable.
      for (QueryExpr childExpr : oldExpr.getChildren()) {
         newExpr.addChild(childExpr);
      }

      // TODO not sure if it is correct!!!
      visitContext.context.conditional = newExpr;
   }

   /**
    * The doc-set flag is copied only when both nodes are SetExpr, since other expression types do
    * not have it.
    */
   private void copyConditional(QueryExpr newConditional, QueryExpr conditional) {
      newConditional.setEntityType(conditional.getEntityType());
      newConditional.setConjoiner(conditional.getConjoiner());
      if (newConditional instanceof SetExpr && conditional instanceof SetExpr) {
         ((SetExpr) newConditional).exprDefinesDocSet = ((SetExpr) conditional).exprDefinesDocSet;
      }
      newConditional.setExpr(conditional.getExpr());
   }

   private PredicateExpr toPredicateExpr(QueryExpr conditional) {
      PredicateExpr predicate = new PredicateExpr();
      copyConditional(predicate, conditional);
      return predicate;
   }

   private PredicatedSetExpr toPredicatedSetExpr(QueryExpr conditional) {
      // Unlike PredicateExpr, a PredicatedSetExpr needs the metadata and type ref directories,
      // which is why the visitor holds them.
      PredicatedSetExpr predicatedSet = new PredicatedSetExpr(_metadataDirectory, _typeRefDirectory);
      copyConditional(predicatedSet, conditional);
      return predicatedSet;
   }
}
