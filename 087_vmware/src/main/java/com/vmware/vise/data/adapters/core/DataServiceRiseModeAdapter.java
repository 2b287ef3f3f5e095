package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.internal.provider.profiler.QueryIdLogConfigurator;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.internal.DynamicProviderAdapter;
import com.vmware.vise.data.query.internal.DynamicProviderResultSet;
import com.vmware.vise.data.query.internal.profiling.ViseDsLogConfigurator;
import com.vmware.vise.util.concurrent.ExecutorUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of {@link DynamicProviderAdapter}, calling View Data
 * Service (VDS) in RISE mode.
 */
public final class DataServiceRiseModeAdapter implements DynamicProviderAdapter {

   private static final Logger _logger =
         LoggerFactory.getLogger(DataServiceRiseModeAdapter.class);

   private final CoreQueryService _queryService;

   private final ViseQueryExecutor _queryExecutor;

   private final ExecutorService _executor;

   /**
    * Constructs a new instance.
    *
    * @param queryService
    *           VDS to query, may not be {@code null}.
    * @param schema
    *           VDS schema of {@code queryService}, may not be {@code null}.
    * @param executor
    *           thread-pool to use for executing requests, may not be {@code
    *          null}.
    * @param clientId
    *           unique identifier of the client which owns the request
    * @pre queryService != null
    * @pre schema != null
    * @pre executor != null
    * @pre clientId != null
    */
   DataServiceRiseModeAdapter(CoreQueryService queryService,
         QuerySchema schema,
         ExecutorService executor,
         String clientId) {

      assert queryService != null;
      assert schema != null;
      assert executor != null;
      assert clientId != null;

      _queryService = queryService;

      RequestConverter requestConverter = new RequestConverter(schema);
      _queryExecutor = new ViseQueryExecutor(requestConverter, executor);

      _executor = executor;
   }

   @Override
   public Response getData(final RequestSpec request) throws Exception {

      assert request != null;

      final QuerySpec[] querySpecs = request.querySpec;
      // Wrapping once per request means all queries of this request share the memoizing
      // connection, so repeated nested lookups made by different queries of the same request can
      // be answered from it; the wrapper is not kept across requests.
      CoreQueryService queryService = new MemoizingConnection(_queryService);

      long requestExecutionStartTime = System.currentTimeMillis();

      // The order of results in the resulting ResultSet[] array must be in the
      // order of
      // the provided querySpec
      final DynamicProviderResultSet[] dynamicProviderResultSets =
            executeQueries(queryService, querySpecs);

      if (_logger.isDebugEnabled()) {
         long requestExecutionTime = System.currentTimeMillis()
               - requestExecutionStartTime;
         _logger.debug("Entire request executed in {} ms", requestExecutionTime);
         _logger.debug("Core Data Service (RISE) returned results: \n{}",
               Utils.renderResultSets(
                     (ResultSet[])dynamicProviderResultSets));
      }

      Response response = new Response();
      response.resultSet = dynamicProviderResultSets;
      return response;
   }

   /**
    * Executes multiple VDS queries in parallel and returns their results in the
    * same order - for instance if Q1 and Q2 are the first and the second query
    * respectively, then the second result will hold a Q2 result.
    *
    * @param queryService
    *           service connection to use for all queries. If force-relationship
    *           between data providers is used, then passing the same connection
    *           means that the TVIs/repetitive properties queried by a single
    *           Vise queries will be populated once and reused by all other
    *           queries
    * @param querySpecs
    *           queries to execute, may not be {@code null}
    *
    * @return ordered array of result sets
    * @pre queryService != null
    * @pre querySpecs != null
    */
   private DynamicProviderResultSet[] executeQueries(
         final CoreQueryService queryService,
         QuerySpec[] querySpecs) throws Exception {

      assert queryService != null;
      assert querySpecs != null;

      // A single query runs on the calling thread, which avoids a hand-off to the pool. Its
      // exception propagates out of getData instead of being turned into a result set with an
      // error, unlike the parallel path.
      if (querySpecs.length == 1) {

         // Special case: execute the single query in the current thread.

         DynamicProviderResultSet dynamicProviderResultSet =
               executeQuery(queryService, querySpecs[0]);

         return new DynamicProviderResultSet[] { dynamicProviderResultSet };

      } else { // else executed in parallel

         List<Callable<DynamicProviderResultSet>> queryTasks =
               createQueryTasks(queryService, querySpecs);

         // Timeout -1 together with the flags below is passed as is to ExecutorUtil; with the
         // timeout disabled the reschedule and cancel flags are not expected to come into play.
         long timeout = -1;
         boolean rescheduleQueuedTasksOnTimeout = true;
         boolean cancelCurrentTaskOnTimeout = true;
         List<ExecutorUtil.TaskResult<DynamicProviderResultSet>> taskResults =
               ExecutorUtil.executeTasks(queryTasks, _executor, timeout,
                     TimeUnit.MILLISECONDS, rescheduleQueuedTasksOnTimeout,
                     true, cancelCurrentTaskOnTimeout);

         // NB: there is exactly one TaskResult per each query
         assert taskResults.size() == queryTasks.size();

         // Results are matched to queries by position, so this relies on executeTasks returning
         // one TaskResult per task in task order; the assert above checks only the count.
         return toResultSets(taskResults, querySpecs);
      }
   }

   /**
    * Returns tasks to execute specified queries in parallel. Exceptions thrown
    * by and individual query are handled separately and populated into
    * returned array of {@link DynamicProviderResultSet}-s. For instance if
    * Q1 fails because of some configuration error on the VDS side, and Q2
    * succeeds, then the first result in {@link Response#resultSet} will
    * contain an exception, while the second one - contain results.
    *
    * @param queryService
    *           service connection to use for all queries. If force-relationship
    *           between data providers is used, then passing the same connection
    *           means that the TVIs/repetitive properties queried by a single
    *           Vise queries will be populated once and reused by all other
    *           queries
    * @param querySpecs
    *           queries to execute, may not be {@code null}
    *
    * @return list of unscheduled tasks, one task per query, in the same order
    *         as the queries
    *
    * @pre queryService != null
    * @pre querySpecs != null
    */
   private List<Callable<DynamicProviderResultSet>> createQueryTasks(
         final CoreQueryService queryService,
         QuerySpec[] querySpecs) {

      assert queryService != null;
      assert querySpecs != null;

      List<Callable<DynamicProviderResultSet>> tasks =
            new ArrayList<Callable<DynamicProviderResultSet>>(
                  querySpecs.length);

      for (int i = 0; i < querySpecs.length; i++) {
         final QuerySpec query = querySpecs[i];

         Callable<DynamicProviderResultSet> task =
               new Callable<DynamicProviderResultSet>() {

            @Override
            public DynamicProviderResultSet call() throws Exception {

                  return executeQuery(queryService, query);
            }
         };

         tasks.add(task);
      }
      return tasks;
   }

   /**
    * Transform {@code taskResults} - result of executing multiple tasks, each
    * executing a query - to ordered array of query results. The elements of the
    * returned array correspond to the elements of the array {@code querySpecs}
    * - the first element corresponds to the first query etc. If a query
    * failed, then the corresponding entry in the results contains exception.
    *
    * @param taskResults
    *           execution result for each query. If an exception is thrown by a
    *           task, then this exception is returned, otherwise - a results.
    *           May not be {@code null}
    *
    * @param querySpecs
    *           queries for which {@code taskResults} are results, may not be
    *           {@code null}
    * @return ordered array of result sets
    * @pre taskResults != null
    * @pre querySpecs != null
    * @post $result != null
    */
   private static DynamicProviderResultSet[] toResultSets(
         Collection<ExecutorUtil.TaskResult<DynamicProviderResultSet>> taskResults,
         QuerySpec[] querySpecs) {

      assert taskResults != null;
      assert querySpecs != null;

      DynamicProviderResultSet[] resultSets =
            new DynamicProviderResultSet[querySpecs.length];

      // The index walks querySpecs in step with the iteration order of taskResults; a collection
      // with a different order would attach the wrong query names to errors.
      int i = 0;
      for (ExecutorUtil.TaskResult<DynamicProviderResultSet> taskResult : taskResults) {
         QuerySpec query = querySpecs[i];

         DynamicProviderResultSet resultSet = toResultSet(taskResult, query);
         resultSets[i++] = resultSet;
      }
      return resultSets;
   }

   /**
    * Transform {@code taskResult} to {@link DynamicProviderResultSet} object.
    *
    * @param taskResult
    *           TaskResult from which result is retrieved - either result or
    *           exception thrown by query task
    * @param query
    *           query {@code name} of which will be assigned to
    *           {@link DynamicProviderResultSet#queryName}, may not be
    *           {@code null}
    * @return result set of the task, or a result set holding its error
    * @pre taskResult != null
    * @pre query != null
    */
   private static DynamicProviderResultSet toResultSet(
         ExecutorUtil.TaskResult<DynamicProviderResultSet> taskResult,
         QuerySpec query) {

      assert taskResult != null;
      assert query != null;

      // A failed task becomes an error result carrying the query name instead of failing the whole
      // request, so the other queries still return data.
      if (taskResult.getException() != null) {

         // translate exception thrown by task into ResultSet with error
         DynamicProviderResultSet resultSet = new DynamicProviderResultSet();
         resultSet.queryName = query.name;
         resultSet.error = taskResult.getException();

         // no fallback request is allowed for this error
         resultSet.allowFallbackRequest = false;
         return resultSet;
      } else {
         return taskResult.getResult();
      }
   }

   /**
    * Executes a particular query and returns its result.
    *
    * @param queryService
    *           service connection to use for all queries. May not be
    *           {@code null}
    * @param querySpec
    *           query to execute, may not be {@code null}.
    * @return result of specified query
    * @pre queryService != null
    * @pre querySpec != null
    */
   private DynamicProviderResultSet executeQuery(
         CoreQueryService queryService,
         final QuerySpec querySpec) {

      // The log context is opened before the wrapper is created and closed in finally, so it
      // covers the whole query, including failures.
      ViseDsLogConfigurator.ViseDsLogContext logContext =
            ViseDsLogConfigurator.onQueryStart(querySpec);

      try {
         //Pass the new queryService wrapped with NestedQueryCounter
         CoreQueryService svcForQuery = createQSWrapperForViseQuery(queryService);
         return processRiseQuery(svcForQuery, querySpec);

      } finally {
         logContext.close();
      }
   }

   /**
    * Executes RISE query.
    *
    * @param queryService
    *           service connection
    * @param querySpec
    *           query to execute
    * @pre querySpec != null
    * @return dynamic provider result set
    */
   private DynamicProviderResultSet processRiseQuery(
         CoreQueryService queryService,
         final QuerySpec querySpec) {

      assert querySpec != null;

      long queryTaskExecutionTime = System.currentTimeMillis();

      // The executor may itself run sub-queries through queryService, which is why the counting
      // wrapper is passed in and not the raw service.
      DynamicProviderResultSet result =
            _queryExecutor.execute(queryService, querySpec);
      // no fallback request is allowed for this result
      result.allowFallbackRequest = false;

      if (_logger.isDebugEnabled()) {
         long queryTaskCompletionTime =
               System.currentTimeMillis() - queryTaskExecutionTime;
         _logger.debug("Single query executed in {} ms",
               queryTaskCompletionTime);
      }

      return result;
   }

   /**
    * Creates wrapper for {@link CoreQueryService}.
    * The wrapper currently delegates to the same {@code queryService}, but is
    * useful for debugging because it is easier to detect nested queries in
    * call-stack.
    *
    * @param queryService
    *           {@link CoreQueryService} to wrap
    * @pre queryService != null
    * @return {@link CoreQueryService} wrapped instance
    */
   private CoreQueryService createQSWrapperForViseQuery(
         CoreQueryService queryService) {
      return new NestedQueryCounter(queryService);
   }

   /**
    * The wrapper currently delegates to the same {@code queryService}, but is
    * useful for debugging because it is easier to detect nested queries in
    * call-stack.
    */
   private static final class NestedQueryCounter implements CoreQueryService {
      private final CoreQueryService _delegate;

      private final QueryIdLogConfigurator.QueryCounter _queryCounter;

      /**
       * Creates wrapper for {@link CoreQueryService}
       *
       * @param delegate
       *           {@link CoreQueryService} to wrap
       * @pre delegate != null
       */
      public NestedQueryCounter(CoreQueryService delegate) {
         _delegate = delegate;

         // One counter per wrapper instance, so the nested queries of one top-level query are
         // counted together.
         _queryCounter = QueryIdLogConfigurator.newQueryCounter("");
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public com.vmware.cis.data.api.ResultSet executeQuery(Query query,
            QueryContext queryContext) {
         // Closed in finally so the counter's log state is restored even when the delegate throws.
         QueryIdLogConfigurator logConfiruator = _queryCounter.onQueryStart();
         try {
            return _delegate.executeQuery(query, queryContext);
         } finally {
            logConfiruator.close();
         }

      }

      /**
       * {@inheritDoc}
       */
      @Override
      public QuerySchema getSchema() {
         return _delegate.getSchema();
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         return _delegate.toString();
      }
   }
}
