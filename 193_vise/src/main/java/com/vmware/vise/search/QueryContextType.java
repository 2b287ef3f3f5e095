package com.vmware.vise.search;

/**
 * The context in which a query is processed.
 * - Context bounded means that the service will limit the query objects to
 * those inside a set of references provided along with the query.
 * - Context current means that, while processing the query, the service will
 * use its own context and the query context would be
 * {@link QueryExprInfo#expression}.
 */
public enum QueryContextType {
    /**
     * Use default context behavior: all the objects are processed
     */
    CONTEXT_NONE,
    /**
     * Look only into a set of references provided by the user
     */
    CONTEXT_BOUNDED,
    /**
     * Look only into a set of references which the server consider to be the
     * "current context"
     */
    CONTEXT_CURRENT
}
