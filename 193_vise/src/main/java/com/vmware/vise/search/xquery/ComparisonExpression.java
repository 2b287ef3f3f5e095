package com.vmware.vise.search.xquery;

/**
 * An XQuery general comparison of two operands, e.g. "@id = 'vm-1'".
 */
public class ComparisonExpression implements Expression {

    public enum Operator {
        EQUALS("="),
        NOT_EQUALS("!="),
        GREATER_THAN(">"),
        GREATER_OR_EQUALS(">="),
        LESS_THAN("<"),
        LESS_OR_EQUALS("<=");

        private final String _symbol;

        Operator(String symbol) {
            _symbol = symbol;
        }

        @Override
        public String toString() {
            // Gives the XQuery symbol, so evaluate() can print the operator directly; EQUALS
            // prints as "=".
            return _symbol;
        }
    }

    private final Expression _leftOperand;
    private final Operator _operator;
    private final Expression _rightOperand;

    public ComparisonExpression(Expression leftOperand, Operator operator, Expression rightOperand) {
        _leftOperand = leftOperand;
        _operator = operator;
        _rightOperand = rightOperand;
    }

    @Override
    public String evaluate() {
        // Operands print as given, joined by single blanks with no parentheses: "@id", EQUALS and
        // "'vm-1'" give "@id = 'vm-1'".
        return String.format("%1$s %2$s %3$s",
                _leftOperand.evaluate(), _operator.toString(), _rightOperand.evaluate());
    }
}
