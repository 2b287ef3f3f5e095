/*
 * Renders an XQuery if-then-else as text by evaluating the test, then and else sub-expressions and
 * placing their strings between the keywords, with a single blank between each part.
 */
package com.vmware.vise.search.xquery;

/**
 * Represents a conditional expression according to the following grammar:
 *
 * <pre>
 * ConditionalExpr     ::= "if" "(" Expr ")" "then" ExprSingle "else" ExprSingle
 * </pre>
 */
public final class ConditionalExpression implements Expression {

	private final Expression _testExpression;
	private final Expression _thenExpression;
	private final Expression _elseExpression;

	public ConditionalExpression(Expression testExpression,
			Expression thenExpression, Expression elseExpression) {

		_testExpression = testExpression;
		_thenExpression = thenExpression;
		_elseExpression = elseExpression;
	}

	@Override
	public String evaluate() {
		// All three parts are evaluated before any text is built. Only the test is wrapped in
		// parentheses, so test a, then b and else c give "if (a) then b else c".
		String testExpr = _testExpression.evaluate();
		String thenExpr = _thenExpression.evaluate();
		String elseExpr = _elseExpression.evaluate();

		StringBuilder conditionalExpr = new StringBuilder();
		conditionalExpr
				.append("if")
				.append(TerminalSymbols.BLANK)
				.append(TerminalSymbols.OPEN_PARANTHESIS)
				.append(testExpr)
				.append(TerminalSymbols.CLOSE_PARANTHESIS)
				.append(TerminalSymbols.BLANK)
				.append("then")
				.append(TerminalSymbols.BLANK)
				.append(thenExpr)
				.append(TerminalSymbols.BLANK)
				.append("else")
				.append(TerminalSymbols.BLANK)
				.append(elseExpr);

		return conditionalExpr.toString();
	}

}
