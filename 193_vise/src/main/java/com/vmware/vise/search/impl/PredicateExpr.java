package com.vmware.vise.search.impl;

import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.LogicalExpression;
import com.vmware.vise.search.xquery.ParenthesizedExpression;
import com.vmware.vise.search.xquery.XQueryUtils;

/**
 * Encapsulates the generation and evaluation of a predicate expression, i.e.
 * 'where' expression processed by {@link PredicatedSetExpr}
 */
final class PredicateExpr extends QueryExprBase {

	@Override
	public String evaluate(String setExpr) {
		QueryExpr[] exprs = getChildren();
		String expr = getExpr();

		// With no children, the plain expression is used when it is present; otherwise the result
		// is built from an empty child list.
		if (exprs.length <= 0) {
			// no children: use the plain expression if there is one
			if (!Strings.isNullOrEmpty(expr)) {
				return expr;
			}
		}

		Expression[] predicateExprs = new Expression[exprs.length];

		int index = 0;
		for (QueryExpr subExpr : exprs) {
			String subXQueryExpr = subExpr.evaluate(setExpr);
			predicateExprs[index++] = new LiteralExpression(subXQueryExpr);
		}
		LogicalExpression.Operator logicalOeparator = XQueryUtils.toLogicalXQueryOperator(getConjoiner());
		Expression predicateExpression = new LogicalExpression(logicalOeparator, predicateExprs);
		// Parentheses are added only for two or more terms, so the conjoiner cannot bind wrongly
		// inside a larger expression.
		if (predicateExprs.length > 1) {
			predicateExpression = new ParenthesizedExpression(predicateExpression);
		}
		return predicateExpression.evaluate();
	}
}
