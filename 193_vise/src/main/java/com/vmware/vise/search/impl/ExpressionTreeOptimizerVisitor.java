package com.vmware.vise.search.impl;

import com.vmware.vise.search.CompositeConstraint;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.search.ObjectIdentityConstraint;
import com.vmware.vise.search.TypeRef;

import java.util.Map;

public class ExpressionTreeOptimizerVisitor extends ConstraintVisitorBase {
   private final TypeRefDirectory _typeRefDirectory;
   private final Map<ConstraintInternal, SimplificationType> _simplificationTypeMap;

   public ExpressionTreeOptimizerVisitor(TypeRefDirectory typeRefDirectory,
         final Map<ConstraintInternal, SimplificationType> simplificationTypeMap,
         final Map<ConstraintInternal, VisitContext> contexts) {
      super(contexts);
      _typeRefDirectory = typeRefDirectory;
      _simplificationTypeMap = simplificationTypeMap;
   }

   @Override
   public void visitSimplePropertyConstraint(SimplePropertyConstraintInternal constraint) {
      tryMarkConstraintToPredicateExpr(constraint);
   }

   @Override
   public void visitObjectIdentityConstraint(ObjectIdentityConstraintInternal constraint) {
      tryMarkConstraintToPredicateExpr(constraint);
   }

   @Override
   public void visitRelationalConstraint(RelationalConstraintInternal constraint) {
      _simplificationTypeMap.put(constraint, SimplificationType.None);
   }

   @Override
   public void visitCompositeConstraint(CompositeConstraintInternal constraint) {
      _simplificationTypeMap.put(constraint, SimplificationType.None);
      ChildrenInfo children = getChildrenInfo(constraint);

      // This runs in post-order: the children's simplification types must already be in the map
      // before their composite parent is visited.
      if (definesObjectSet(constraint, children)) {
         optimizeObjectSet(constraint);
      } else if (children.haveTheSameType) {
         optimizeCompositeOverSameType(constraint, children);
      }
   }

   @Override
   public void visitDefaultConstraint(ConstraintInternal constraint) {
      if (canConvertToPredicate(constraint)) {
         _simplificationTypeMap.put(constraint, SimplificationType.PredicateExpr);
      } else {
         _simplificationTypeMap.put(constraint, SimplificationType.None);
      }
   }

   private boolean definesObjectSet(CompositeConstraintInternal constraint,
         ChildrenInfo childrenExpressionInfo) {
      ConstraintConjoiner conjoiner = constraint.getConjoiner();
      // Only AND and OR count here. Any other conjoiner keeps the composite from becoming an
      // object set.
      boolean conjoinerIsSymmetric = conjoiner == ConstraintConjoiner.AND ||
            conjoiner == ConstraintConjoiner.OR;
      boolean definesObjectSet = childrenExpressionInfo.areObjectSets && conjoinerIsSymmetric;

      return definesObjectSet;
   }

   private void optimizeObjectSet(CompositeConstraintInternal constraint) {
      _simplificationTypeMap.put(constraint, SimplificationType.ObjectSetExpr);
      markAllNestedToPredicateExprs(constraint);
   }

   private void optimizeCompositeOverSameType(CompositeConstraintInternal constraint,
         ChildrenInfo childrenExpressionInfo) {
      assert childrenExpressionInfo.haveTheSameType;
      ConstraintConjoiner conjoiner = constraint.getConjoiner();
      ConstraintInternal[] nestedConstraints = constraint.getNestedConstraints();

      // When every child is a predicate under AND or OR, the whole composite may collapse. It
      // becomes a single predicate if it can, and a predicate set otherwise.
      if (childrenExpressionInfo.numOfPredicateExprs == nestedConstraints.length &&
            (conjoiner == ConstraintConjoiner.AND || conjoiner == ConstraintConjoiner.OR)) {
         if (canConvertToPredicate(constraint)) {
            _simplificationTypeMap.put(constraint, SimplificationType.PredicateExpr);
         } else {
            // mark AND or OR as predicate set is fine
            _simplificationTypeMap.put(constraint, SimplificationType.PredicateSetExpr);
         }
      } else if (childrenExpressionInfo.numOfPredicateExprs > 0) {
         // With only some children as predicates, AND can still filter per child. Under OR, the
         // predicate children are demoted to predicate sets instead.
         if (conjoiner == ConstraintConjoiner.AND) {
            // for AND any child could be a predicate.
            _simplificationTypeMap.put(constraint, SimplificationType.PredicateSetExpr);
         } else {
            // for OR only all children could be predicates
            markAllNestedPrdicateExprsToPredicatesSetExprs(constraint);
         }
      }
   }

   /**
    * @param constraint
    * <e.g.>
    *  Condition:
    *  <code>
    *    SimplePropertyConstraintImpl constraint = MockConstraintsFactory.newSimpleConstraint(1, 1);
    *    constraint.setTarget(MockObjectsFactory.newTarget(MockObjectsFactory.DATACENTER_TYPE_ID, "mockDC", 1));
    *  </code>
    *  then:
    *  constraint is transformed into: document(...)/(DCList, VmList, DVPGList)//DC[moId = .('mockDC')]
    *  </e.g.>
    */
   private void tryMarkConstraintToPredicateExpr(ConstraintInternal constraint) {
      Constraint parentConstraint = constraint.getParentConstraint();
      TypeRef sourceTypeRef = _typeRefDirectory.getTypeRef(constraint.getSearchTarget());

      if (parentConstraint != null) {
         TypeRef parentTypeRef = _typeRefDirectory.getTypeRef(parentConstraint.getSearchTarget());

         // A child becomes a predicate only when its target type is assignable from its parent's
         // type, so it filters the parent's objects directly. Root constraints are never marked.
         if (sourceTypeRef.isAssignableFrom(parentTypeRef)) {
            _simplificationTypeMap.put(constraint, SimplificationType.PredicateExpr);
         }
      }
   }

   /*
    * Preconditions:
    *    - Simplification types for nested constraints are correctly set
    * Example of simplification:
    * before: (C1 OR C2)
    * after : (C1 [fltr1] OR C2 [fltr2])
    */
   private void markAllNestedPrdicateExprsToPredicatesSetExprs(CompositeConstraintInternal constraint) {
      ConstraintInternal[] nestedConstraints = constraint.getNestedConstraints();

      for (ConstraintInternal nestedConstraint : nestedConstraints) {
         if (_simplificationTypeMap.get(nestedConstraint) == SimplificationType.PredicateExpr) {
            _simplificationTypeMap.put(nestedConstraint, SimplificationType.PredicateSetExpr);
         }
      }
   }

   /**
    * Every child is overwritten, including ones that were marked None before.
    */
   private void markAllNestedToPredicateExprs(CompositeConstraintInternal constraint) {
      for (ConstraintInternal nested : constraint.getNestedConstraints()) {
         _simplificationTypeMap.put(nested, SimplificationType.PredicateExpr);
      }
   }

   /**
    * @param constraint
    * Predicate constraint has a handle to target property.
    * The handle is represented as (a) entity type, (b) target moId of object of entity type or
    * (c) union of (a) and (b).
    *
    * Consecutive filters of conjunctive composite constraint all apply to same handle.
    * For sake of enhancing readability, such filter conjunctions could be converted into
    * sequence of filter applications.
    *
    * <e.g.>
    *      - relation:  host (1-n) vm; relation:  host (1-1) computeResource
    *      - condition:
    *              <code>
    *                RelationalConstraintImpl c1 = MockConstraintsFactory.newRelationChainConstraint(2);
    *                RelationalConstraintImpl c2 = MockConstraintsFactory.newRelationChainConstraint(3);
    *                CompositeConstraintImpl root = c1.and(c2);
    *              <code>
    *
    *       - Search context before transformation:  hostConstr.and(vmConstr)
    *            <code>
    *               for $c0 in document(...)/ServerList//Server
    *                  for $c0g_c1 in fn:distinct-nodes($c0/vmList/*)
    *                     for $c0g_c2 in fn:distinct-nodes($c0/computeResource)
    *                        where
    *                           ( document(...)/VMList//VM[candidate:($c0g_c1)] and
    *                           document(...)/ComputeResourceList//ComputeResource[candidate:($c0g_c2)]
    *                           )return $c0
    *             <code>
    *
    *       -Search context after optimization :  hostConstr.and(vmConstr)
    *            <code>
    * for $c0 in document(...)/ServerList//Server
    * where $c0[vmList/*[candidate::($c1/.)] and computeResource[candidate:($c2/.)] ]
    *  return $c0
    *             </code>
    * <e.g>
    *
    * @return whether the refactoring of conjunction of predicates is possible or not
    */
   boolean canConvertToPredicate(ConstraintInternal constraint) {
      Constraint parentConstraint = constraint.getParentConstraint();

      // A constraint with no parent, or whose parent is not composite, is never converted.
      if (!(parentConstraint instanceof CompositeConstraint)) {
         return false;
      }

      // only if query is set
      VisitContext visitContext = this.getVisitContext(constraint);
      // This assumes the builder has registered a context for this constraint. A missing entry
      // causes a NullPointerException here.
      QueryExpr queryExpr = visitContext.context.conditional;

      if (queryExpr == null || queryExpr.isUnset()) {
         return false;
      }

      // query could be:
      // - Or entity set member
      // - entity set
      // - set expr
      if (!(queryExpr instanceof SetExpr)) {
         return false;
      }

      SetExpr setExpr = (SetExpr) queryExpr;

      // can not work with conditional expr
      if (setExpr.exprDefinesDocSet) {
         return false;
      }

      // check whether there is type
      String thisEntityType = setExpr.getEntityType();

      // A missing type or the root type matches any parent, so it can always become a predicate.
      if (thisEntityType == null || TypeRefUtils.ROOT_TYPEREF.getName().equals(thisEntityType)) {
         return true;
      }

      QueryElement parentExpr = setExpr.getParent();

      // entity set
      if (parentExpr == null || parentExpr instanceof EntitySetDescriptor) {
         return false;
      }

      // only sub sets are assignable
      String parentEntityType = parentExpr.getEntityType();

      if (parentEntityType == null) {
         return false;
      }

      TypeRef thisEntityTypeRef = _typeRefDirectory.getTypeRef(thisEntityType);
      TypeRef inheritedEntityTypeRef = _typeRefDirectory.getTypeRef(parentEntityType);

      // This type must be assignable from the parent's type, so the predicate applies to the
      // parent's objects.
      if (!thisEntityTypeRef.isAssignableFrom(inheritedEntityTypeRef)) {
         return false;
      }

      return true;
   }

   private ChildrenInfo getChildrenInfo(CompositeConstraintInternal constraint) {
      String searchTargetTypeId = constraint.getSearchTarget();
      TypeRef targetType = _typeRefDirectory.getTypeRef(searchTargetTypeId);
      boolean haveTheSameType = true;
      boolean areObjectSets = true;
      int numOfPredicateExprs = 0;

      for (ConstraintInternal nestedConstraint : constraint.getNestedConstraints()) {
         // areObjectSets: if all expressions constitute object sets
         ConstraintVisitorBase.SimplificationType nestedConstrSimplType = _simplificationTypeMap.get(nestedConstraint);
         // One child that is neither an object identity nor an object set makes this false for the
         // whole composite. With no children it stays true.
         areObjectSets = areObjectSets && (
               nestedConstraint instanceof ObjectIdentityConstraint ||
                     nestedConstrSimplType == ConstraintVisitorBase.SimplificationType.ObjectSetExpr
         );

         if ((_simplificationTypeMap.get(nestedConstraint) == ConstraintVisitorBase.SimplificationType.PredicateExpr)) {
            ++numOfPredicateExprs;
            String nestedTypeId = nestedConstraint.getSearchTarget();
            TypeRef nestedExprTargetType = _typeRefDirectory.getTypeRef(nestedTypeId);
            // Only predicate children count toward the same-type check. With no predicate
            // children, haveTheSameType stays true.
            haveTheSameType = haveTheSameType && nestedExprTargetType.isAssignableFrom(targetType);
         }
      }

      ChildrenInfo childrenExpressionInfo = new ChildrenInfo();
      childrenExpressionInfo.numOfPredicateExprs = numOfPredicateExprs;
      childrenExpressionInfo.haveTheSameType = haveTheSameType;
      childrenExpressionInfo.areObjectSets = areObjectSets;
      return childrenExpressionInfo;
   }

   private class ChildrenInfo {
      int numOfPredicateExprs;
      boolean haveTheSameType;
      boolean areObjectSets;
   }
}
