package com.vmware.vise.search;

/**
 * Represents the query type and expression.
 */
public final class QueryExprInfo {
   /** Query type qualifier */
   public QueryContextType queryType;

   /**
    * Query expression as defined by the web service provider.
    */
   public String    expression;

   @Override
   public String toString() {
      // A null field prints as "null"; for example: [QueryType: CONTEXT_NONE, Expression: null].
      return "[QueryType: " + queryType + ", Expression: " + expression + "]";
   }
}
