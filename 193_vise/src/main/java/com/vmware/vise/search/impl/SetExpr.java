package com.vmware.vise.search.impl;

import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.PredicatedExpression;
import com.vmware.vise.search.xquery.PrimaryExpression;
import com.vmware.vise.search.xquery.SetExpression;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.util.ValidationUtil;

/**
 * An expression that consists of a set of sub-expressions, which should be
 * evaluated according to the logic of the implemented type.
 */
class SetExpr extends QueryExprBase {

   private final MetadataDirectory _metadataDirectory;

   /**
    * Constructor which accepts a reference to a MetadataDirectory to use
    * for querying.
    */
   public SetExpr(MetadataDirectory metadataDirectory) {
      ValidationUtil.paramsNotNull(metadataDirectory);
      _metadataDirectory = metadataDirectory;
   }

   /**
    * Constructs a new instance by replicating the innards of the provided
    * instance.
    */
   public SetExpr(SetExpr orig, MetadataDirectory metadataDirectory) {
      super(orig);
      ValidationUtil.paramsNotNull(metadataDirectory);
      _metadataDirectory = metadataDirectory;
      // The doc-set flag is copied here because the base class copy constructor does not have it.
      exprDefinesDocSet = orig.exprDefinesDocSet;
   }

   public boolean exprDefinesDocSet = false;

   /**
    * @see <code>com.vmware.vise.search.impl.QueryExpr#toString</code>
    */
   @Override
   public String toString() {
      // A null type expression makes evaluate build the type match from this node's own entity
      // type.
      String setExpr = null;
      return evaluate(setExpr);
   }

   /**
    * @see <code>com.vmware.vise.search.impl.QueryExpr#evaluate</code>
    */
   @Override
   public String evaluate(String typeExpr) {
      String resourceModel = getResourceModel();
      if (resourceModel == null) {
         String entityType = getEntityType();
         // A new type match is built only without a resource model, and only when no type was
         // passed in or this node's entity type differs from the parent's. Otherwise the inherited
         // typeExpr is reused. This needs a non-null parent whenever entityType is set.
         if (Strings.isNullOrEmpty(typeExpr) || (entityType != null &&
               !entityType.equals(getParent().getEntityType()))) {
            typeExpr = XQueryUtils.typeMatchingExpression(entityType, _metadataDirectory);
         }
      }
      String expr = getExpr();
      if (!Strings.isNullOrEmpty(expr)) {
         // if the flag for defining the doc set has been set then
         // just return the expression, without the type matching expression
         if (exprDefinesDocSet) {
            return expr;
         }
         PrimaryExpression typeExpression = new LiteralExpression(typeExpr);
         Expression literalExpression = new LiteralExpression(expr);
         Expression predicateExpression = null;
         // A resource model adds a model match to the predicate instead of a type match. In that
         // case typeExpr stays as passed in and may be null.
         if (resourceModel != null) {
            predicateExpression = XQueryUtils.addModelMatchingExpression(resourceModel, literalExpression);
         } else {
            predicateExpression = literalExpression;
         }
         Expression predicatedSetExpr = new PredicatedExpression
               (typeExpression, predicateExpression);
         String finalExpr = XQueryUtils.replaceCascadingClausesWithAnd(predicatedSetExpr.evaluate());
         return finalExpr;
      } else {
         // With no expression of its own, this node's value comes only from its children, which
         // all receive the same typeExpr.
         return evaluateChildren(typeExpr);
      }
   }

   /**
    * Evaluates the child expressions and combines them with the set operator
    * matching this expression's conjoiner (AND by default).
    */
   protected String evaluateChildren(String typeExpr) {
      QueryExpr[] subExprs = getChildren();
      // With no children the type expression alone is returned, so it selects every document of
      // that type.
      if (subExprs == null || subExprs.length == 0) {
         return typeExpr;
      } else if (subExprs.length == 1) {
         return subExprs[0].evaluate(typeExpr);
      }
      ConstraintConjoiner conjoiner = (getConjoiner() == null) ?
            ConstraintConjoiner.AND : getConjoiner();
      Expression[] exprs = new Expression[subExprs.length];
      int i = 0;
      for (QueryExpr subExpr : subExprs) {
         String subExpression = subExpr.evaluate(typeExpr);
         Expression xqueryExpr = new LiteralExpression(subExpression);
         exprs[i++] = xqueryExpr;
      }
      // Cannot be reached, because the single-child case has already returned above.
      if (exprs.length == 1) {
         return exprs[0].evaluate();
      }
      SetExpression.Operator setOperator = XQueryUtils.toSetXQueryOperator(conjoiner);
      Expression finalSetExpr = new SetExpression(setOperator, exprs);
      return finalSetExpr.evaluate();
   }


   /**
    * @see <code>com.vmware.vise.search.impl.QueryExpr#clear</code>
    */
   @Override
   public void clear() {
      super.clear();
      // Also resets the doc-set flag, since super.clear does not know about it.
      exprDefinesDocSet = false;
   }
}
