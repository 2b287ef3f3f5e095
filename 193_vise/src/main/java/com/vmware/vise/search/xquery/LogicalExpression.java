/*
 * Renders a chain of operands joined by the and or or keyword. Each operand is evaluated in order,
 * and the results are separated by the operator with a blank on each side. No parentheses are
 * added, so a caller that needs grouping must wrap operands itself.
 */
package com.vmware.vise.search.xquery;

import com.vmware.vise.search.util.Strings;

/**
 * <pre>
 * Represents expressions of the following form:
 *
 * Expression Operator Expression
 * Operator = AND | OR
 *
 * For reference, see the Comparison Expression grammar definition.
 */
public class LogicalExpression implements Expression {

    /**
     * Each constant overrides toString to give the lowercase XQuery keyword that evaluate writes
     * between operands.
     */
    public enum Operator {
        AND {
            @Override
            public String toString() {
                return "and";
            }
        },

        OR {
            @Override
            public String toString() {
                return "or";
            }
        }
    };

    private final Operator _operator;
    private final Expression[] _operands;

    public LogicalExpression(Expression leftOperand, Operator operator, Expression rightOperand) {
        _operator = operator;
        _operands = new Expression[2];
        _operands[0] = leftOperand;
        _operands[1] = rightOperand;
    }

    /**
     * The varargs array is kept as given, so any number of operands is accepted.
     */
    public LogicalExpression(Operator operator, Expression... operands) {
        _operator = operator;
        _operands = operands;
    }

    @Override
    public String evaluate() {
        String[] operands = new String[_operands.length];

        int index = 0;
        for (Expression operand : _operands) {
            operands[index++] = operand.evaluate();
        }

        // With AND and operands a, b and c the separator is " and ", and the result is "a and b
        // and c".
        String separator = String.format(" %1$s ", _operator.toString());

        String logicalExpr = Strings.join(separator, operands);
        return String.format("%1$s", logicalExpr);
    }
}
