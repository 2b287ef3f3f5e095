package com.vmware.cis.data.api;

/**
 * The outcome of one query of a batch: its result set, or the error that ended it.
 */
public final class QueryResult {

   private final ResultSet _resultSet;
   private final Exception _error;

   /**
    * Neither argument is checked. When the error is not null, toString shows only the error.
    */
   public QueryResult(ResultSet resultSet, Exception error) {
      _resultSet = resultSet;
      _error = error;
   }

   public ResultSet getResultSet() {
      return _resultSet;
   }

   public Exception getError() {
      return _error;
   }

   @Override
   public String toString() {
      return _error == null ? String.valueOf(_resultSet) : "QueryResult [error=" + _error + "]";
   }
}
