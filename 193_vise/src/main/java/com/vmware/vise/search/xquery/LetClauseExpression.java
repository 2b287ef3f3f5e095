package com.vmware.vise.search.xquery;

import com.vmware.vise.util.ValidationUtil;

/**
 * Represents a let expression according to the following grammar:
 *
 * <pre>
 * LetClause     ::= "let" VarName ":=" ExprSingle
 * </pre>
 */
public class LetClauseExpression implements Expression {

	private final static String ASSIGNMENT_OPERATOR = ":=";

	private final VarRefExpression _varRefExpr;
	private final Expression _exprSingle;

	/**
	 * Constructor with parameters.
	 *
	 * @param varRefExpr
	 *            Variable name
	 * @param exprSingle
	 *            Binding expression.
	 */
	public LetClauseExpression(VarRefExpression varRefExpr,
			Expression exprSingle) {
		// Both parts are required; checking here means evaluate never meets a null part.
		ValidationUtil.paramsNotNull(varRefExpr, exprSingle);

		_varRefExpr = varRefExpr;
		_exprSingle = exprSingle;
	}

	public String evaluate() {
		StringBuilder letClauseExpr = new StringBuilder();

		// Renders "let $x := expr"; the variable text comes from VarRefExpression, which adds the
		// "$" itself.
		letClauseExpr.append("let")
				.append(TerminalSymbols.BLANK).append(_varRefExpr.evaluate())
				.append(TerminalSymbols.BLANK).append(ASSIGNMENT_OPERATOR)
				.append(TerminalSymbols.BLANK).append(_exprSingle.evaluate());

		return letClauseExpr.toString();
	}

}
