package com.vmware.vise.search.xquery;

import com.vmware.vise.util.StringUtil;

/**
 * Represents a variable reference according to the following grammar:
 *
 * <pre>
 * VarRef ::= "$" VarName
 * VarName ::= QName
 * QName ::= [Prefix:]LocalPart
 * </pre>
 */
public class VarRefExpression implements PrimaryExpression {

	private static final char REPLACEMENT_VAR_SEPARATOR = '_';
	private final String _varName;

	public VarRefExpression(String varName) {
		if(StringUtil.isNullOrEmpty(varName)){
			throw new IllegalArgumentException("Illegal varName.");
		}
		_varName = varName;
	}

	public String evaluate() {
		StringBuilder varExpr = new StringBuilder();
		// The "$" prefix is added only when it is missing, so "x" and "$x" both render "$x".
		if (!_varName.startsWith(Character.toString(TerminalSymbols.VAR_REF_EXPR_DEFINITION))) {
			varExpr.append(TerminalSymbols.VAR_REF_EXPR_DEFINITION);
		}
		varExpr.append(this._varName);

		String varRefExpr = varExpr.toString();
		// Replace any colons in the generated variable name.
		varRefExpr = varRefExpr.replace(
				TerminalSymbols.NAME_SEPARATOR,
				REPLACEMENT_VAR_SEPARATOR);

		return varRefExpr;
	}
}
