package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Removes duplicate queries from a query batch.
 *
 * Each duplicate query is mapped to the result of the duplicated query
 * for the purpose of returning results for the duplicate queries.
 */
public final class QueryBatchReducer implements BatchedQueryReducer {
   private static final Log _logger = LogFactory.getLog(QueryBatchReducer.class);

   /*
    * Duplicate (skipped) queries grouped by the representative query
    * whose results are returned for them.
    */
   private Map<QuerySpec, List<QuerySpec>> _skippedQueriesByRepresentativeQuery;

   @Override
   public QuerySpec[] reduceBatch(QuerySpec[] queryBatch) {
      // A batch with only one query cannot have duplicates.
      if (queryBatch == null || queryBatch.length <= 1) {
         return queryBatch;
      }

      // Stays null when the batch has no duplicates. getResultsByOriginalQuery takes null to mean
      // that the results can be returned unchanged.
      _skippedQueriesByRepresentativeQuery = null;

      List<QuerySpec> reducedQueryBatch = new ArrayList<QuerySpec>(queryBatch.length);
      for (QuerySpec querySpec : queryBatch) {
         boolean skipQuery = false;

         // Each query is compared with every query kept so far, so the cost grows with the square
         // of the batch size. The first equivalent kept query becomes the representative. For
         // example, [A, B, A2] with A2 equivalent to A gives [A, B], with A2 recorded under A.
         for (QuerySpec representativeQuery : reducedQueryBatch) {
            if (QueryUtil.areEquivalent(representativeQuery, querySpec)) {
               _logger.debug("Skipping QuerySpec: " + querySpec.name);
               if (_skippedQueriesByRepresentativeQuery == null) {
                  _skippedQueriesByRepresentativeQuery = new HashMap<QuerySpec, List<QuerySpec>>();
               }
               List<QuerySpec> skippedQueries =
                     _skippedQueriesByRepresentativeQuery.get(representativeQuery);
               if (skippedQueries == null) {
                  skippedQueries = new ArrayList<QuerySpec>();
                  // Keyed by the representative QuerySpec. The result map passed in later must use
                  // these same representative queries as keys, or the skipped queries get no
                  // result.
                  _skippedQueriesByRepresentativeQuery.put(representativeQuery, skippedQueries);
               }
               skippedQueries.add(querySpec);
               skipQuery = true;
               break;
            }
         }

         if (!skipQuery) {
            reducedQueryBatch.add(querySpec);
         }
      }

      // Informational logging only, lower level debug is logged upon each skip.
      if (_logger.isInfoEnabled() && reducedQueryBatch.size() < queryBatch.length) {
         _logger.info("Reduced query batch from " + queryBatch.length
               + " to " + reducedQueryBatch.size());
      }

      return reducedQueryBatch
            .toArray(new QuerySpec[reducedQueryBatch.size()]);
   }

   @Override
   public Map<QuerySpec, ResultSetInfo> getResultsByOriginalQuery(
         Map<QuerySpec, ResultSetInfo> resultsByRepresentativeQuery) {
      // Without duplicates, the caller's map is returned as is.
      if (_skippedQueriesByRepresentativeQuery == null) {
         return resultsByRepresentativeQuery;
      }

      Map<QuerySpec, ResultSetInfo> resultByOriginalQuery =
            new HashMap<QuerySpec, ResultSetInfo>();
      for (Map.Entry<QuerySpec, ResultSetInfo> queryResultEntry : resultsByRepresentativeQuery
            .entrySet()) {
         QuerySpec representativeQuery = queryResultEntry.getKey();
         ResultSetInfo result = queryResultEntry.getValue();

         // The representative keeps its own result object. Each skipped query gets a copy carrying
         // its own name.
         resultByOriginalQuery.put(representativeQuery, result);

         List<QuerySpec> skippedQueries = _skippedQueriesByRepresentativeQuery.get(representativeQuery);
         if (skippedQueries == null) {
            continue;
         }

         for (QuerySpec skippedQuery : skippedQueries) {
            ResultSetInfo originalResult = toOriginalResult(skippedQuery, result);
            resultByOriginalQuery.put(skippedQuery, originalResult);
         }
      }
      return resultByOriginalQuery;
   }

   /**
    * Converts the result of a representative query to a result for a skipped query
    * using the properties of the skipped query.
    *
    * @param querySpec the original query spec of the skipped query
    * @param result the result of the representative query
    * @return result for the skipped query
    */
   private static ResultSetInfo toOriginalResult(QuerySpec querySpec,
         ResultSetInfo result) {
      // The copy shares the items, facets and error of the representative's result; only queryName
      // differs.
      ResultSet resultSet = new ResultSet(result.getResultSet());
      resultSet.queryName = querySpec.name; // Use the original query's name.
      return ResultSetInfo.getResultSetInfo(result, resultSet);
   }
}
