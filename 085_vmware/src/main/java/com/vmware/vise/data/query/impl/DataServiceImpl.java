/*
 * Runs a batch of queries. The request is validated and normalized first; then the batch passes
 * through DataManager in a fixed sequence: derived-property enrichment, data adapters, property
 * providers, remapping to the original queries, derived property providers, formatting and
 * ordering. Each step is timed by an ExecutionProfiler, which is installed in the session for the
 * duration of the call and then merged into the profiler that was there before. A failure becomes
 * a per-query error ResultSet instead of a thrown exception, and every result carrying an error is
 * logged with the rendered query and its invocation context.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.core.model.exception.CompositeException;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.derivedproperty.DerivedPropertyDataInternal;
import com.vmware.vise.data.query.internal.DataServiceException;
import com.vmware.vise.data.query.internal.profiling.ProfilingLogService;
import com.vmware.vise.data.query.internal.profiling.ViseDsLogConfigurator;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.metadata.ObjectModelProviderRegistryInternal;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.profiling.ExecutionProfiler;
import com.vmware.vise.util.profiling.ExecutionProfilerImpl;
import com.vmware.vise.util.session.SessionUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the default implementation of the {@link DataService}.
 *
 */
public class DataServiceImpl implements DataService
{
   /** The logger */
   private static final Logger _logger = LoggerFactory.getLogger(DataServiceImpl.class);

   /**
    * Performs all adapter execution; it is built once in the constructor with the same registries
    * and timeout, and shutdown delegates to it.
    */
   private final DataManager _dataManager;

   //Assign labels for profiling
   private static final String DATA_SERVICE_PREFIX = "dataService.";

   // timer labels
   private static final String DATA_SERVICE_TOTAL_TIME_LABEL = DATA_SERVICE_PREFIX + "totalTime";
   private static final String QUERY_ENRICHMENT_TIME_LABEL = DATA_SERVICE_PREFIX + "queryEnrichment";
   private static final String DATA_ADAPTER_TIME_LABEL = DATA_SERVICE_PREFIX + "dataAdapters";
   private static final String PROPERTY_PROVIDER_ADAPTER_TIME_LABEL =
                                  DATA_SERVICE_PREFIX + "propertyProviderAdapters";
   private static final String DERIVED_PROPERTY_PROVIDER_ADAPTER_TIME_LABEL =
         DATA_SERVICE_PREFIX + "derivedPropertyProviderAdapters";
   private static final String REMAP_ENRICHED_QUERY_TIME_LABEL = DATA_SERVICE_PREFIX + "remapEnrichedQuery";
   private static final String FORMATTING_TIME_LABEL = DATA_SERVICE_PREFIX + "formatting";
   private static final String RESULT_ORDERING_TIME_LABEL = DATA_SERVICE_PREFIX + "resultOrdering";

   /**
    * Name of the request attribute that holds the per-request AtomicInteger used for profiler
    * names.
    */
   private static final String DATA_SERVICE_CALL_COUNTER = "dataServiceCallCounter";

   private final FormattingResultTransformer _formattingResultTransformer;

   /**
    * When true, every call gets a real profiler; when false, only calls whose session asks for
    * profiling do.
    */
   private final boolean _enableProfiling;

   /**
    * Only passed on to DataManager; the short constructor uses 120000 ms, which is two minutes.
    */
   private final Long _dataRetrievalTimeoutInMillis;

   ProfilingLogService _profilingLogService;

   /**
    * Constructor.
    *
    * @param adapterRegistry - the adapter registry
    * @param metadataRegistry - the metadata registry
    * @param objectReferenceService used to obtain the object references
    * @param querySpecBuilder - querySpecBuilder
    */
   public DataServiceImpl(DataServiceExtensionRegistryInternal adapterRegistry,
         MetadataServiceRegistryInternal metadataRegistry,
         ObjectModelProviderRegistryInternal objectModelProviderRegistry,
         ObjectReferenceService objectReferenceService,
         QuerySpecBuilder querySpecBuilder,
         SubTypeResolver subTypeResolver,
         boolean enableProfiling,
         long dataRetrievalTimeoutInMillis,
         ProfilingLogService profilingLogService) {

      Validate.notNull(adapterRegistry);
      Validate.notNull(metadataRegistry);
      Validate.notNull(objectReferenceService);

      // Hands the adapter registry to QueryUtil through a static call before any query runs.
      QueryUtil.setDataServiceExtensionRegistry(adapterRegistry);
      _formattingResultTransformer = new FormattingResultTransformer(
            metadataRegistry,
            objectReferenceService);

      _dataRetrievalTimeoutInMillis = dataRetrievalTimeoutInMillis;
      _dataManager = new DataManager(
            adapterRegistry,
            metadataRegistry,
            objectModelProviderRegistry,
            objectReferenceService,
            querySpecBuilder,
            subTypeResolver,
            _dataRetrievalTimeoutInMillis);

      _enableProfiling = enableProfiling;

      _profilingLogService = profilingLogService;
   }

   public DataServiceImpl(DataServiceExtensionRegistryInternal adapterRegistry,
         MetadataServiceRegistryInternal metadataRegistry,
         ObjectModelProviderRegistryInternal objectModelProviderRegistry,
         ObjectReferenceService objectReferenceService,
         QuerySpecBuilder querySpecBuilder,
         SubTypeResolver subTypeResolver) {

      // Defaults: profiling off unless a call requests it, a 120000 ms retrieval timeout, and a
      // new ProfilingLogService.
      this(adapterRegistry, metadataRegistry, objectModelProviderRegistry,
            objectReferenceService, querySpecBuilder, subTypeResolver, false,
            120000L, new ProfilingLogService());
   }

   @Override
   public Response getData(RequestSpec requestSpec) {

      // Validation, naming of nameless queries and result-spec normalization all happen before the
      // log context is opened. Names matter later, because error results and remapping use
      // query.name.
      RequestSpecValidator.validateRequest(requestSpec);

      Utils.generateNamesForNamelessQueries(requestSpec.querySpec);

      RequestSpecNormalizer.normalizeResultSpec(requestSpec);

      // One log context per batch, closed in the finally block even when getResponse throws; its
      // previous invocation id is reported in error logs.
      ViseDsLogConfigurator.ViseDsLogContext logContext = ViseDsLogConfigurator.onBatchStart();
      try {

         if (_logger.isDebugEnabled()) {
            _logger.debug("Start execution of query batch.");
         }
         return getResponse(requestSpec, logContext);

      }finally {

         if (_logger.isDebugEnabled()) {
            _logger.debug("Finish execution of query batch.");
         }
         logContext.close();
      }
   }

   private Response getResponse(RequestSpec requestSpec,
         ViseDsLogConfigurator.ViseDsLogContext logContext) {

      Response results = new Response();

      // The request flag can only switch session profiling on; null or false leaves the session as
      // it is.
      if (requestSpec.enableProfiling != null && requestSpec.enableProfiling) {
         SessionUtil.enableProfiling();
      }

      // The session's current profiler is kept so it can be restored. The new one is installed so
      // that code run during this call records into it.
      ExecutionProfiler existingProfiler = SessionUtil.getExecutionProfiler();
      boolean profilingRequested = SessionUtil.isProfilingEnabled();

      ExecutionProfiler profiler = getExecutionProfiler(profilingRequested);
      SessionUtil.setExecutionProfiler(profiler);

      Object profileKey = profiler.startTimer(DATA_SERVICE_TOTAL_TIME_LABEL);

      try {
         results.resultSet = getResults(requestSpec.querySpec, profiler);
      } finally {
         profiler.stopTimer(profileKey);
         // Merging before restoring lets the outer profiler, for example one belonging to a
         // calling data service, include this call's timings.
         existingProfiler.mergeProfilingResults(profiler);
         if (profiler.isEnabled()) {
            _logger.info("{}", profiler);
         }
         SessionUtil.setExecutionProfiler(existingProfiler);
      }

      // A null result is replaced by QueryUtil.EMPTYSET, and that path skips error logging.
      if (results.resultSet != null) {

         if ( profilingRequested ) {
            results.executionTimeByDescription = profiler.getExecutionTimes();
         }

         logQueryInCaseOfError(requestSpec.querySpec, results.resultSet, logContext);

         return results;
      } else {
         Response emptySet = new Response();
         emptySet.resultSet = QueryUtil.EMPTYSET;

         if (profilingRequested) {
            emptySet.executionTimeByDescription = profiler.getExecutionTimes();
         }

         return emptySet;
      }
   }

   private void logQueryInCaseOfError(final QuerySpec[] querySpecs,
         final ResultSet[] results,
         final ViseDsLogConfigurator.ViseDsLogContext logContext) {

      // Relies on the results holding one entry per query, in query order.
      assert(querySpecs.length == results.length);
      assert(logContext != null);

      for (int i = 0; i < results.length; i++) {
         ResultSet result = results[i];

         if (result.error != null) {
            String querySpec = Utils.renderQuerySpec(querySpecs[i]);
            StringBuilder informationHeader = new StringBuilder();

            String providerInvocation = ViseDsLogConfigurator.getProviderInvocation();
            if (providerInvocation != null) {
               informationHeader.append("\nDataService is called by provider invocation: " + providerInvocation);
            }

            if (logContext.getPreviousInvocationId() != null) {
               informationHeader.append("\nParent viseBatch: " + logContext.getPreviousInvocationId());
            }

            informationHeader.append("\nThe query sent to the Data Service is:\n");

            String errorMessage = String.format(
                  "Error occurred while executing query: %s %s",
                  informationHeader.toString(),
                  querySpec);
            Exception error = result.error;

            // A CompositeException with no cause is logged as the message followed by the stack
            // trace of each contained exception; any other error is logged once, with the message
            // and the error as throwable.
            if (error instanceof CompositeException && error.getCause() == null) {
               // if the exception doesn't contain Cause then we log the exceptions
               // in the composite exception separately
               _logger.error(errorMessage);
               for (Exception e: ((CompositeException)error).getExceptions()) {
                  _logger.error(getStackTrace(e));
               }
            } else {
               _logger.error(errorMessage, error);
            }
         }
      }
   }

   private ResultSet[] getResults(QuerySpec[] querySpecs,
         ExecutionProfiler profiler) {

      ResultSet[] resultSets;

      // Null or empty input returns EMPTYSET without calling DataManager or starting any step
      // timer.
      if (querySpecs == null || querySpecs.length == 0) {
         return QueryUtil.EMPTYSET;
      }

      _profilingLogService.logQSpecsIfMaxResultCountIsWrong(querySpecs);

      if (_logger.isTraceEnabled()) {
         _logger.trace("QuerySpecs to execute:\n" + Utils.renderQuerySpecs(querySpecs));
      }

      // Holds the timer of the running step, so the finally block can stop it when that step
      // throws.
      Object timerKey = null;

      try
      {
         // Wall-clock start, used only for the slow-execution log.
         long startMillis = System.currentTimeMillis();

         //1. enrich querySpecs with computable derived properties
         //so we can execute them
         timerKey = profiler.startTimer(QUERY_ENRICHMENT_TIME_LABEL);
         // Keys are the queries that will actually run; each value pairs the original query with
         // its derived property data, which later steps use to map results back.
         Map<QuerySpec, Pair<QuerySpec, DerivedPropertyDataInternal>> enrichedQuerySpecsData =
               _dataManager.enrichQueriesForDerivedProperties(querySpecs);

         //enriched querySpecs are those we are going to execute
         Set<QuerySpec> enrichedQuerySpecs = enrichedQuerySpecsData.keySet();
         profiler.stopTimer(timerKey);

         //2. execute the actual queries
         timerKey = profiler.startTimer(DATA_ADAPTER_TIME_LABEL);
         // The enriched queries run here, not the originals.
         DataAdaptersExecutionResult daExecResult = _dataManager.getResultsFromDataAdapters(
               enrichedQuerySpecs.toArray(new QuerySpec[enrichedQuerySpecs.size()]),
               profiler);
         Map<QuerySpec, ResultSetInfo> results = daExecResult.getResultsPerQuery();
         profiler.stopTimer(timerKey);

         //3. execute property providers for those querySpec fragments
         //that point to table columns
         timerKey = profiler.startTimer(PROPERTY_PROVIDER_ADAPTER_TIME_LABEL);
         // Uses the data adapter results to gather the properties that come from property
         // providers.
         List<PropertyProvidersExecutionResult> ppaExecResults =
               _dataManager.getResultsFromPropertyProviders(daExecResult, profiler);
         profiler.stopTimer(timerKey);

         timerKey = profiler.startTimer(REMAP_ENRICHED_QUERY_TIME_LABEL);
         //4. remap results of enriched querySpecs and store them under the
         //original query name (querySpec.name)
         daExecResult = _dataManager.remapAndCollectResultsForEnrichedQueries(
               daExecResult, enrichedQuerySpecsData);
         results = daExecResult.getResultsPerQuery();
         profiler.stopTimer(timerKey);

         timerKey = profiler.startTimer(DERIVED_PROPERTY_PROVIDER_ADAPTER_TIME_LABEL);
         //5. Compute all derived properties based on remapped results
         List<PropertyProvidersExecutionResult> dppaExecResults =
               _dataManager.getResultsFromDerivedPropertyProviders(
                     daExecResult, profiler, enrichedQuerySpecsData);
         // Derived provider results are appended so that the slow-execution log covers both kinds
         // of provider.
         ppaExecResults.addAll(dppaExecResults);
         profiler.stopTimer(timerKey);

         //6. perform any required output formatting
         timerKey = profiler.startTimer(FORMATTING_TIME_LABEL);
         // The transform's return value is not used; its effect must come from changing the
         // results map passed to it.
         _formattingResultTransformer.transform(results);
         profiler.stopTimer(timerKey);

         //7. collate the resultSet for each queryFragment together to form
         //complete resultSet for each original sentinel QuerySpec
         resultSets = ResultsManager.orderResultsPerQueryOrder(querySpecs, results);
         profiler.stopTimer(timerKey);

         timerKey = null; //this makes sure that we don't stop the timer in the finally block twice

         long elapsedTime = System.currentTimeMillis() - startMillis;
         _profilingLogService.logSlowExecutions(querySpecs, elapsedTime, daExecResult,
               ppaExecResults);

      }
      catch (InterruptedException ex) {
         // Restores the thread's interrupt flag, then gives every query the same localized
         // interruption error.
         Thread.currentThread().interrupt();
         String msg = Utils.getLocalizedString("error.dataServiceInterrupted");
         resultSets = constructErrorResultFor(querySpecs, new DataServiceException(msg, ex));
      }
      catch (Exception ex) {
         // Any other failure is logged once here, and every query receives an error result
         // carrying the cause.
         _logger.error("The data service execution failed", ex);
         String msg = Utils.getLocalizedString("error.dataServiceFailure");
         resultSets = constructErrorResultFor(querySpecs, new DataServiceException(msg, ex));
      }
      finally {
         // After a successful run timerKey is null; after a failure it holds the timer of the step
         // that threw.
         profiler.stopTimer(timerKey);
      }

      if (_logger.isTraceEnabled()) {
         _logger.trace("ResultSets returned:\n" + Utils.renderResultSets(resultSets));
      }

      return resultSets;
   }

   /**
    * Builds one ResultSet per query, in input order, each sharing the same exception and named
    * after its query.
    */
   private ResultSet[] constructErrorResultFor(QuerySpec[] querySpecs, Exception e) {
      assert(e != null) : "The exception should not be null";

      final int numQueries = querySpecs.length;

      final ResultSet[] resultSets = new ResultSet[numQueries];

      for (int i = 0; i < numQueries; i++) {
         final QuerySpec query = querySpecs[i];
         final ResultSet resultSet = new ResultSet();

         resultSet.error = e;
         resultSet.queryName = query.name;
         resultSets[i] = resultSet;
      }

      return resultSets;
   }

   /**
    * This will return {@link ExecutionProfilerImpl#PASS_THROUGH_PROFILER} if profiling
    * is not enabled, otherwise it returns a new {@link ExecutionProfilerImpl} instance
    *
    * @param profilingRequested whether profiling was requested for this call
    * @return the profiler to use
    */
   private ExecutionProfiler getExecutionProfiler(final boolean profilingRequested) {

      // The pass-through profiler is used only when neither the instance flag nor the session asks
      // for profiling. Otherwise the profiler is named after the call id: the third call within
      // one request gives "dsCall3", and a call outside a request gives "dsCall0".
      if (!_enableProfiling && !profilingRequested) {
         return ExecutionProfilerImpl.PASS_THROUGH_PROFILER;
      } else {
         int dsCallId = getDataServiceCallId();
         return new ExecutionProfilerImpl("dsCall" + dsCallId);
      }
   }

   /**
    * Cleanup
    */
   void shutdown() {
      if (_dataManager != null) {
         _dataManager.shutdown();
      }
   }

   /**
    * Reads and increments a property on the current request, storing it in
    * the request attribute '{@code dataServiceCallCounter}' if not present.
    * <p>
    * Each call to this method returns an incremented number on the same request
    * (the 1st call = 1, the 2nd call = 2, etc.)
    * <p>
    * May be called outside a HTTP request, in which case, this method returns 0.
    *
    * @return the data service call id (positive number), or 0 if the data service
    * call id could not be determined (ex no current http request).
    */
   public static int getDataServiceCallId() {

      HttpServletRequest request = SessionUtil.getHttpRequest();
      if (request == null) {
         return 0; // we're outside the scope of a request
      }

      AtomicInteger counter;

      // Get the per request property
      counter = (AtomicInteger) request.getAttribute(DATA_SERVICE_CALL_COUNTER);

      // Fast path: once the counter exists, no lock is taken.
      if (counter != null) {
         return counter.incrementAndGet();
      }

      // Initialize a synchronized AtomicInteger the first time we need to use it
      counter = new AtomicInteger(0);

      // The counter is created outside the lock and installed under the request's monitor only if
      // no other thread got there first. A thread that loses this race adopts the existing
      // counter, so every caller increments the same one.
      synchronized (request) {
         AtomicInteger existingCounter = (AtomicInteger)
               request.getAttribute(DATA_SERVICE_CALL_COUNTER);

         if (existingCounter == null) {
            request.setAttribute(DATA_SERVICE_CALL_COUNTER, counter);
         } else {
            counter = existingCounter;
         }
      }

      return counter.incrementAndGet();
   }

   /**
    * Renders the full stack trace, including causes, into a string; it is used for the members of
    * a CompositeException.
    */
   public static String getStackTrace(final Throwable throwable) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw, true);
      throwable.printStackTrace(pw);
      return sw.getBuffer().toString();
   }

}
