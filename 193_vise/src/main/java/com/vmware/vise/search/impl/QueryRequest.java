package com.vmware.vise.search.impl;

import com.vmware.vise.search.QuerySpec;
import com.vmware.vise.search.ResponseSpec;

/**
 * Container for input and output values in transformation process
 */
public class QueryRequest {

   /**
    * Fields are final but not copied, so transformers build a new QueryRequest instead of mutating
    * this one.
    */
   public final QuerySpec querySpec;
   public final ResponseSpec responseSpec;


   /**
    * Create a query request
    */
   public QueryRequest(final QuerySpec querySpec, final ResponseSpec responseSpec) {
      this.querySpec = querySpec;
      this.responseSpec = responseSpec;
   }

}
