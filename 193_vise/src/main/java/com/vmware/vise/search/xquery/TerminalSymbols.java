/*
 * Holds the single-character tokens that the expression classes append, or search for, when
 * building and inspecting XQuery text.
 */
package com.vmware.vise.search.xquery;

/**
 * Represents the terminal symbols in use
 */
final class TerminalSymbols {

	static final char BLANK = ' ';
	static final char OPEN_BRACKET = '[';
	static final char CLOSE_BRACKET = ']';
	static final char OPEN_PARANTHESIS = '(';
	static final char CLOSE_PARANTHESIS = ')';
	static final char COMMA_OPERATOR = ',';
	static final char VAR_REF_EXPR_DEFINITION = '$';
	static final char CONTEXT_ITEM_EXPR_DEFINITION = '.';
	static final char NAME_SEPARATOR = ':';
}
