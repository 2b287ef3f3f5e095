package com.vmware.vise.search.xquery;

/**
 * Represents an XQuery expression.
 */
public interface Expression {
    /**
     * Returns the expression rendered as XQuery source text; it does not run the query.
     */
    public String evaluate();
}
