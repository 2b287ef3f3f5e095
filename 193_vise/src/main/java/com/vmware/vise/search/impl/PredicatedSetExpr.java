/*
 * Evaluates a set node whose children are a mix of set expressions and predicate expressions.
 * evaluateChildren joins all predicate children into one predicate using the node's conjoiner. It
 * evaluates each set child against typeExpr and attaches that predicate to every AND child whose
 * entity type is assignable to this node's type. If no child took the predicate, it is applied to
 * typeExpr itself as an extra operand. All operands are then joined with the set operator derived
 * from the conjoiner.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.search.TypeRef;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.LogicalExpression;
import com.vmware.vise.search.xquery.ParenthesizedExpression;
import com.vmware.vise.search.xquery.PredicatedExpression;
import com.vmware.vise.search.xquery.PrimaryExpression;
import com.vmware.vise.search.xquery.SetExpression;
import com.vmware.vise.search.xquery.XQueryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a subtree of the query expression tree with a single common
 * predicate expression that can be pushed down to the child set expressions.
 */
final class PredicatedSetExpr extends SetExpr {
	/**
	 * Resolves entity type names to TypeRef values so the assignability check can be made.
	 */
	private final TypeRefDirectory _typeRefDirectory;
	
	/**
	 * Typed empty array used only to give toArray its element type.
	 */
	private static final Expression[] emptyExpressions = new Expression[0];
	
	PredicatedSetExpr(MetadataDirectory metadataDirectory,
			TypeRefDirectory typeRefDirectory) {
		super(metadataDirectory);

		_typeRefDirectory = typeRefDirectory;
	}

	@Override
	protected String evaluateChildren(String typeExpr) {
		QueryExpr[] subExprs = getChildren();

		List<QueryExpr> setQueryExprs = new ArrayList<QueryExpr>();
		List<PredicateExpr> predicateQueryExprs = new ArrayList<PredicateExpr>();
		for (QueryExpr subExpr : subExprs) {
			if (subExpr instanceof PredicateExpr) {
				predicateQueryExprs.add((PredicateExpr)subExpr);
			} else {
				setQueryExprs.add(subExpr);
			}
		}

		ConstraintConjoiner conjoiner = getConjoiner();
		Expression predicateExpression =
				createSinglePredicateExpression(typeExpr, predicateQueryExprs, conjoiner);

		List<Expression> predicatedSetExprs = new ArrayList<>();
		boolean wasPredicateExprUsed = false;
		for (QueryExpr setQueryExpr : setQueryExprs) {
			String docExpr = setQueryExpr.evaluate(typeExpr);
			
			PrimaryExpression primarySetExpr = new LiteralExpression(docExpr);
			// A child with several children evaluates to a compound set expression; parentheses
			// keep it one operand when a predicate or the outer set operator is applied.
			if (setQueryExpr.getChildren().length > 1) {
				primarySetExpr = new ParenthesizedExpression(primarySetExpr);
			}
			Expression predicatedSetExpr = primarySetExpr;
			// the common predicate is pushed down only to AND-conjoined child sets
			// whose entity type is assignable to this one
			if (canPredicateExpression(getEntityType(), setQueryExpr.getEntityType(), conjoiner)) {
				predicatedSetExpr = new PredicatedExpression(primarySetExpr, predicateExpression);
				wasPredicateExprUsed = true;
			}
			predicatedSetExprs.add(predicatedSetExpr);
		}

		// Under OR no child takes the predicate. With children X and Y and predicate p, the result
		// joins X, Y and typeExpr[p], so objects matched by the predicate alone still appear. With
		// no set children, the result is just typeExpr[p].
		if (!wasPredicateExprUsed) {
			PrimaryExpression parentPrimarySetExpr = new LiteralExpression(typeExpr);
			Expression predicatedSetExpr = new PredicatedExpression(parentPrimarySetExpr, predicateExpression);
			predicatedSetExprs.add(predicatedSetExpr);
		}

		SetExpression.Operator setOperator = XQueryUtils.toSetXQueryOperator(conjoiner);
		Expression finalExpr = new SetExpression(setOperator, predicatedSetExprs.toArray(emptyExpressions));
		return finalExpr.evaluate();
	}

	/**
	 * True only for AND with a child type the parent type is assignable from; OR never pushes the
	 * predicate down.
	 */
	private boolean canPredicateExpression(String parentType, String childType, ConstraintConjoiner conjoiner) {
		TypeRef parentTypeRef = _typeRefDirectory.getTypeRef(parentType);
		TypeRef currExprTypeRef = _typeRefDirectory.getTypeRef(childType);

		if ((conjoiner == ConstraintConjoiner.AND)
				&& (parentTypeRef.isAssignableFrom(currExprTypeRef))) {
			return true;
		}
		return false;
	}

	/**
	 * Evaluates each predicate child against typeExpr and combines the results with the logical
	 * operator of the conjoiner. With no predicate children, the operand array is empty.
	 */
	private static Expression createSinglePredicateExpression(
			String typeExpr,
			List<PredicateExpr> predicateQueryExprs,
			ConstraintConjoiner conjoiner) {
		// Construct one common predicate expression
		List<Expression> predicateExprs = new ArrayList<Expression>();
		for (PredicateExpr predExpr : predicateQueryExprs) {
			String predicate = predExpr.evaluate(typeExpr);
			predicateExprs.add(new LiteralExpression(predicate));
		}
		LogicalExpression.Operator logicalOperator = XQueryUtils.toLogicalXQueryOperator(conjoiner);
		Expression predicateExpression =
				new LogicalExpression(logicalOperator, predicateExprs.toArray(new Expression[predicateExprs.size()]));
		return predicateExpression;
	}
}
