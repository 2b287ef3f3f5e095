/*
 * Combines operand expressions with a set operator and renders the result as text. A single
 * operand is returned as its own evaluated text. A union is rewritten as fn:distinct-nodes over a
 * SequenceExpression of the operands. Intersect and except put each operand in parentheses with
 * the keyword between them.
 */
package com.vmware.vise.search.xquery;

/**
 *
 * Represents expressions of the following form:
 *
 * ( Set ) Operator ( Set )
 *
 */
public class SetExpression implements Expression {
    /**
     * toString supplies the lowercase keyword written between operands.
     */
    public enum Operator {
        INTERSECT {
            @Override
            public String toString() {
                return "intersect";
            }
        },

        UNION {
            @Override
            public String toString() {
                return "union";
            }
        },

        EXCEPT {
            @Override
            public String toString() {
                return "except";
            }
        }
    };

    private final Operator _operator;
    private final Expression[] _operands;

    public SetExpression(Expression leftOperand, Operator operator, Expression rightOperand) {
        _operator = operator;
        _operands = new Expression[2];
        _operands[0] = leftOperand;
        _operands[1] = rightOperand;
    }

    public SetExpression(Operator operator, Expression... operands) {
        _operator = operator;
        _operands = operands;
    }

    @Override
    public String evaluate() {
        // With exactly one operand the operator is ignored completely.
        if (_operands.length == 1) {
            return _operands[0].evaluate();
        }

        // A union of a and b does not use the union keyword. It becomes fn:distinct-nodes applied
        // to the sequence "(a, b)", which yields "fn:distinct-nodes((a, b))".
        if (_operator == Operator.UNION) {
            Expression sequenceExpr = new SequenceExpression(_operands);
            Expression setExpr = new FunctionExpression(FunctionExpression.Functions.DISTINCT_NODES, sequenceExpr);
            return setExpr.evaluate();
        }

        StringBuilder setExpr = new StringBuilder();
        setExpr
            .append(TerminalSymbols.OPEN_PARANTHESIS);
        // Every operand except the last is followed by a closing parenthesis, the keyword and an
        // opening parenthesis. Intersect over a, b and c therefore gives "(a) intersect (b)
        // intersect (c)", and an empty operand array gives "()".
        for (int i = 0; i < _operands.length; i++) {
            String expr = _operands[i].evaluate();
            setExpr.append(expr);
            if (i < _operands.length - 1) {
            setExpr
                    .append(TerminalSymbols.CLOSE_PARANTHESIS)
                    .append(TerminalSymbols.BLANK).append(_operator.toString())
                    .append(TerminalSymbols.BLANK)
                    .append(TerminalSymbols.OPEN_PARANTHESIS);
            }
        }
        setExpr.append(TerminalSymbols.CLOSE_PARANTHESIS);

        return setExpr.toString();
    }
}
