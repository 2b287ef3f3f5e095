package com.vmware.cis.data.api;

import java.util.List;

/**
 * Runs several queries in one round trip.
 */
public interface QueryBatchService {

   /**
    * Runs the queries; the results come in the order of the queries.
    */
   List<QueryResult> executeQueryBatch(List<QueryCommand> queryBatch);
}
