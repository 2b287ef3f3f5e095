/*
 * Renders a function call as text. Each parameter expression is evaluated in order, the results
 * are joined with commas, and the joined list is placed in parentheses after the function name.
 * The lower-case function is the one exception: it is written as a path step applied to the
 * parenthesized argument list. The nested Functions class holds the function names that other
 * expressions in this package use, such as RangeExpression for positions and SetExpression for
 * distinct nodes.
 */
package com.vmware.vise.search.xquery;

import com.vmware.vise.search.util.Strings;

/**
 * <pre>
 * Represents expressions of the following form:
 *
 * FunctionCall(Parameters)
 *
 * For reference, see the Primary Expression section.
 */
public final class FunctionExpression implements PrimaryExpression {

    private final Expression[] _parameters;
    private final String _functionName;

    public FunctionExpression(String name, Expression... parameters) {
        _functionName = name;
        _parameters = parameters;
    }

    @Override
    public String evaluate() {
        // Parameters are evaluated in declaration order into an array of the same length, which is
        // empty for a parameterless call.
        String[] functionParameters = new String[_parameters.length];
        int index = 0;
        for (Expression parameter : _parameters) {
            functionParameters[index++] = parameter.evaluate();
        }

        String parameterList =
                Strings.join(Character.toString(TerminalSymbols.COMMA_OPERATOR),
                        functionParameters);

        // For lower-case with parameter text p the result is "(p)/lower-case(.)", not
        // "lower-case(p)". Any other name, such as count with parameter x, gives "count(x)". A
        // null name skips this branch, and String.format writes it as the text null.
        if (_functionName != null &&
                _functionName.equals(Functions.LOWER_CASE)) {
            return String.format("(%1$s)/%2$s(.)",
                    parameterList, _functionName);
        }

        return String.format("%1$s(%2$s)", _functionName, parameterList);
    }

    public final class Functions {
        public static final String COUNT = "count";
        public static final String NUMBER = "fn:number";
        public static final String LOWER_CASE = "lower-case";
        public static final String TRUE = "true";
        public static final String FALSE = "false";
        public static final String POSITION = "fn:position";
        public static final String DISTINCT_NODES = "fn:distinct-nodes";
        public static final String STARTS_WITH = "fn:starts-with";
        public static final String ENDS_WITH = "fn:ends-with";
        public static final String TOKENIZE_FUNCTION = "tokenize";
        public static final String FTS = "xhive:fts";
        public static final String NOT = "not";
        public static final String EXISTS = "exists";
    }
}
