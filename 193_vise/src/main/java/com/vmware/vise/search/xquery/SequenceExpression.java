/*
 * Renders its items as a comma-separated sequence inside a single pair of parentheses, evaluating
 * each item in order.
 */
package com.vmware.vise.search.xquery;

/**
 * Represents a sequence expression according to the following grammar:
 *
 * <pre>
 * SequenceExpr ::= ExprSingle ("," ExprSingle)*
 * </pre>
 */
public class SequenceExpression implements Expression {

	private final Expression[] _items;

	public SequenceExpression(Expression... items) {
		_items = items;
	}

	@Override
	public String evaluate() {
		StringBuilder sequenceExpr = new StringBuilder();
		sequenceExpr.append(TerminalSymbols.OPEN_PARANTHESIS);
		for (int i = 0; i < _items.length; i++) {
			// A comma and a blank come before every item except the first, so items a and b give
			// "(a, b)" and no items give "()".
			if (i > 0) {
				sequenceExpr.append(TerminalSymbols.COMMA_OPERATOR).append(
						TerminalSymbols.BLANK);
			}

			String expr = _items[i].evaluate();
			sequenceExpr.append(expr);
		}
		sequenceExpr.append(TerminalSymbols.CLOSE_PARANTHESIS);

		return sequenceExpr.toString();
	}
}
