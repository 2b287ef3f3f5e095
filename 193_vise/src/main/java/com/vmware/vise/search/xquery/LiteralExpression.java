package com.vmware.vise.search.xquery;

/**
 * Represents a literal expression.
 */
public class LiteralExpression implements PrimaryExpression {

    private final String _literal;

    /**
     * Initializes a new instance of the {@link LiteralExpression} class.
     *
     * @param literal
     *            The string representation of the literal.
     */
    public LiteralExpression(String literal) {
        // Stored as given; evaluate returns it unquoted, so strings need StringLiteralExpression.
        _literal = literal;
    }

    @Override
    public String evaluate() {
        return _literal;
    }
}
