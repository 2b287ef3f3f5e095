/*
 * Resolves each incoming query to the data adapters that can serve it, runs one batch per adapter
 * through the profiled executor, and merges the per-adapter results under the query that was
 * originally submitted. Queries with no adapter get an error result at once. When a query with a
 * positive offset goes to several adapters, a one-item probe query is sent alongside it. For each
 * such query where more than one adapter returns items, the paged results are discarded and a
 * second round is run with the offset folded into the maximum count. addQuerySpecs must run before
 * getResultsFromDataAdapters, which only invokes the adapters recorded by it.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.Validate;

/**
 * Results and execution details accumulate in the instance fields across both rounds, and the map
 * returned to callers is the same object as the combined-results field.
 */
final class DataAdapterRetriever {

   private final DataServiceExtensionRegistryInternal _dataAdapterRegistryInternal;
   private final ProfiledTaskExecutor _taskExecutor;

   /**
    * Hold relations between the received query and query used to call data adapters.
    * */
   private final Map<QuerySpec, QuerySpec> _internalQueryTransformationMap =
      new IdentityHashMap<QuerySpec, QuerySpec>();
   /**
    * Per adapter, the input queries assigned to it plus any single-item probes, in insertion
    * order; identity keys keep distinct adapter entries apart even if they compare equal.
    */
   private final Map<DataAdapterInfo, List<QuerySpec>> _queriesByAdapter =
      new IdentityHashMap<DataAdapterInfo, List<QuerySpec>>();

   /**
    * Holds the mapping of single item queries and the original ones used for
    * multi-adapter queries. Used to extract whether we have multi-adapter
    * results or not in case some offset is involved.
    */
   private final Map<QuerySpec, QuerySpec> _queryBySingleItemQuery =
      new IdentityHashMap<QuerySpec, QuerySpec>();
   /**
    * Keyed by the input query; error results for queries without adapters are placed here during
    * addQuerySpecs, before any adapter runs.
    */
   private final Map<QuerySpec, List<ResultSetInfo>> _combinedResultsByQuery =
      new IdentityHashMap<QuerySpec, List<ResultSetInfo>>();
   /**
    * Collects execution details from both the first round and the multi-adapter round.
    */
   private final List<DataAdapterExecutionDetails> _executionDetails =
      new ArrayList<DataAdapterExecutionDetails>();

   DataAdapterRetriever(DataServiceExtensionRegistryInternal dataAdapterRegistry,
      ProfiledTaskExecutor taskExecutor) {
      // Validate.notNull throws NullPointerException, so a retriever never holds a null registry
      // or executor.
      Validate.notNull(dataAdapterRegistry);
      Validate.notNull(taskExecutor);
      _dataAdapterRegistryInternal = dataAdapterRegistry;
      _taskExecutor = taskExecutor;
   }

   /**
    * Runs the first round, removes probe results, and decides which paged queries need a second
    * unpaged round. It then re-invokes the affected adapters and folds everything into the
    * combined map keyed by input query.
    */
   AdapterInvocationResults getResultsFromDataAdapters()
         throws InterruptedException {
      // Execute queries against adapters providing the data
      AdapterInvocationResults invocationResults = invokeDataAdapters(_queriesByAdapter);
      _executionDetails.addAll(invocationResults.executionDetails);
      Map<QuerySpec, List<ResultSetInfo>> resultsByQuery = invocationResults.adapterResultsByQuery;

      // Removing probe results here keeps them out of the combined output; they are used only to
      // count how many adapters have data.
      Map<QuerySpec, List<ResultSetInfo>> singleItemResultsByQuery =
         extractSingleItemResults(resultsByQuery);

      // For each query judged multi-adapter, its paged first-round results are also removed from
      // resultsByQuery, so only the widened second-round results reach the combined map.
      Set<QuerySpec> multiAdapterMergeSpecs = extractMultiAdapterQueries(
         singleItemResultsByQuery, resultsByQuery);

      // Add to the combined result list the results obtained so far
      for (QuerySpec transformedQuery : resultsByQuery.keySet()) {
         // In the first round every key is an input query mapped to itself, so this lookup returns
         // the same query.
         QuerySpec inputQuery = _internalQueryTransformationMap.get(transformedQuery);
         List<ResultSetInfo> adapterResults = resultsByQuery.get(transformedQuery);
         List<ResultSetInfo> combinedResults = _combinedResultsByQuery.get(inputQuery);
         if (combinedResults == null) {
            combinedResults = new ArrayList<ResultSetInfo>();
            _combinedResultsByQuery.put(inputQuery, combinedResults);
         }
         combinedResults.addAll(adapterResults);
      }

      // Only adapters that originally received the input query get its widened version; an empty
      // set yields an empty map and no tasks run.
      Map<DataAdapterInfo, List<QuerySpec>> multiAdapterQueries = getMultiAdapterQueriesByAdapter(
         multiAdapterMergeSpecs);
      AdapterInvocationResults multiAdapterInvocationResults =
         invokeDataAdapters(multiAdapterQueries);
      resultsByQuery = multiAdapterInvocationResults.adapterResultsByQuery;
      // The widened queries start at offset 0, so their results are flagged as not paged before
      // merging.
      markResultsAsUnpaged(resultsByQuery);
      // Add to the combined result list the results obtained from executing
      // multi-adapter queries
      for (QuerySpec transformedQuery : resultsByQuery.keySet()) {
         // The transformation map translates the widened spec back to the input query, so both
         // rounds share one combined list.
         QuerySpec inputQuery = _internalQueryTransformationMap.get(transformedQuery);
         List<ResultSetInfo> adapterResults = resultsByQuery.get(transformedQuery);
         List<ResultSetInfo> combinedResults = _combinedResultsByQuery.get(inputQuery);
         if (combinedResults == null) {
            combinedResults = new ArrayList<ResultSetInfo>();
            _combinedResultsByQuery.put(inputQuery, combinedResults);
         }
         combinedResults.addAll(adapterResults);
      }
      _executionDetails.addAll(multiAdapterInvocationResults.executionDetails);

      // A fresh holder that wraps the accumulated fields rather than copies of them.
      invocationResults = new AdapterInvocationResults();
      invocationResults.adapterResultsByQuery = _combinedResultsByQuery;
      invocationResults.executionDetails = _executionDetails;
      return invocationResults;
   }


   void addQuerySpecs(Set<QuerySpec> querySpecs) {
      Validate.notNull(querySpecs);

      for (QuerySpec querySpec : querySpecs) {
         addQuerySpec(querySpec);
      }
   }

   // Try to fetch data adapters for the input query
   //   - if adapters are found, assign the query to each of them
   //   - if no adapter is found add an error result
   private void addQuerySpec(QuerySpec querySpec) {
      // Mapping each input query to itself lets later lookups treat unchanged and transformed
      // queries alike.
      _internalQueryTransformationMap.put(querySpec, querySpec);

      // Get Data Adapters for query;
      Collection<DataAdapterInfo> queryAdapters =
         _dataAdapterRegistryInternal.getDataAdapters(querySpec);

      // The localized template is formatted with the query name, and the error result stands in
      // for data for this query.
      if (queryAdapters.isEmpty()) {
         Exception error = new Exception(
            String.format(Utils.getLocalizedString("error.noAdapterFoundForQuery"), querySpec.name));
         // Instead of data for query add error result
         ResultSetInfo result = ResultSetInfo.createErrorResult(error);
         addResult(_combinedResultsByQuery, querySpec, result);
      } else {
         addQueriesToAdapters(querySpec, queryAdapters);
      }
   }

   private void addQueriesToAdapters(QuerySpec query, Collection<DataAdapterInfo> queryAdapters) {
      assert query != null;
      assert queryAdapters != null;

      Integer offset = query.resultSpec.offset;
      QuerySpec singleItemQuery = null;
      // Example: two adapters with offset 20 get a probe; one adapter, or an offset of null or 0,
      // gets none, since one adapter's own paging is used unchanged.
      if (queryAdapters.size() > 1 && offset != null && offset > 0) {
         singleItemQuery = getSingleItemQuery(query);
         _queryBySingleItemQuery.put(singleItemQuery, query);
      }

      for (DataAdapterInfo daInfo : queryAdapters) {
         List<QuerySpec> daQueries = _queriesByAdapter.get(daInfo);
         if (daQueries == null) {
            daQueries = new ArrayList<QuerySpec>();
            _queriesByAdapter.put(daInfo, daQueries);
         }
         // Each adapter gets the paged query and the probe in the same batch; the probe is one
         // shared instance, so its result list gathers one entry per responding adapter.
         daQueries.add(query);
         if (singleItemQuery != null) {
            daQueries.add(singleItemQuery);
         }

      }
   }

   private static QuerySpec getSingleItemQuery(QuerySpec querySpec) {
      assert querySpec != null;
      assert querySpec.resultSpec != null;

      // The query and its ResultSpec are copied so that setting count 1 and offset 0 leaves the
      // input query's paging untouched.
      QuerySpec singleItemSpec = new QuerySpec(querySpec);
      ResultSpec adjustedResultSpec =
         ObjectUtil.shallowCopy(querySpec.resultSpec, ResultSpec.class);
      singleItemSpec.resultSpec = adjustedResultSpec;
      adjustedResultSpec.maxResultCount = 1;
      adjustedResultSpec.offset = 0;

      return singleItemSpec;
   }

   private Map<QuerySpec, List<ResultSetInfo>> extractSingleItemResults(
      Map<QuerySpec, List<ResultSetInfo>> resultsByQuery) {
      assert resultsByQuery != null;

      Map<QuerySpec, List<ResultSetInfo>> singleItemResultsByQuerySpec =
         new IdentityHashMap<QuerySpec, List<ResultSetInfo>>();

      for (QuerySpec querySpec : _queryBySingleItemQuery.keySet()) {
         // Yields null when no adapter returned a result for the probe, for example when its batch
         // produced no per-query map.
         List<ResultSetInfo> singleItemResults = resultsByQuery.remove(querySpec);
         singleItemResultsByQuerySpec.put(querySpec, singleItemResults);
      }

      return singleItemResultsByQuerySpec;
   }

   private Set<QuerySpec> extractMultiAdapterQueries(
      Map<QuerySpec, List<ResultSetInfo>> singleItemResultsByQuery,
      Map<QuerySpec, List<ResultSetInfo>> adapterResultsByQuery) {
      assert singleItemResultsByQuery != null;
      assert adapterResultsByQuery != null;

      Set<QuerySpec> multiAdapterMergeQueries = new HashSet<QuerySpec>();
      for (QuerySpec querySpec : singleItemResultsByQuery.keySet()) {
         List<ResultSetInfo> results = singleItemResultsByQuery.get(querySpec);
         // Queries whose data comes from at most one adapter keep their paged first-round results
         // as returned.
         if (! hasMultiAdapterResults(results)) {
            continue;
         }

         QuerySpec executedQuery = _queryBySingleItemQuery.get(querySpec);
         // Each adapter applied the offset to its own items only, so these paged results are
         // replaced by the widened query's results.
         adapterResultsByQuery.remove(executedQuery);

         QuerySpec transformedQuerySpec = getMultiAdapterQuerySpec(executedQuery);
         QuerySpec originalQuery = _internalQueryTransformationMap.get(executedQuery);
         // Registers the widened spec against the original input query so later lookups and
         // merging resolve to it.
         _internalQueryTransformationMap.put(transformedQuerySpec, originalQuery);

         multiAdapterMergeQueries.add(transformedQuerySpec);
      }

      return multiAdapterMergeQueries;
   }

   private Map<DataAdapterInfo, List<QuerySpec>> getMultiAdapterQueriesByAdapter(
      Set<QuerySpec> multiAdapterQueries) {
      Map<DataAdapterInfo, List<QuerySpec>> multiAdapterQueriesByAdapter =
         new IdentityHashMap<DataAdapterInfo, List<QuerySpec>>();
      // Walks every adapter from the first round; getMultiAdapterQuerySpecs selects the widened
      // specs whose input query that adapter received.
      for (DataAdapterInfo adapter : _queriesByAdapter.keySet()) {
         List<QuerySpec> transformedSpecs = getMultiAdapterQuerySpecs(adapter, multiAdapterQueries);
         if (! transformedSpecs.isEmpty()) {
            multiAdapterQueriesByAdapter.put(adapter, transformedSpecs);
         }
      }

      return multiAdapterQueriesByAdapter;
   }

   private List<QuerySpec> getMultiAdapterQuerySpecs(DataAdapterInfo adapter,
      Set<QuerySpec> multiAdapterQueries) {
      assert adapter != null;
      assert multiAdapterQueries != null;

      // A new set of the adapter's queries is built on every call.
      Set<QuerySpec> adapterSpecs = new HashSet<QuerySpec>(_queriesByAdapter.get(adapter));
      List<QuerySpec> transformedSpecs = new ArrayList<QuerySpec>();
      for (QuerySpec multiAdapterQuery : multiAdapterQueries) {
         // Don't use the multiAdapterQuery directly, because _queriesByAdapter
         // map contains the input ones and not the transformedSpecs.
         QuerySpec inputQuery = _internalQueryTransformationMap.get(multiAdapterQuery);
         // HashSet.contains relies on QuerySpec equals and hashCode, unlike the identity maps used
         // elsewhere.
         if (adapterSpecs.contains(inputQuery)) {
            transformedSpecs.add(multiAdapterQuery);
         }
      }

      return transformedSpecs;
   }

   private AdapterInvocationResults invokeDataAdapters(
         Map<DataAdapterInfo, List<QuerySpec>> queriesByAdapter)
      throws InterruptedException {
      assert queriesByAdapter != null;

      // One task per adapter; a query sent to N adapters can produce up to N results here.
      List<DataAdaptersExecutionResult> adapterResults = runDataTasks(queriesByAdapter);
      Map<QuerySpec, List<ResultSetInfo>> adapterResultsByQuery =
         new HashMap<QuerySpec, List<ResultSetInfo>>();
      List<DataAdapterExecutionDetails> nonSyncedExecDetails =
         new ArrayList<DataAdapterExecutionDetails>(adapterResults.size());

      // Flattens each adapter's per-query results into lists per query; a null result map is
      // skipped and contributes nothing.
      for (DataAdaptersExecutionResult execResult : adapterResults) {
         Map<QuerySpec, ResultSetInfo> resultFromAdapter =
            execResult.getResultsPerQuery();
         if (resultFromAdapter != null) {
            addResults(adapterResultsByQuery, resultFromAdapter);
         }

         List<DataAdapterExecutionDetails> execDetails =
            execResult.getAdaptersExecutionDetails();
         if (execDetails != null && execDetails.size() > 0) {
            nonSyncedExecDetails.addAll(execDetails);
         }
      }

      AdapterInvocationResults result = new AdapterInvocationResults();
      result.adapterResultsByQuery = adapterResultsByQuery;
      result.executionDetails = nonSyncedExecDetails;

      return result;
   }

   private List<DataAdaptersExecutionResult> runDataTasks(
         Map<DataAdapterInfo, List<QuerySpec>> querySpecsByAdapter)
      throws InterruptedException {
      assert querySpecsByAdapter != null;
      // An empty map returns an empty list without touching the executor.
      int numAdapters = querySpecsByAdapter.size();

      if (numAdapters > 0) {
         List<Callable<DataAdaptersExecutionResult>> tasks =
            new ArrayList<Callable<DataAdaptersExecutionResult>>(numAdapters);
         List<DataAdapterUtil.DataAdapterQueryBatch> queryBatches =
            new ArrayList<DataAdapterUtil.DataAdapterQueryBatch>(numAdapters);
         for (DataAdapterInfo daInfo : querySpecsByAdapter.keySet()) {
            List<QuerySpec> queriesForAdapter = querySpecsByAdapter.get(daInfo);
            QuerySpec[] queryBatchForAdapter =
               queriesForAdapter.toArray(new QuerySpec[queriesForAdapter.size()]);
            // The batches are passed to executeAdapterTasks alongside the tasks, each batch built
            // from the same array as its task.
            queryBatches.add(new DataAdapterUtil.DataAdapterQueryBatch(daInfo, queryBatchForAdapter));
            Callable<DataAdaptersExecutionResult> task = DataAdapterUtil.createAdapterTask(
               daInfo, queryBatchForAdapter, "Adapter");
            tasks.add(task);
         }
         return DataAdapterUtil.executeAdapterTasks(
            _taskExecutor, queryBatches, tasks);
      }

      return Collections.emptyList();
   }

   private static QuerySpec getMultiAdapterQuerySpec(QuerySpec querySpec) {
      assert querySpec != null;
      assert querySpec.resultSpec != null;

      ResultSpec resultSpec = querySpec.resultSpec;

      // With a zero max count or without a positive offset no adjustment is needed
      if ((resultSpec.maxResultCount != null && resultSpec.maxResultCount == 0)
            || resultSpec.offset == null || resultSpec.offset == 0) {
         return querySpec;
      }

      QuerySpec newQuerySpec = new QuerySpec(querySpec);
      // Copy parameters and other query properties
      ResultSpec adjustedResultSpec = ObjectUtil.shallowCopy(resultSpec, ResultSpec.class);
      if (resultSpec.maxResultCount != null && resultSpec.maxResultCount > 0) {
         // Example: offset 20, max 10 becomes max 30 at offset 0, covering every item up to the
         // end of the requested window. A null max stays null.
         adjustedResultSpec.maxResultCount = resultSpec.maxResultCount + resultSpec.offset;
      }
      adjustedResultSpec.offset = 0;
      newQuerySpec.resultSpec = adjustedResultSpec;

      return newQuerySpec;
   }

   /**
    * Marks the whole result set as not paged
    */
   private static void markResultsAsUnpaged(Map<QuerySpec, List<ResultSetInfo>> adapterResultsByQuery) {
      assert adapterResultsByQuery != null;

      for (QuerySpec query : adapterResultsByQuery.keySet()) {
         List<ResultSetInfo> adapterResults = adapterResultsByQuery.get(query);
         List<ResultSetInfo> tranformedResults = new ArrayList<ResultSetInfo>();
         for (ResultSetInfo resultSetInfo : adapterResults) {
            // Rebuilds each result with the same result set and sort flag, passing false for the
            // last argument.
            ResultSetInfo unpagedResult = ResultSetInfo.getResultSetInfo(
               resultSetInfo.getResultSet(),
               resultSetInfo.isSorted(),
               false);
            tranformedResults.add(unpagedResult);
         }
         // The list is refilled in place, so the map keeps pointing to the same list objects.
         adapterResults.clear();
         adapterResults.addAll(tranformedResults);
      }
   }

   private static boolean hasMultiAdapterResults(List<ResultSetInfo> adapterResults) {
      if (adapterResults == null) {
         return false;
      }
      // Example: item counts 5, 0 and 3 give two sources, so the result is true; nulls and empty
      // sets are not counted.
      int numberOfDataSources = 0;
      for (ResultSetInfo resultSetInfo : adapterResults) {
         if (resultSetInfo != null && resultSetInfo.getItemCount() > 0) {
            numberOfDataSources++;
         }
      }

      return numberOfDataSources > 1;
   }

   private static void addResults(Map<QuerySpec, List<ResultSetInfo>> existingResultsByQuery,
      Map<QuerySpec, ResultSetInfo> newResultsByQuery) {
      assert existingResultsByQuery != null;
      assert newResultsByQuery != null;

      // Each adapter returns at most one result per query, and this appends it to that query's
      // list.
      for (QuerySpec query : newResultsByQuery.keySet()) {
         ResultSetInfo resultFromAdapter = newResultsByQuery.get(query);
         addResult(existingResultsByQuery, query, resultFromAdapter);
      }
   }

   private static void addResult(Map<QuerySpec, List<ResultSetInfo>> resultsByQuery,
      QuerySpec query, ResultSetInfo result) {
      assert resultsByQuery != null;

      // Creates the list on first use, so a query's results keep the order in which they were
      // added.
      List<ResultSetInfo> results = resultsByQuery.get(query);
      if (results == null) {
         results = new ArrayList<ResultSetInfo>();
         resultsByQuery.put(query, results);
      }

      results.add(result);
   }

   /**
    * Plain holder for one invocation: results per query and the execution details gathered while
    * running it.
    */
   static class AdapterInvocationResults {
      Map<QuerySpec, List<ResultSetInfo>> adapterResultsByQuery;
      List<DataAdapterExecutionDetails> executionDetails;
   }
}
