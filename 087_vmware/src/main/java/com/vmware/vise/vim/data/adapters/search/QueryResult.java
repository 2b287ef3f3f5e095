package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vise.search.ResultSet;

/**
 * Class containing a data service based representation of a resultSet from a
 * query executed through a Search API query service.
 */
public class QueryResult {
   /**
    * The result set of the query.
    */
   public final ResultSet resultSet;

   /**
    * The original QueryRequest object that was used to initiate this query.
    */
   public final QueryRequest request;

   /**
    * Creates a new QueryResult with the given fields
    */
   public QueryResult(ResultSet rs, QueryRequest request) {
      // Neither argument is checked for null.
      this.resultSet = rs;
      this.request = request;
   }
}
