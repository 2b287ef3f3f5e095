/*
 * Builds a filter over 1-based positions from one index or a pair of indices and renders it.
 * Depending on how the two indices compare, evaluate delegates to a bare literal, to a single
 * ComparisonExpression against the position function, or to an and-joined LogicalExpression of two
 * comparisons. It builds new expression objects on every call.
 */
package com.vmware.vise.search.xquery;

/**
 * Represents a range expression according to the following grammar:
 *
 * Range ::= fn:position() op IntegerLiteral
 *
 */
public class RangeExpression implements Expression {

    public static final int XQUERY_START_INDEX = 1;
    /**
     * A parameterless position call that all instances share and that every comparison below
     * reuses.
     */
    private static final Expression POSITION_FUNCTION =
            new FunctionExpression(FunctionExpression.Functions.POSITION);

    private final int _startIndex;
    private final int _endIndex;

    public RangeExpression(int index) {
        _endIndex = index;
        _startIndex = index;
    }

    public RangeExpression(int startIndex, int endIndex) {
        _startIndex = startIndex;
        _endIndex = endIndex;
    }

    @Override
    public String evaluate() {
        Expression expression = null;
        Expression startIndexExpression =
                new LiteralExpression(String.valueOf(_startIndex));
        Expression endIndexExpression =
                new LiteralExpression(String.valueOf(_endIndex));
        // Equal indices yield just the number, so RangeExpression(3) renders "3".
        if (_startIndex == _endIndex) {
            expression = startIndexExpression;
        } else if (_startIndex > _endIndex) {
            expression = new ComparisonExpression(POSITION_FUNCTION,
                    ComparisonExpression.Operator.GREATER_OR_EQUALS, startIndexExpression);
        } else if (_startIndex <= XQUERY_START_INDEX) {
            expression = new ComparisonExpression(POSITION_FUNCTION,
                    ComparisonExpression.Operator.LESS_OR_EQUALS, endIndexExpression);
        } else {
            // Otherwise both bounds apply, so (2, 4) gives the lower and upper comparisons joined
            // by " and ".
            Expression lowerBound = new ComparisonExpression(POSITION_FUNCTION,
                    ComparisonExpression.Operator.GREATER_OR_EQUALS,
                    startIndexExpression);
            Expression upperBound = new ComparisonExpression(POSITION_FUNCTION,
                    ComparisonExpression.Operator.LESS_OR_EQUALS,
                    endIndexExpression);
            expression =
                    new LogicalExpression(LogicalExpression.Operator.AND, lowerBound, upperBound);
        }

        return expression.evaluate();
    }

}
