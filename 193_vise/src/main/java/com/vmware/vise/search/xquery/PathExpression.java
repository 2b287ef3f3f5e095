/*
 * Renders a path by evaluating the primary expression and each step expression in order, then
 * linking them with slashes.
 */
package com.vmware.vise.search.xquery;

import com.vmware.vise.search.util.Strings;

/**
 * Represents a path expression according to the following grammar:
 *
 * PathExpr ::= PrimaryExpr '/' PathExpr.
 */
public class PathExpression implements Expression {

	private final static String DELIMITER = "/";

	private final Expression _primaryExpr;
	private final Expression[] _stepExprs;

	public PathExpression(Expression primaryExpr, Expression... stepExprs) {
		_primaryExpr = primaryExpr;
		_stepExprs = stepExprs;
	}

	@Override
	public String evaluate() {
		String primaryExpression = _primaryExpr.evaluate();

		String[] stepExpressions = new String[_stepExprs.length];

		int index = 0;
		for (Expression stepExpr : _stepExprs) {
			stepExpressions[index++] = stepExpr.evaluate();
		}

		// The steps are joined with the delimiter, and one more slash links them to the primary
		// text, so primary p with steps s and t gives "p/s/t".
		String finalStepExpr = Strings.join(DELIMITER, stepExpressions);
		return String.format("%1$s/%2$s", primaryExpression, finalStepExpr);
	}

}
