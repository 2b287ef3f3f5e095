package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.QuerySpec;

import java.util.Map;

/**
 * Reduces a batch of queries to a smaller set of queries to be executed.
 */
interface BatchedQueryReducer {
   /**
    * Reduces the given query batch to a smaller batch by eliminating duplicate queries,
    * if there are any.
    *
    * @param queryBatch the original batch
    * @return reduced batch (possibly the same as original batch) to execute
    */
   QuerySpec[] reduceBatch(QuerySpec[] queryBatch);

   /**
    * Gets the query result for each original query from the given batch result.
    *
    * @param resultsByRepresentativeQuery Map of query result for each representative query
    *        from the given query batch.
    * @return Map of query result for each original query
    */
   Map<QuerySpec, ResultSetInfo> getResultsByOriginalQuery(
         Map<QuerySpec, ResultSetInfo> resultsByRepresentativeQuery);
}
