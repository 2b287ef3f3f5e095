/*
 * Runs batches of QuerySpecs against data adapters and turns each adapter's answer into a map from
 * query to ResultSetInfo. createAdapterTask wraps getResultFromAdapter in a Callable, and
 * executeAdapterTasks runs those tasks through a ProfiledTaskExecutor. For any task that failed,
 * executeAdapterTasks substitutes an error result for every query in that task's batch.
 * getResultFromAdapter times the adapter call inside a log context, and getDataFromAdapter calls
 * getData and turns thrown failures into per-query error results. getDataFromAdapter pairs
 * returned result sets with queries by array index, with a separate path for dynamic provider
 * adapters. Result maps are IdentityHashMaps, so queries are keyed by reference, not by equals.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.internal.DataServiceException;
import com.vmware.vise.data.query.internal.DynamicProviderAdapter;
import com.vmware.vise.data.query.internal.DynamicProviderResultSet;
import com.vmware.vise.data.query.internal.profiling.ViseDsLogConfigurator;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.util.profiling.ExecutionProfiler;
import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class DataAdapterUtil {

   private static final Logger _logger = LoggerFactory
         .getLogger(DataAdapterUtil.class);

   /**
    * Structure that contains a data adapter and a batch of queries to call on the
    * adapter.
    */
   static class DataAdapterQueryBatch {
      DataAdapterInfo daInfo;
      QuerySpec[] queryBatch;

      /**
       * The checks are asserts only, so with assertions disabled a null info or empty batch is
       * stored as given.
       */
      DataAdapterQueryBatch(DataAdapterInfo daInfo, QuerySpec[] queryBatch) {
         assert daInfo != null;
         assert !ArrayUtils.isEmpty(queryBatch);

         this.daInfo = daInfo;
         this.queryBatch = queryBatch;
      }
   }

   /**
    * Validate.notNull fails when the task is created rather than later on the executor thread. The
    * task's toString is the adapterType, a space and the adapter's class name, which gives a
    * readable label for the task.
    */
   static Callable<DataAdaptersExecutionResult> createAdapterTask(
         final DataAdapterInfo daInfo, final QuerySpec[] queryBatch,
         final String adapterType) {
      Validate.notNull(daInfo);
      Validate.notNull(queryBatch);
      Validate.notNull(adapterType);

      Callable<DataAdaptersExecutionResult> adapterTask = new Callable<DataAdaptersExecutionResult>() {
         @Override
         public DataAdaptersExecutionResult call() throws Exception {
            return DataAdapterUtil
                  .getResultFromAdapter(daInfo, queryBatch);
         }

         @Override
         public String toString() {
            return adapterType + " "
                  + daInfo.adapter.getClass().getName();
         }
      };

      return adapterTask;
   }

   /**
    * daQueryBatches and tasks are parallel lists in which task i was built from batch i. The loop
    * pairs taskResults.get(i) with daQueryBatches.get(i), so it relies on executeTasks returning
    * one result per task in task order. The returned list keeps that order.
    */
   static List<DataAdaptersExecutionResult> executeAdapterTasks(
         ProfiledTaskExecutor executor,
         List<DataAdapterQueryBatch> daQueryBatches,
         List<Callable<DataAdaptersExecutionResult>> tasks)
         throws InterruptedException {
      assert executor != null;
      assert daQueryBatches != null && tasks != null;
      assert daQueryBatches.size() == tasks.size();

      List<ExecutorUtil.TaskResult<DataAdaptersExecutionResult>> taskResults = executor
            .executeTasks(tasks);

      List<DataAdaptersExecutionResult> results = new ArrayList<>(
            taskResults.size());
      for (int i = 0; i < taskResults.size(); i++) {
         ExecutorUtil.TaskResult<DataAdaptersExecutionResult> taskResult = taskResults.get(i);
         Exception taskException = taskResult.getException();

         DataAdaptersExecutionResult result;
         if (taskException != null) {
            // task failed - create a result with an error result set for every
            // query spec in the adapter query batch
            DataAdapterQueryBatch daQueryBatch = daQueryBatches.get(i);
            String adapterName = daQueryBatch.daInfo.adapter.getClass().getName();

            // A timeout is rewrapped with a localized message naming the adapter and the
            // executor's allowed seconds. Any other exception passes through unchanged.
            taskException = processDataAdapterTaskException(taskException,
                  adapterName, executor.getTaskTimeoutInSecs());
            Map<QuerySpec, ResultSetInfo> resultsPerQuerySpec = constructErrorResultForAdapter(
                  adapterName, daQueryBatch.queryBatch, taskException);

            // Results built from a failed task carry null execution details, unlike successful
            // ones, which carry a one-element list.
            result = new DataAdaptersExecutionResult(resultsPerQuerySpec, null);
         } else {
            result = taskResult.getResult();
         }

         results.add(result);
      }

      return results;
   }

   /**
    * Only a TimeoutException is replaced, by a DataServiceException that keeps it as the cause.
    * Every other exception is returned as the same instance.
    */
   private static Exception processDataAdapterTaskException(
         Exception taskException, String adapterName,
         long allowedExecutionTimeInSecs) {

      if(!(taskException instanceof TimeoutException)) {
         return taskException;
      }

      String msg = String.format(
            Utils.getLocalizedString("error.dataAdapterTimeout"), adapterName,
            allowedExecutionTimeInSecs);

      return new DataServiceException(msg, taskException);
   }

   /**
    * The log context is closed in finally even if getDataFromAdapter throws. Elapsed time is
    * wall-clock milliseconds around the whole conversion. The results map may be null when the
    * adapter had nothing to return, yet execution details are still recorded.
    */
   private static DataAdaptersExecutionResult getResultFromAdapter(
         DataAdapterInfo daInfo, QuerySpec[] queryBatch) {
      assert daInfo != null;
      assert queryBatch != null;

      ViseDsLogConfigurator.ViseDsLogContext logContext = ViseDsLogConfigurator
            .onDataAdapterStart(daInfo.adapter);
      try {
         long startMillis = System.currentTimeMillis();
         Map<QuerySpec, ResultSetInfo> adapterResults = getDataFromAdapter(daInfo,
               queryBatch);
         long elapsedTime = System.currentTimeMillis() - startMillis;
         DataAdapterExecutionDetails execDetails = new DataAdapterExecutionDetails(
               daInfo, logContext.getInvocationId(), elapsedTime, queryBatch);
         return new DataAdaptersExecutionResult(
               adapterResults, Arrays.asList(execDetails));
      } finally {
         logContext.close();
      }
   }

   /**
    * Calls the adapter for a batch of QuerySpec's and returns a map of
    * QuerySpec/ResultSetInfo for viable results, a map with error results if
    * the adapter failed or returned a result array with inappropriate length,
    * or null if the adapter returned no results.
    */
   private static Map<QuerySpec, ResultSetInfo> getDataFromAdapter(
         DataAdapterInfo daInfo, QuerySpec[] queryBatch) {
      assert daInfo != null && daInfo.adapter != null;
      assert ArrayUtils.isNotEmpty(queryBatch);

      DataProviderAdapter da = daInfo.adapter;
      // Uses daInfo.toString() as the name here, while the task and logging paths use the
      // adapter's class name.
      String adapterName = daInfo.toString();

      // Identity keying means two distinct but equal QuerySpecs get separate entries. This initial
      // map is always replaced below.
      Map<QuerySpec, ResultSetInfo> daResults = new IdentityHashMap<>();

      RequestSpec request = new RequestSpec();
      request.querySpec = queryBatch;

      Response responseFromAdapter;
      ExecutionProfiler profiler = SessionUtil.getExecutionProfiler();

      try {
         String adapterLabel = "dataService." + daInfo.toString();
         Object timerKey = profiler.startTimer(adapterLabel);

         // The inner finally stops the profiler timer even when getData throws, before the outer
         // catch turns the failure into error results.
         try {
            responseFromAdapter = da.getData(request);
         } finally {
            profiler.stopTimer(timerKey);
         }
      } catch (Exception ex) {
         // No exception from getData propagates. Every query in the batch gets an error result
         // carrying the same exception.
         return constructErrorResultForAdapter(adapterName, queryBatch, ex);
      } catch (AssertionError error) {
         Exception translated = new IllegalStateException(String
               .format("Data adapter %s failed with internal assertion error with message `%s'.",
                     adapterName, error.getMessage()), error);
         return constructErrorResultForAdapter(adapterName, queryBatch,
               translated);
      }

      // A null response leaves this null, so createResults returns an empty map and the method
      // ends up returning null.
      ResultSet[] resultsFromAdapter = null;
      if (responseFromAdapter != null) {
         resultsFromAdapter = responseFromAdapter.resultSet;
         ResultUtil.setQueryNamesIntoResults(queryBatch, resultsFromAdapter);
      }

      if (da instanceof DynamicProviderAdapter) {
         // The cast requires the runtime array type to be DynamicProviderResultSet[]. It sits
         // outside the try above, so a ClassCastException here propagates.
         DynamicProviderResultSet[] dynamicResultSet = resultsFromAdapter != null
               ? (DynamicProviderResultSet[]) resultsFromAdapter : null;
         daResults = createResults(queryBatch, dynamicResultSet);
      } else {
         daResults = createResults(daInfo, queryBatch, resultsFromAdapter);
      }

      // adapter cannot respond to queries (understands them but cannot answer
      // them)
      if (daResults.size() == 0) {
         // An empty map covers a null response, a null resultSet array and an empty array. All
         // three mean the adapter could not answer, and the caller receives null rather than error
         // results.
         logInabilityToExecuteQueries(adapterName, queryBatch);
         return null;
      }
      // adapter returned invalid response
      if (daResults.size() != queryBatch.length) {
         // Example: a batch of 3 queries with 2 returned result sets gives a map of size 2. That
         // is not 3, so all three queries get error results. Passing null as the exception makes
         // the single-query overload build the localized invalid-result message.
         String errorMsg = "Invalid ResultSet[] size received from adapter "
               + adapterName + " getData(): " + daResults.size()
               + ". It should match QuerySpec[] size: " + queryBatch.length;

         _logger.error(errorMsg);
         return constructErrorResultForAdapter(adapterName, queryBatch, null);
      }

      logQueryResultsForAdapter(daInfo, daResults);

      return daResults;
   }

   /**
    * Does nothing unless debug is enabled. At trace level it renders each full result set;
    * otherwise it logs only the item count, or null when items is null. All lines are joined into
    * one message logged once.
    */
   private static void logQueryResultsForAdapter(DataAdapterInfo daInfo,
         Map<QuerySpec, ResultSetInfo> resultsByQuery) {

      if(!_logger.isDebugEnabled()) {
         return;
      }

      StringBuilder msg = new StringBuilder();
      String adapterName = daInfo.adapter.getClass().getCanonicalName();

      for(QuerySpec query : resultsByQuery.keySet()) {
         ResultSetInfo resultSetInfo = resultsByQuery.get(query);
         ResultSet resultSet = resultSetInfo.getResultSet();

         if(_logger.isTraceEnabled()) {
            msg.append(String.format("For data adapter '%s' query '%s' returned:\n%s",
                  adapterName, query.name, Utils.renderResultSet(resultSet)));
         } else {
            msg.append(String.format("For data adapter '%s' query '%s' returned '%s' items.",
                  adapterName, query.name,
                  resultSet.items == null ? null : resultSet.items.length));
         }

         msg.append("\n");
      }

      if(_logger.isTraceEnabled()) {
         _logger.trace(msg.toString());
      } else {
         _logger.debug(msg.toString());
      }

   }

   /**
    * The message is logged at debug level but is built whether or not debug is enabled.
    */
   private static void logInabilityToExecuteQueries(String adapterName,
         QuerySpec[] queries) {

      final String NEW_LINE = System.getProperty("line.separator");
      StringBuilder message = new StringBuilder();

      message.append("Adapter ").append(adapterName)
            .append(" cannot return result for: ").append(NEW_LINE);

      for (QuerySpec query : queries) {
         String renderedQuery = Utils.renderQuerySpec(query);

         message.append(renderedQuery).append(NEW_LINE);
      }

      _logger.debug(message.toString());
   }

   /**
    * Result i is paired with query i. A null ResultSpec is replaced by a default one so the field
    * checks below cannot hit null. pagedResult is true when the adapter appears to have applied
    * paging itself. Example: offset 20 and maxResultCount 10 with 10 items returned gives paged
    * true. With 50 items returned, paged is false, the debug note is logged, and the warning fires
    * because 10 < 50. An offset of 0 or null never counts as paged.
    */
   private static Map<QuerySpec, ResultSetInfo> createResults(DataAdapterInfo daInfo, QuerySpec[] queries,
         ResultSet[] resultsFromAdapter) {

      if (resultsFromAdapter == null) {
         return new IdentityHashMap<>(0);
      }

      Map<QuerySpec, ResultSetInfo> results = new IdentityHashMap<>(
            resultsFromAdapter.length);

      for (int i = 0; i < resultsFromAdapter.length; i++) {
         ResultSet result = resultsFromAdapter[i];
         QuerySpec query = queries[i];

         ResultSpec resultSpec = query.resultSpec;
         if (resultSpec == null) {
            resultSpec = new ResultSpec();
         }

         // sortedResult is true only when the ResultSpec names at least one ordering property.
         boolean sortedResult = resultSpec.order != null
               && ArrayUtils.isNotEmpty(resultSpec.order.orderingProperties);
         boolean hasReturnedResult = result != null && result.items != null;
         boolean pagedResult = hasReturnedResult
               && resultSpec.offset != null && resultSpec.offset > 0
               && resultSpec.maxResultCount != null
               && resultSpec.maxResultCount >= result.items.length;

         if (!pagedResult && hasReturnedResult && _logger.isDebugEnabled()) {
            String adapterName = daInfo.adapter.getClass().getName();
            String msg = String.format(
                  "Data service will page the received '%s' items from adapter '%s' "
                        + "for query '%s' with offset '%s' and maxResultCount '%s'",
                  result.items.length, adapterName, query.name,
                  resultSpec.offset, resultSpec.maxResultCount);
            _logger.debug(msg);
         }

         // A maxResultCount of 0 with any items returned also triggers this warning. A negative
         // count never does.
         if (hasReturnedResult && resultSpec.maxResultCount != null
               && resultSpec.maxResultCount >= 0
               && resultSpec.maxResultCount < result.items.length) {

            String adapterName = daInfo.adapter.getClass().getName();
            String msg = String.format(
                  "Too many items were returned for query %s by adapter %s: got %d "
                        + "items and resultSpec.maxResultCount was %s.\n"
                        + "Paging will be applied by the DataService but you should fix your DataAdapterProvider "
                        + "to handle resultSpec correctly!",
                  query.name, adapterName, result.items.length,
                  resultSpec.maxResultCount);
            _logger.warn(msg);
         }

         // A null result set becomes an empty ResultSetInfo named after the query, so every index
         // still gets a map entry.
         ResultSetInfo resultInfo = result == null
               ? ResultSetInfo.newEmptyResultSetInfo(query.name)
               : ResultSetInfo.getResultSetInfo(result, sortedResult,
                     pagedResult);
         results.put(query, resultInfo);
      }

      return results;
   }

   /**
    * Pairs by index like the other overload, but the sorted and paged flags come from each
    * DynamicProviderResultSet itself instead of being inferred from the ResultSpec.
    */
   private static Map<QuerySpec, ResultSetInfo> createResults(QuerySpec[] queries, DynamicProviderResultSet[] dynamicResults) {
      if (dynamicResults == null) {
         return new IdentityHashMap<>(0);
      }

      Map<QuerySpec, ResultSetInfo> results = new IdentityHashMap<>(dynamicResults.length);

      for (int i = 0; i < dynamicResults.length; i++) {
         DynamicProviderResultSet result = dynamicResults[i];
         QuerySpec query = queries[i];

         ResultSetInfo resultInfo = getResultSetInfo(query.name, result);
         results.put(query, resultInfo);
      }

      return results;
   }

   /**
    * A null entry yields an empty result named after the query.
    */
   static private ResultSetInfo getResultSetInfo(String queryName, DynamicProviderResultSet result) {
      if (result == null) {
         return ResultSetInfo.newEmptyResultSetInfo(queryName);
      }

      return ResultSetInfo.getResultSetInfo(result,
            result.sorted, result.paged);
   }

   /**
    * Every query in the batch gets its own error ResultSetInfo, and all of them share the one
    * exception.
    */
   private static Map<QuerySpec, ResultSetInfo> constructErrorResultForAdapter(
         String adapterName, QuerySpec[] queries, Exception ex) {
      Map<QuerySpec, ResultSetInfo> adapterResults = new IdentityHashMap<>();
      for (QuerySpec qs : queries) {
         ResultSetInfo result = constructErrorResultForAdapter(adapterName, qs, ex);
         adapterResults.put(qs, result);
      }
      return adapterResults;
   }

   /**
    * A null exception means the adapter's result was invalid, so a DataServiceException with the
    * localized invalid-result message is used instead. The query name is copied onto the error
    * result set so the error can be matched to its query.
    */
   private static ResultSetInfo constructErrorResultForAdapter(
         String adapterName, QuerySpec qs, Exception ex) {
      Exception e = ex;
      if (e == null) {
         e = new DataServiceException(String
               .format(Utils.getLocalizedString("error.invalidAdapterResult"),
                     adapterName));
      }

      ResultSetInfo result = ResultSetInfo.createErrorResult(e);
      result.getResultSet().queryName = qs.name;
      return result;
   }
}
