/*
 * Wraps the literal in single quotes when evaluated, so abc renders as 'abc'.
 */
package com.vmware.vise.search.xquery;

/**
 * Represents a string literal.
 */
public class StringLiteralExpression extends LiteralExpression {

	public StringLiteralExpression(String literal) {
		super(literal);
	}

	/**
	 * The given expression is evaluated once, here, and its text is stored as the literal.
	 */
	public StringLiteralExpression(Expression expr) {
		super(expr.evaluate());
	}

	@Override
	public String evaluate() {
		String literal = super.evaluate();
		return String.format("'%1$s'", literal);
	}
}
