package com.vmware.vise.search.xquery;

/**
 * Represents a context item expression.
 */
public class ContextItemExpression implements PrimaryExpression {

	@Override
	public String evaluate() {
		// Always yields ".", the current context item.
		return String.valueOf(TerminalSymbols.CONTEXT_ITEM_EXPR_DEFINITION);
	}

}
