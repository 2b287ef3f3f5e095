package com.vmware.vise.search.xquery;

import com.vmware.vise.util.ValidationUtil;

/**
 * Represents a parenthesized expression according to the following grammar:
 *
 * <pre>
 * ParenthesizedExpr ::= "(" Expr? ")"
 * </pre>
 */
public class ParenthesizedExpression implements PrimaryExpression {

	private final Expression _expr;

	/**
	 * Initializes a new instance of the {@link ParenthesizedExpression} class.
	 *
	 * @param expr
	 *            The expression.
	 */
	public ParenthesizedExpression(Expression expr) {
		// The inner expression is required, so the empty form "()" is never produced by this
		// class.
		ValidationUtil.paramsNotNull(expr);
		_expr = expr;
	}

	@Override
	public String evaluate() {
		StringBuilder parenthesizedExpression = new StringBuilder();
		parenthesizedExpression.append(TerminalSymbols.OPEN_PARANTHESIS)
				.append(_expr.evaluate())
				.append(TerminalSymbols.CLOSE_PARANTHESIS);
		return parenthesizedExpression.toString();
	}
}
