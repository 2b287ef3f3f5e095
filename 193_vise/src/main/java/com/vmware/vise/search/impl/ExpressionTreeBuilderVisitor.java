package com.vmware.vise.search.impl;

import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.search.ComparisonOperator;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.VarRefExpression;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.search.xquery.render.ConstraintRenderer;
import com.vmware.vise.search.xquery.render.RendererFactory;
import com.vmware.vise.util.StringUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A {@link ConstraintVisitor visitor} that implements algorithm for building the expression tree.
 */
public class ExpressionTreeBuilderVisitor extends ConstraintVisitorBase {
   private static final Log _logger = LogFactory.getLog(ExpressionTreeBuilderVisitor.class);
   private final List<EntitySetDescriptor> _entitySetDescriptorList;
   private final MetadataDirectory _metadataDirectory;
   private final RendererFactory _rendererFactory;
   private final String _targetId;

   /**
    * Initializes state of visitor with passed objects.
    */
   ExpressionTreeBuilderVisitor(List<EntitySetDescriptor> entitySetDescriptorList,
         MetadataDirectory metadataDirectory, RendererFactory rendererFactory,
         Map<ConstraintInternal, VisitContext> contexts, String targetId) {
      super(contexts);
      assert entitySetDescriptorList != null;
      assert metadataDirectory != null;
      _entitySetDescriptorList = entitySetDescriptorList;
      _metadataDirectory = metadataDirectory;
      _rendererFactory = rendererFactory;
      // A null or empty target id falls back to "target", so the root entity set always has a
      // usable id that later lookups can match.
      if (!StringUtil.isNullOrEmpty(targetId)) {
         _targetId = targetId;
      } else {
         _targetId = "target";
      }
   }

   /*
    * Processing composite constraints: sets the conjoiner of the resultant query.
    *
    * Note, that Building process is parent-based, i.e. child constraint process begins after
    * processing its parent only, because we only know a nested constraint type in case
    * when we process the parent constraint.
    */
   @Override
   public void visitCompositeConstraint(CompositeConstraintInternal constraint) {
      QueryConstructionContext context = createContext(constraint);
      QueryExpr contextConditional = context.conditional;
      contextConditional.setConjoiner(constraint.getConjoiner());
   }

   @Override
   public void visitDefaultConstraint(ConstraintInternal constraint)  {
      createContext(constraint);
   }

   /*
    * Processing object identity constraint: renders the query and sets it as the expression of
    * the context conditional.
    */
   @Override
   public void visitObjectIdentityConstraint(ObjectIdentityConstraintInternal constraint) {
      QueryConstructionContext context = createContext(constraint);
      QueryExpr contextConditional = context.conditional;

      ConstraintRenderer oiConstraintRenderer = _rendererFactory.newObjectIdentityConstraintRenderer();
      oiConstraintRenderer.setConstraint(constraint);
      String query = oiConstraintRenderer.render();

      contextConditional.setExpr(query);
      if (constraint.getTarget() != null) {
         String objectRefType = QueryUtil.getReferenceType(constraint.getTarget());
         contextConditional.setEntityType(objectRefType);
      } else {
         contextConditional.setEntityType(constraint.getSearchTarget());
      }
   }

   /*
    * Processes relational constraint: creates two entity sets for related types and adds it into
    * QueryConstructionContext.
    */
   @Override
   public void visitRelationalConstraint(RelationalConstraintInternal constraint) {
      QueryConstructionContext context = createContext(constraint);

      RelationDescriptor relationship = MetadataUtil.getRelationFromSpec(_metadataDirectory,
            constraint.getRelationSpec());

      // First add the entity set for the constraint target, i.e. the "related objects": the
      // 'sources' of covered composite constraint.
      QueryConstructionContext subContext = new QueryConstructionContext(context);
      // The related set is keyed to the nested constraint, so the conjoined-twin check in
      // entitySetFor compares against the child, not the relational constraint itself.
      subContext.constraint = (ConstraintInternal) constraint.getNestedConstraint();
      EntitySetDescriptor relatedEntitySetDefn = entitySetForRelationshipTarget(
         relationship, subContext);

      // And now add the entity set that defines the final targets of relational constraint
      subContext = new QueryConstructionContext(context);
      subContext.constraint = constraint;
      EntitySetDescriptor targetEntitySetDefn = entitySetForRelationshipSource(relationship,
            relatedEntitySetDefn.id, subContext);

      // The entity matching condition for this context is to fetch objects described by
      // entity set for final targets.
      subContext.conditional.setEntityType(targetEntitySetDefn.getEntityType());
      applyEntitySetAsExpr(subContext.conditional, targetEntitySetDefn);

      // The order here is clumsy. But we have to push it to the bottom
      // and we don't have a Set structure that maintains order.

      // On one hand, the document set of target should always be constrained with document
      // set of related constraint, to make sure this document set is really related to one of
      // the documents from constraining set.
      List<EntitySetDescriptor> targetConstrainingSets = context.resultEntitySetDescriptorList;
      // Both sets are inserted at index 0, so the list ends with related first and then target,
      // ahead of everything added before. The set being referenced comes before the set that
      // references it.
      targetConstrainingSets.add(0, targetEntitySetDefn);

      // On other hand, document sets of related constraint should be constrained with
      // sub-expression of relational constraint. And we cannot put this condition as we don't
      // know it. So, we will wait till next visits and directly update definition in the set
      // based on query set expressions corresponding to children visits.
      targetConstrainingSets.add(0, relatedEntitySetDefn);

      // Register the query set expression for related sub-expression: the expression that
      // would define document sets corresponding to related objects.
      VisitContext visitContext = getVisitContext(constraint);
      // If nothing is registered for this constraint, the child later creates a fresh SetExpr. In
      // that case the related set is never filled from the child's conditions.
      if (visitContext != null) {
         visitContext.querySetExprForRelationshipTarget = relatedEntitySetDefn.getSetExpr();
      }
   }

   @Override
   public void visitSimplePropertyConstraint(SimplePropertyConstraintInternal constraint) {
      QueryConstructionContext context = createContext(constraint);
      QueryExpr conditionalContext = context.conditional;

      ComparisonOperator comparisonOp = constraint.getComparisonOperator();
      switch (comparisonOp) {
      case TEXTUALLY_MATCHES:
      case CONTAINS:
      case STARTS_WITH:
      case ENDS_WITH:
      case EQUALS:
      case NOT_EQUALS:
      case GREATER:
      case GREATER_OR_EQUALS:
      case SMALLER:
      case SMALLER_OR_EQUALS:
         // add conditional for these operators
         addQueryConditionalForPropertyConstraint(constraint, conditionalContext);
         break;
      // Any operator not listed above throws, so a new ComparisonOperator value fails loudly
      // instead of being silently ignored.
      default:
         String msg = "Simple property constraint case not implemented: " + comparisonOp;
         throw new UnsupportedOperationException(msg);
      }
   }

   /**
    * Creates or re-uses the context for constraint originator.
    *
    * @param constraint
    */
   private QueryConstructionContext createContext(ConstraintInternal constraint) {
      QueryConstructionContext context;
      VisitContext parentContext = getParentContext(constraint);

      // A parent that has already been visited supplies the context, so this node's conditional
      // hangs under the parent's tree. This only works because parents are visited before their
      // children.
      if (parentContext != null && parentContext.context != null) {
         context = new QueryConstructionContext(parentContext.context);
         context.constraint = constraint;

         // A parent relational constraint registers its related-objects set expression. Its nested
         // constraint writes straight into that expression instead of adding a new child, which
         // fills in the related entity set that was left open.
         if (parentContext.querySetExprForRelationshipTarget == null) {
            SetExpr setExpr = new SetExpr(_metadataDirectory);
            setExpr.setEntityType(constraint.getSearchTarget());
            context.conditional = setExpr;
            parentContext.context.conditional.addChild(setExpr);

         } else {
            context.conditional = parentContext.querySetExprForRelationshipTarget;
         }
      } else { // root node. create the entity set for $target
         // This is the root branch. It reuses the entity set for the target id if one exists and
         // only creates and appends it when it is missing, so visiting a root twice does not add a
         // duplicate.
         context = new QueryConstructionContext();

         context.resultEntitySetDescriptorList = _entitySetDescriptorList;

         String id = _targetId;
         EntitySetDescriptor entitySetDefn = lookupEntitySetById(_entitySetDescriptorList, id);
         if (entitySetDefn == null) {
            String targetType = constraint.getSearchTarget();
            entitySetDefn = EntitySetDescriptor.newInstance(id, targetType, _metadataDirectory);
            entitySetDefn.constraint = constraint;
            _entitySetDescriptorList.add(entitySetDefn);
         }

         context.conditional = entitySetDefn.getSetExpr();
      }

      // The entity type is overwritten even on a reused relationship-target expression, so it ends
      // up as this constraint's search target.
      context.conditional.setEntityType(constraint.getSearchTarget());

      VisitContext visitContext = new VisitContext();
      visitContext.context = context;
      // Registering the context is what lets children find it through getParentContext. A second
      // visit of the same constraint replaces the earlier entry.
      _contextByConstraint.put(constraint, visitContext);
      return context;
   }

   /**
    * Finds or creates an entity set for related entities (ie results of composite constraint
    * including full path).
    *
    * @param relationship
    * @param context
    * @return the entity set for relationship
    */
   private EntitySetDescriptor entitySetForRelationshipTarget(RelationDescriptor relationship,
         QueryConstructionContext context) {

      String entitySetId;
      String joinTarget = MetadataUtil.getTargetType(relationship, _metadataDirectory);
      entitySetId = _metadataDirectory.getTypeDescriptor(joinTarget).getAlias();

      EntitySetDescriptor entitySet = entitySetFor(entitySetId, joinTarget, null, context);
      boolean isMulti = MetadataUtil.isMultiCardinality(relationship, this._metadataDirectory);
      entitySet.setCardinalityMultiple(isMulti);
      return entitySet;
   }

   /**
    * Finds or creates an entity set for related entities (ie results of composite constraint
    * including full path).
    *
    * @param relationship
    * @param prevEntitySetId
    * @param context
    * @return the entity set for relationship
    */
   private EntitySetDescriptor entitySetForRelationshipSource(RelationDescriptor relationship,
         String prevEntitySetId, QueryConstructionContext context) {
      String constrainingExpr = null;
      String entitySetId = null;
      return entitySetForRelationshipSource(
            relationship, constrainingExpr, entitySetId, prevEntitySetId, context);
   }

   private EntitySetDescriptor entitySetForRelationshipSource(
         RelationDescriptor relationship, String constrainingExpr,
         String entitySetId, final String prevEntitySetId,
         QueryConstructionContext context) {
      String joinTarget = MetadataUtil.getSourceType(relationship, _metadataDirectory);

      if (entitySetId == null || entitySetId.length() == 0) {
         // The derived id is the previous set id followed by the capitalized type alias. For
         // example, "target" and alias "vm" give "targetVm".
         entitySetId = formatRelatedEntitySetId(joinTarget, prevEntitySetId);
      }

      String inverseRelationId = relationship.getInverseId();
      RelationDescriptor relation = _metadataDirectory.getRelationDescriptor(inverseRelationId);
      String setDefRhs = MetadataUtil.getQueryExpression(relation);

      // Use variable pointing to parent set instead of the one pointing to entity
      String prevEntitySetDefId = String.format("%1$sSet", prevEntitySetId);
      setDefRhs = XQueryUtils.replaceTargetIdWith(setDefRhs, prevEntitySetDefId);

      EntitySetDescriptor entitySet = entitySetFor(entitySetId, joinTarget, setDefRhs, context);
      addConditionalExprTo(entitySet, constrainingExpr);
      return entitySet;
   }

   private String formatRelatedEntitySetId(String joinTarget, final String prevEntitySetId) {
      String targetTypeName = Strings.capFirstChar(
            _metadataDirectory.getTypeDescriptor(joinTarget).getAlias());
      String entitySetId;
      entitySetId = String.format("%1$s%2$s", prevEntitySetId,
            targetTypeName);
      return entitySetId;
   }

   private void addConditionalExprTo(EntitySetDescriptor entitySet, String conditionalExpr) {
      if (conditionalExpr == null) {
         return;
      }
      SetExpr conditional = entitySet.getSetExpr();

      // An existing but unset expression is filled in place. Otherwise the new condition is added
      // as an extra child next to the current expression.
      if (conditional != null && conditional.isUnset()) {
         conditional.setExpr(conditionalExpr);
         return;
      }

      conditional = new SetExpr(_metadataDirectory);
      conditional.setExpr(conditionalExpr);

      if (entitySet.getSetExpr() == null) {
         entitySet.setSetExpr(conditional);
      } else {

         turnConditionalIntoComposite(entitySet);
         entitySet.getSetExpr().addChild(conditional);
      }
   }

   private EntitySetDescriptor entitySetFor(String entitySetIdCandidate,
         String entityType, String setDefExpr,
         QueryConstructionContext context) {
      List<EntitySetDescriptor> conditionals = context.resultEntitySetDescriptorList;
      EntitySetDescriptor entitySet;
      String entitySetId = entitySetIdCandidate;

      int i = 1;
      // Ids are probed as candidate, candidate1, candidate2, and so on until a free id or an
      // applicable existing set is found.
      while ((entitySet = lookupEntitySetById(conditionals, entitySetId)) != null) {
         if (existingEntitySetApplies(entitySet, context.constraint, setDefExpr)) {
            // Reuse only happens for conjoined twins, which share a composite parent, so this cast
            // relies on that check.
            CompositeConstraintInternal commonParent =
                  (CompositeConstraintInternal) context.constraint.getParentConstraint();
            turnConditionalIntoComposite(entitySet);
            entitySet.getSetExpr().setConjoiner(commonParent.getConjoiner());
            return entitySet;
         }
         entitySetId = String.format("%1$s%2$s", entitySetIdCandidate,
               i++);
      }

      // The new set is returned but not added to the list. Adding it is up to the caller.
      entitySet = EntitySetDescriptor.newInstance(entitySetId, entityType, _metadataDirectory);
      entitySet.constraint = context.constraint;

      if (!Strings.isNullOrEmpty(setDefExpr)) {
         entitySet.setExpr(setDefExpr);
      }

      return entitySet;
   }

   private void turnConditionalIntoComposite(EntitySetDescriptor entitySet) {
      SetExpr entitySetConditional = entitySet.getSetExpr();

      // A set that already has children is treated as composite already, so calling this again
      // does not nest twice.
      if (entitySetConditional.getChildren().length > 0) {
         return;
      }

      if (entitySetConditional != null && !entitySetConditional.isUnset()) {
         // The current expression is moved into a child and the parent is cleared. This lets
         // further conditions sit beside it under one conjoiner.
         SetExpr nestedConditional = new SetExpr(entitySetConditional, _metadataDirectory);
         entitySetConditional.clear();
         entitySetConditional.addChild(nestedConditional);
      }
   }

   private boolean existingEntitySetApplies(EntitySetDescriptor existingSet,
         ConstraintInternal constraintBeingProcessed, String newSetDefExpr) {

      // Means that existing entity set is created in other branch
      if (!ConstraintUtils.areConjoinedTwins(existingSet.constraint, constraintBeingProcessed)) {
         return false;
      }

      // The expressions are compared by reference, not with equals. A rebuilt string with the same
      // text is treated as different and produces a new numbered set.
      return newSetDefExpr == null ||
            newSetDefExpr.length() == 0 ||
            existingSet.getExpr() == newSetDefExpr;
   }

   /* There is no builtin mechanism to search an entity in collection using some custom key*/
   public EntitySetDescriptor lookupEntitySetById(List<EntitySetDescriptor> conditionals, String entitySetId) {
      for (EntitySetDescriptor entitySetDefn : conditionals) {
         if (entitySetDefn.id.equals(entitySetId)) {
            return entitySetDefn;
         }
      }
      return null;
   }

   /**
    * Adds expression that uses entity set as body of for-loop.
    */
   private void applyEntitySetAsExpr(QueryExpr condition, EntitySetDescriptor entitySet) {
      // The condition refers to the entity set's variable with a "Set" suffix, the same naming
      // used for prevEntitySetDefId. The exprDefinesDocSet flag tells the optimizer not to turn
      // this into a predicate.
      Expression varRefExpr = new VarRefExpression(entitySet.id);
      String finalTargetConditionalExpr = String.format("%1$sSet", varRefExpr.evaluate());
      condition.setExpr(finalTargetConditionalExpr);

      if (condition instanceof SetExpr) {
         ((SetExpr) condition).exprDefinesDocSet = true;
      }
   }


   private void addQueryConditionalForPropertyConstraint(
         SimplePropertyConstraintInternal constraint, QueryExpr context) {
      assert constraint.getComparativeValues().length > 0 : "Unexpected value for the param";

      // render into filter expression
      ConstraintRenderer propertyConstraintRenderer = _rendererFactory.newPropertyConstraintRenderer();
      propertyConstraintRenderer.setConstraint(constraint);
      String expr = propertyConstraintRenderer.render();
      context.setExpr(expr);
      // A property that has a resource model is tagged with that model instead of an entity type.
      String resourceModel = ModelUtils.getResourceModel(constraint.getProperty());
      if (resourceModel != null) {
         context.setResourceModel(resourceModel);
      } else {
         context.setEntityType(ConstraintUtils.getSearchTargetType(constraint));
      }
   }

   private VisitContext getParentContext(ConstraintInternal constraint) {
      ConstraintInternal parentConstraint = constraint.getParentConstraint();
      return parentConstraint == null ? null :
            _contextByConstraint.get(parentConstraint);
   }
}
