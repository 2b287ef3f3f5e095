package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.derivedproperty.DerivedPropertyDataInternal;
import com.vmware.vise.data.query.impl.DataAdapterUtil.DataAdapterQueryBatch;
import com.vmware.vise.data.query.impl.PropertyProviderSpecFactory.PropertyProviderCallingInfo;
import com.vmware.vise.data.query.impl.PropertyProviderSpecFactory.PropertyProviderSpec;
import com.vmware.vise.data.query.internal.DataServiceException;
import com.vmware.vise.data.query.internal.DynamicProviderResultSet;
import com.vmware.vise.data.query.internal.profiling.ViseDsLogConfigurator;
import com.vmware.vise.data.query.internal.profiling.ViseDsLogConfigurator.ViseDsLogContext;
import com.vmware.vise.data.query.transform.DataTransformer;
import com.vmware.vise.data.query.transform.Transformer;
import com.vmware.vise.data.query.transform.impl.DataTransformerImpl;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.metadata.ObjectModelProviderRegistryInternal;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.util.profiling.ExecutionProfiler;
import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles retrieving data from data-adapters and property-providers.
 */
class DataManager {

   private static final Logger _logger = LoggerFactory.getLogger(DataManager.class);
   private final DataServiceExtensionRegistryInternal _dataAdapterRegistry;
   private final MetadataServiceRegistryInternal _metadataRegistry;
   private final ResultsMerger _resultsMerger;
   private final DataTransformer _dataTransformer;
   private final DerivedPropertyManager _derivedPropertyManager;

   private final ProfiledTaskExecutor _taskExecutor;

   private static final Object[] EMPTY_OBJECTS = new Object[0];
   private static final Constraint[] EMPTY_CONSTRAINTS = new Constraint[0];
   private static final QuerySpec[] EMPTY_QUERY_SPECS = new QuerySpec[0];

   private static final String DATA_MANAGER_PREFIX = "dataManager.";
   private static final String TRANSFORM_QUERY_SPECS_TIME_LABEL  =  DATA_MANAGER_PREFIX +  "transformQuerySpecs";
   private static final String DATA_RETRIEVE_TIME_LABEL  =  DATA_MANAGER_PREFIX +  "retrieveData";
   private static final String ORDERING_PROPERTY_TIME_LABEL  = DATA_MANAGER_PREFIX +  "orderingProperties";
   private static final String PAGE_SORT_TIME_LABEL  = DATA_MANAGER_PREFIX + "pageSort";
   private static final String REMAINING_PROPERTY_TIME_LABEL  = DATA_MANAGER_PREFIX +  "remainingProperties";

   /**
    * Constructs a new Data Manager that retrieves data from data-adapters and property-providers
    * registered in {@code dataAdapterRegistry}
    * @param dataAdapterRegistry non-null data-service extension registry
    * @param metadataRegistry non-null metadata service registry.
    * @param querySpecBuilder actual implementation of the query spec builder
    * @param dataRetrievalTimeoutInMillis Task timeout for data retrieval operations
    */
   DataManager(
         DataServiceExtensionRegistryInternal dataAdapterRegistry,
         MetadataServiceRegistryInternal metadataRegistry,
         ObjectModelProviderRegistryInternal objectModelProviderRegistry,
         ObjectReferenceService objectReferenceService,
         QuerySpecBuilder querySpecBuilder,
         SubTypeResolver subTypeResolver,
         long dataRetrievalTimeoutInMillis) {

      Validate.notNull(dataAdapterRegistry);
      Validate.notNull(metadataRegistry);
      Validate.notNull(querySpecBuilder);

      _metadataRegistry = metadataRegistry;
      _resultsMerger = new ResultsMerger(metadataRegistry, objectReferenceService);

      _dataAdapterRegistry = dataAdapterRegistry;
      _dataTransformer = new DataTransformerImpl(dataAdapterRegistry, metadataRegistry, objectModelProviderRegistry);

      _derivedPropertyManager = new DerivedPropertyManager(dataAdapterRegistry, querySpecBuilder, objectReferenceService,
            subTypeResolver);

      _taskExecutor = new ProfiledTaskExecutor(dataRetrievalTimeoutInMillis);
   }

   /**
    * Gets the results for {@code queries} from all registered data-adapters.
    * @param queries list of (non-null) queries
    * @param operationProfiler labels the different steps in getting data from the data-adapters
    * @return results for {@code queries}.
    * @throws InterruptedException
    *        if an interrupted exception is thrown while waiting for the data-adapter tasks to complete.
    */
   DataAdaptersExecutionResult getResultsFromDataAdapters(final QuerySpec[] queries, final ExecutionProfiler operationProfiler)
         throws InterruptedException {
      Validate.notNull(queries);

      Object timerKey = null;
      timerKey = operationProfiler.startTimer(TRANSFORM_QUERY_SPECS_TIME_LABEL);
      Map<QuerySpec, QuerySpec> transformedQueries = transformQueries(queries);
      operationProfiler.stopTimer(timerKey);

      timerKey = operationProfiler.startTimer(DATA_RETRIEVE_TIME_LABEL);
      DataAdapterRetriever dataAdapterRetriever = new DataAdapterRetriever(_dataAdapterRegistry, _taskExecutor);

      // Skipping the call when nothing was transformed leaves the retriever with no query specs,
      // so the adapter results come back empty and the remap below returns an empty map.
      if (transformedQueries.size() > 0) {
         dataAdapterRetriever.addQuerySpecs(transformedQueries.keySet());
      }

      DataAdapterRetriever.AdapterInvocationResults adapterResults = dataAdapterRetriever.getResultsFromDataAdapters();

      // Remap the input queries with their results.
      Map<QuerySpec, List<ResultSetInfo>> remappedResults = remapResultsForTransformedByInputQuery(
            adapterResults.adapterResultsByQuery, transformedQueries);
      // A null or empty remap keeps the adapter's own per-query map, so results stay keyed by the
      // queries actually sent when nothing could be mapped back.
      if (remappedResults != null && remappedResults.size() > 0) {
         adapterResults.adapterResultsByQuery = remappedResults;
      }

      operationProfiler.stopTimer(timerKey);

      //NOTE:
      // Perform two-step merging. First, per-query we merge the results from different adapters.
      // Second, retrieve the remaining properties per-query from dynamic data-adapter
      // Finally, merge the final per-query result with the first merged result.
      //
      // There are two major advantages:
      // 1. It addresses the problem, when we cannot associate a retrieved object with
      // the particular query-spec, that has retrieved it. The core problem is that
      // data-adapters do not provide a link between what has been requested and what
      // is returned. Therefore, we must process per-query, instead of one merged query
      // spec that contains the union of all property specs.
      // 2. One per-query all results returned by all data-adapters are for the same set
      // of properties; thus they are easily mergeable.
      // The disadvantage is slightly lower performance that is acceptable, because
      // data-adapter-retrieved data is expected to be retrieved from cache.

      Map<QuerySpec, Set<Object>> dynamicAdapterObjectsPerQuerySpec = markDynamicAdapterObjects(adapterResults.adapterResultsByQuery);

      Map<QuerySpec, ResultSetInfo> mergedResultsPerQuery = _resultsMerger.mergeResultsPerQuery(adapterResults.adapterResultsByQuery);

      return new DataAdaptersExecutionResult(
            mergedResultsPerQuery,
            adapterResults.executionDetails,
            dynamicAdapterObjectsPerQuerySpec
      );
   }

   /**
    * Merges back clean result set into the original one
    * For example:
    *     Original query:
    *        Type=XXX
    *        Params=[P1, P2, P3]
    *     Enriched query:
    *        Type=XXX
    *        Params=[P1, P2, P3, P4, P5, P6]
    *     Merges the complete result set into the one corresponding to the original query:
    *        Type=XXX
    *        Params=[P1, P2, P3]
    * @param daExecResult data-adapter execution result
    * @param enrichedQueryDataMap enriched query spec map with their derived property data
    */
   DataAdaptersExecutionResult remapAndCollectResultsForEnrichedQueries(
         final DataAdaptersExecutionResult daExecResult,
         final Map<QuerySpec, Pair<QuerySpec, DerivedPropertyDataInternal>> enrichedQueryDataMap) {
      // With no enriched queries, the result is returned unchanged, the same instance.
      if (enrichedQueryDataMap == null || enrichedQueryDataMap.isEmpty()) {
         return daExecResult;
      }
      Map<QuerySpec, QuerySpec> enrichedQueryMap = new HashMap<>();
      Map<QuerySpec, DerivedPropertyDataInternal> derivedPropertyData = new HashMap<>();
      for (QuerySpec enrichedQuery : enrichedQueryDataMap.keySet()) {
         Pair<QuerySpec, DerivedPropertyDataInternal> enrichedQueryData = enrichedQueryDataMap.get(enrichedQuery);
         // A missing or null first element means the query was not enriched, so it maps to itself
         // and later steps leave its results as they are.
         if (enrichedQueryData != null && enrichedQueryData.first != null) {
            enrichedQueryMap.put(enrichedQuery, enrichedQueryData.first);
         } else {
            enrichedQueryMap.put(enrichedQuery, enrichedQuery);
         }
         // This dereferences the pair without the null check used just above, so every key in the
         // map is expected to have a non-null pair.
         derivedPropertyData.put(enrichedQuery, enrichedQueryData.second);
      }
      // Update derived property data
      _derivedPropertyManager.collectDerivedPropertyData(daExecResult.getResultsPerQuery(), derivedPropertyData);
      // Try to fix the map of enriched query results
      Map<QuerySpec, ResultSetInfo> remappedResultsPerQuerySpec = remapEnrichedQueryResults(
            daExecResult.getResultsPerQuery(), enrichedQueryMap);
      // Try to fix the map of enriched query exec details
      List<DataAdapterExecutionDetails> remappedAdapterExecDetails = remapEnrichedAdapterExecDetails(
            daExecResult.getAdaptersExecutionDetails(), enrichedQueryMap);

      // Now, create the new result
      return new DataAdaptersExecutionResult(
            remappedResultsPerQuerySpec, remappedAdapterExecDetails, daExecResult.getDynamicAdapterObjectsPerQuerySpec());
   }

   /**
    * Remaps transformed queries results with their input query.
    * TODO move this logic to the transformer itself
    * @param transformedQueryResults results mapped by their query
    * @param transformedQueryMap transformed results mapped by their input query
    * @return transformed results mapped by their input query
    */
   private Map<QuerySpec, List<ResultSetInfo>> remapResultsForTransformedByInputQuery(
         Map<QuerySpec, List<ResultSetInfo>> transformedQueryResults,
         Map<QuerySpec, QuerySpec> transformedQueryMap) {
      // Empty results give an empty identity map rather than null, so callers can test the size
      // without a null check.
      if (transformedQueryResults == null || transformedQueryResults.size() == 0) {
         return new IdentityHashMap<>();
      }
      else if (transformedQueryMap == null || transformedQueryMap.size() == 0) {
         return transformedQueryResults;
      }
      // Remap the query results with their input queries
      Map<QuerySpec, List<ResultSetInfo>> inputQueryResults = new IdentityHashMap<>();

      for (QuerySpec transformedQuery : transformedQueryResults.keySet()) {
         QuerySpec inputQuery = transformedQueryMap.get(transformedQuery);
         // Several transformed queries can map to the same input query; their result lists are
         // concatenated under that input query for the later per-query merge.
         if (inputQuery != null) {
            List<ResultSetInfo> transformedResults = transformedQueryResults.get(transformedQuery);
            List<ResultSetInfo> inputResults = inputQueryResults.get(inputQuery);
            if (inputResults == null) {
               inputResults = new ArrayList<>();
               inputQueryResults.put(inputQuery, inputResults);
            }
            inputResults.addAll(transformedResults);
         }
         else {
            inputQueryResults.put(transformedQuery, transformedQueryResults.get(transformedQuery));
         }
      }
      return inputQueryResults;
   }

   /**
    * Returns a map from the query to send to its input query. An untransformed query maps to
    * itself, so every input query appears once, either as a key or as a value. If two inputs
    * transform into equal query specs, the later one overwrites the earlier in this HashMap.
    */
   private Map<QuerySpec, QuerySpec> transformQueries(QuerySpec[] querySpecs) {
      Map<QuerySpec, QuerySpec> transformedQueries = new HashMap<>();

      Map<QuerySpec, Transformer.Result<QuerySpec>> transformedQueriesResult = _dataTransformer.transformQueries(new ArrayList<>(Arrays.asList(querySpecs)));
      for (QuerySpec inputQuery : transformedQueriesResult.keySet()) {
         Transformer.Result<QuerySpec> transformedQueryResult = transformedQueriesResult.get(inputQuery);
         // Only a transformed result carries different data, so the input query is kept as the key
         // when nothing changed and later lookups by input query still find it.
         if (transformedQueryResult.isTransformed()) {
            QuerySpec transformedQuery = transformedQueryResult.getData();
            transformedQueries.put(transformedQuery, inputQuery);
         }
         else {
            transformedQueries.put(inputQuery, inputQuery);
         }
      }
      return transformedQueries;
   }

   /**
    * Enrich the original query so ALL properties are included in the result set.
    * For example:
    * Original Query:
    *    - Type=vm
    *    - Properties=[property1, etc...]
    *    - Derived=[derivedProperty1]
    * Enriched Properties:
    *    - Type=vm
    *    - Properties=[property1, etc...]
    *
    * @return enriched query spec map, with the derived property data
    */
   Map<QuerySpec, Pair<QuerySpec, DerivedPropertyDataInternal>> enrichQueriesForDerivedProperties(final QuerySpec[] inputQueries) {
      return _derivedPropertyManager.replaceDerivedWithSourcePropsInQueries(inputQueries);
   }

   private Map<QuerySpec, ResultSetInfo> remapEnrichedQueryResults(
         Map<QuerySpec, ResultSetInfo> enrichedQueryResults,
         Map<QuerySpec, QuerySpec> enrichedQuerySpecsMap) {
      if (enrichedQueryResults == null || enrichedQueryResults.isEmpty()) {
         return new IdentityHashMap<>();
      }
      // Results are keyed by the input query instance; the enriched key is kept only when the
      // query was not enriched.
      Map<QuerySpec, ResultSetInfo> inputQueryResults = new IdentityHashMap<>();
      for (QuerySpec enrichedQuery : enrichedQueryResults.keySet()) {
         QuerySpec inputQuery = enrichedQuerySpecsMap.get(enrichedQuery);
         ResultSetInfo enrichedResults = enrichedQueryResults.get(enrichedQuery);
         // Enriched results carry extra source properties, so merging them against the input query
         // keeps only the properties that were originally requested.
         if (inputQuery != null && !inputQuery.equals(enrichedQuery)) {
            // NOTE: Must be cleaned up, to include only requested properties
            ResultSetInfo cleanedResults = _resultsMerger.mergeResults(
                  inputQuery,
                  new ArrayList<>(Arrays.asList(enrichedResults)));
            inputQueryResults.put(inputQuery, cleanedResults);
         } else {
            inputQueryResults.put(enrichedQuery, enrichedResults);
         }
      }
      return inputQueryResults;
   }

   /**
    * Execution details are rebuilt only when at least one of their queries was enriched; otherwise
    * the original details object is reused.
    */
   private List<DataAdapterExecutionDetails> remapEnrichedAdapterExecDetails(
         List<DataAdapterExecutionDetails> enrichedAdapterExecDetails,
         Map<QuerySpec, QuerySpec> enrichedQuerySpecsMap) {
      if (CollectionUtils.isEmpty(enrichedAdapterExecDetails)) {
         return new ArrayList<>();
      }
      List<DataAdapterExecutionDetails> remappedAdapterExecDetails = new ArrayList<>();
      for (DataAdapterExecutionDetails enrichedAdapterExecDetail : enrichedAdapterExecDetails) {
         QuerySpec[] enrichedAdapterQuerySpecs = enrichedAdapterExecDetail.getQuerySpecs();
         List<QuerySpec> remappedAdapterQuerySpecs = new ArrayList<>();
         boolean enriched = false;
         for (QuerySpec enrichedQuery : enrichedAdapterQuerySpecs) {
            QuerySpec inputQuery = enrichedQuerySpecsMap.get(enrichedQuery);
            if (inputQuery != null && !inputQuery.equals(enrichedQuery)) {
               remappedAdapterQuerySpecs.add(inputQuery);
               enriched = true;
            } else {
               remappedAdapterQuerySpecs.add(enrichedQuery);
            }
         }

         if (enriched) {
            DataAdapterExecutionDetails remappedAdapterExecDetail = new DataAdapterExecutionDetails(
                  enrichedAdapterExecDetail.getDataAdapterInfo(),
                  enrichedAdapterExecDetail.getInvocationId(),
                  enrichedAdapterExecDetail.getElapsedTime(),
                  remappedAdapterQuerySpecs.toArray(new QuerySpec[remappedAdapterQuerySpecs.size()])
            );
            remappedAdapterExecDetails.add(remappedAdapterExecDetail);
         } else {
            remappedAdapterExecDetails.add(enrichedAdapterExecDetail);
         }
      }
      return remappedAdapterExecDetails;
   }

   /**
    * For each query, collects the objects returned by dynamic providers that did not allow
    * fallback. These objects are later removed from the remaining-property requests, so a dynamic
    * adapter is not asked again for objects it already served.
    */
   private Map<QuerySpec, Set<Object>> markDynamicAdapterObjects(Map<QuerySpec, List<ResultSetInfo>> resultsPerQuery) {
      assert (resultsPerQuery != null);

      Map<QuerySpec, Set<Object>> dynamicAdapterObjectsPerQuerySpec = new HashMap<>();

      for (Map.Entry<QuerySpec, List<ResultSetInfo>> entry : resultsPerQuery.entrySet()) {
         Set<Object> dynamicAdapterObjects = new HashSet<>();

         for (ResultSetInfo rsi : entry.getValue()) {
            ResultSet rs = rsi.getResultSet();
            if (rs != null && rs.items != null) {
               // Only DynamicProviderResultSet marks objects; results from static adapters never
               // add any.
               if (rs instanceof DynamicProviderResultSet) {
                  DynamicProviderResultSet drs = (DynamicProviderResultSet)rs;
                  // Case 1: Adapter has explicitly allowed to be used for fallback requests
                  if (drs.allowFallbackRequest) {
                     continue;
                  }
                  // Case 2: There are unique items that should be skipped for
                  // retrieving their remaining properties
                  for (ResultItem ri : rs.items) {
                     dynamicAdapterObjects.add(ri.resourceObject);
                  }
               }
            }
         }

         final QuerySpec qs = entry.getKey();
         dynamicAdapterObjectsPerQuerySpec.put(qs, dynamicAdapterObjects);
      }

      return dynamicAdapterObjectsPerQuerySpec;
   }

   /**
    * Gets data from all {@link PropertyProviderAdapter} registered in the {@link DataManager}
    * with support for regular sorting properties
    * @param daExecutionResult results from data adapter
    * @param profiler execution profiler
    * @return array of property provider adapter execution results.
    * @throws InterruptedException
    *        if an interrupted exception is thrown while waiting for the property-provider tasks to complete.
    */
   List<PropertyProvidersExecutionResult> getResultsFromPropertyProviders(
         final DataAdaptersExecutionResult daExecutionResult,
         final ExecutionProfiler profiler)
         throws InterruptedException {
      return getResultsFromPropertyProviders(daExecutionResult, /*isForDerivedProperties*/false, profiler, null);
   }

   /**
    * Gets data from the {@link PropertyProviderAdapter} which provide derived properties
    * @param daExecutionResult results from data adapter
    * @param profiler execution profiler
    * @return array of property provider adapter execution results.
    * @throws InterruptedException
    *        if an interrupted exception is thrown while waiting for the property-provider tasks to complete.
    */
   List<PropertyProvidersExecutionResult> getResultsFromDerivedPropertyProviders(
         final DataAdaptersExecutionResult daExecutionResult,
         final ExecutionProfiler profiler,
         final Map<QuerySpec, Pair<QuerySpec, DerivedPropertyDataInternal>> enrichedQuerySpecsData)
         throws InterruptedException {
      // Derived data here is keyed by the original input query, the pair's first element, because
      // the adapter results have already been remapped to the input queries. The mapping runs the
      // other way from remapAndCollectResultsForEnrichedQueries.
      Map<QuerySpec, DerivedPropertyDataInternal> derivedPropertyData = new HashMap<>();
      if (enrichedQuerySpecsData != null && !enrichedQuerySpecsData.isEmpty()) {
         for (QuerySpec enrichedQuery : enrichedQuerySpecsData.keySet()) {
            Pair<QuerySpec, DerivedPropertyDataInternal> enrichedQueryData = enrichedQuerySpecsData
                  .get(enrichedQuery);
            if (enrichedQueryData != null && enrichedQueryData.first != null) {
               derivedPropertyData.put(enrichedQueryData.first, enrichedQueryData.second);
            } else {
               // A null pair would throw here, as in remapAndCollectResultsForEnrichedQueries.
               derivedPropertyData.put(enrichedQuery, enrichedQueryData.second);
            }
         }
      }
      return getResultsFromPropertyProviders(daExecutionResult, /*isForDerivedProperties*/true, profiler,
            derivedPropertyData);
   }

   /**
    * Gets data from all {@link PropertyProviderAdapter} registered in the {@link DataManager}
    * @param daExecutionResult results from data adapter
    * @param isForDerivedProperties if true invokes only derived property providers, otherwise invokes all property
    *                               providers
    * @param profiler execution profiler
    * @return array of property provider adapter execution results.
    * @throws InterruptedException
    *        if an interrupted exception is thrown while waiting for the property-provider tasks to complete.
    */
   List<PropertyProvidersExecutionResult> getResultsFromPropertyProviders(
         final DataAdaptersExecutionResult daExecutionResult,
         final boolean isForDerivedProperties,
         final ExecutionProfiler profiler,
         final Map<QuerySpec, DerivedPropertyDataInternal> derivedPropertyDataPerQuery)
         throws InterruptedException {

      Map<QuerySpec, ResultSetInfo> inputResults = daExecutionResult.getResultsPerQuery();
      if (inputResults == null || inputResults.isEmpty()) {
         return new ArrayList<>();
      }

      List<PropertyProvidersExecutionResult> ppaExecutionResults = new ArrayList<>();

      Map<QuerySpec, ResultSetInfo> results = daExecutionResult.getResultsPerQuery();
      Set<QuerySpec> inputQueries = inputResults.keySet();
      // Input queries are transformed again because property providers are matched against the
      // transformed query, while results are stored under the input query.
      Map<QuerySpec, QuerySpec> transformedQueries = transformQueries(inputQueries.toArray(new QuerySpec[inputQueries.size()]));

      Object timerKey = profiler.startTimer(ORDERING_PROPERTY_TIME_LABEL);
      // A null set tells the ordering pass not to record any queries; this is the derived-provider
      // path, which does no re-sorting.
      Set<QuerySpec> queriesPendingFurtherSorting = null;
      if (!isForDerivedProperties) {
         queriesPendingFurtherSorting = new HashSet<>();
      }

      // First pass: fetch only the property-provider values that queries sort by. Paging and
      // sorting depend on those values, so this must finish before the page is applied.
      PropertyProvidersExecutionResult ppExecOrderingResults = getResultsFromPropertyProviders(
            daExecutionResult, isForDerivedProperties, transformedQueries, /*getOnlyOrderingProps*/true,
            derivedPropertyDataPerQuery, queriesPendingFurtherSorting);
      ppaExecutionResults.add(ppExecOrderingResults);
      profiler.stopTimer(timerKey);

      // Queries pending further sorting are collected only when invoking regular property providers.
      timerKey = profiler.startTimer(PAGE_SORT_TIME_LABEL);
      // Applies the result specs, paging and sorting, now that the ordering values are present.
      // Queries recorded as pending are the ones that need sorting on provider values.
      results = ResultsManager.applyResultSpecsToResults(results,
            (queriesPendingFurtherSorting != null) ? queriesPendingFurtherSorting : Collections.<QuerySpec>emptySet());
      profiler.stopTimer(timerKey);

      timerKey = profiler.startTimer(REMAINING_PROPERTY_TIME_LABEL);

      // Second pass: fetch all remaining properties. Dynamic adapters for unsupported properties
      // are queried only in this pass, since the spec map from this pass overwrites the one from
      // the ordering pass.
      PropertyProvidersExecutionResult ppExecResults = getResultsFromPropertyProviders(
            daExecutionResult, isForDerivedProperties, transformedQueries, /*getOnlyOrderingProps*/false,
            derivedPropertyDataPerQuery, null);
      ppaExecutionResults.add(ppExecResults);

      profiler.stopTimer(timerKey);
      return ppaExecutionResults;
   }

   /**
    * Gets data from all {@link PropertyProviderAdapter} registered in the {@link DataManager}
    * NOTE: All property provider adapters are queried using the results returned by the regular data adapters.
    * NOTE: Invokes either all property providers or only derived property providers.
    * @param daExecutionResult results from data adapter
    * @param isForDerivedProperties if true invokes only derived property providers, otherwise invokes all property
    *                               providers
    * @param getOnlyOrderingProps if true invokes Property providers to get only ordering property values for all
    * objects in a page
    * @param queriesPendingFurtherSorting list of queries remaining for further sorting.
    * @return the execution results for property-provider adapters.
    * @throws InterruptedException
    *        if an interrupted exception is thrown while waiting for the property-provider tasks to complete.
    */
   private PropertyProvidersExecutionResult getResultsFromPropertyProviders(
         final DataAdaptersExecutionResult daExecutionResult, final boolean isForDerivedProperties,
         final Map<QuerySpec, QuerySpec> transformedQueries,
         final boolean getOnlyOrderingProps, final Map<QuerySpec, DerivedPropertyDataInternal> derivedPropertyDataPerQuery,
         final Set<QuerySpec> queriesPendingFurtherSorting)
         throws InterruptedException {

      // inputResults is changed in place: each merged result replaces the adapter result for its
      // input query.
      Map<QuerySpec, ResultSetInfo> inputResults = daExecutionResult.getResultsPerQuery();

      Map<QuerySpec, List<PropertyProviderCallingInfo>> remainingProperties =
            new IdentityHashMap<>(inputResults.size());
      List<PropertyProviderExecutionDetails> propProvidersExecDetails =
            new LinkedList<>();
      for (QuerySpec transformedQuery : transformedQueries.keySet()) {
         QuerySpec inputQuery = transformedQueries.get(transformedQuery);
         DerivedPropertyDataInternal derivedPropertyData = (derivedPropertyDataPerQuery != null) ?
               derivedPropertyDataPerQuery.get(inputQuery) : null;
         Set<String> orderingProperties = null;

         // In the ordering pass, a query with no ordering properties is skipped completely; its
         // remaining properties are then recorded only by the second pass.
         if (getOnlyOrderingProps) {
            orderingProperties = getOrderingProperties(transformedQuery);
            // No need to make further invocations to property providers for the query
            // which does not have any ordering properties.
            if(orderingProperties.isEmpty()) {
               continue;
            }
         }

         processPropertyProviderQueryResult(inputQuery, transformedQuery, inputResults,
               remainingProperties, propProvidersExecDetails, getOnlyOrderingProps,
               orderingProperties, isForDerivedProperties, derivedPropertyData);

         // A query is marked for re-sorting only when it has ordering properties, so its page is
         // sorted on provider-supplied values.
         if (queriesPendingFurtherSorting != null && orderingProperties != null
               && !orderingProperties.isEmpty()) {
            queriesPendingFurtherSorting.add(inputQuery);
         }
      }

      Map<QuerySpec, ResultSetInfo> outputResults = inputResults;
      // Dynamic data adapters are queried for the remaining properties only when not invoking
      // derived property providers
      List<DataAdapterExecutionDetails> dynamicAdaptersExecDetails = null;
      // Derived-provider calls never fall back to dynamic adapters, and their output is the
      // in-place merged inputResults.
      if (!isForDerivedProperties) {
         DataAdaptersExecutionResult result = getDataFromDynamicAdaptersForRemainingProperties(
               inputResults, remainingProperties,
               daExecutionResult.getDynamicAdapterObjectsPerQuerySpec());
         outputResults = result.getResultsPerQuery();
         dynamicAdaptersExecDetails = result.getAdaptersExecutionDetails();
      }

      return new PropertyProvidersExecutionResult(
            outputResults,
            propProvidersExecDetails,
            dynamicAdaptersExecDetails
      );
   }

   private void processPropertyProviderQueryResult(
         QuerySpec inputQuery,
         QuerySpec transformedQuery,
         final Map<QuerySpec, ResultSetInfo> inputResults,
         Map<QuerySpec, List<PropertyProviderCallingInfo>> remainingProperties,
         List<PropertyProviderExecutionDetails> propProvidersExecDetails,
         final boolean getOnlyOrderingProps,
         Set<String> remainingOrderingProps,
         final boolean isForDerivedProperties,
         final DerivedPropertyDataInternal derivedPropertyData)
         throws InterruptedException {
      ResultSetInfo inputResult = inputResults.get(inputQuery);
      // The provider spec is built from the transformed query, but the merged result is stored
      // under the input query.
      ResultDirectory directory = new ResultDirectory(_metadataRegistry, transformedQuery, inputResult);
      PropertyProviderSpec propertyProviderSpec = PropertyProviderSpecFactory.newPropertyProviderSpec(
            directory, remainingOrderingProps, isForDerivedProperties, derivedPropertyData, _dataAdapterRegistry);

      // If the map supportedProviderInfos is empty, then no PPAs were
      // detected (or they are empty),
      // i.e. no need to create and execute any tasks.
      Map<PropertyProviderAdapter, List<PropertyProviderCallingInfo>> supportedProviderInfos = propertyProviderSpec.supportedProviderInfos;
      final int numPropProviders = supportedProviderInfos.size();
      if (numPropProviders > 0) {
         if (getOnlyOrderingProps) {
            Set<String> orderingProps = getOrderingPropertiesForProviders(supportedProviderInfos);
            // Removing ordering properties a provider can supply from the caller's set also
            // empties the set that getResultsFromPropertyProviders checks before marking the query
            // as pending.
            remainingOrderingProps.removeAll(orderingProps);
            _logger.warn("Sorting on property-provider properties: " + orderingProps);
         }

         Pair<List<ResultSetInfo>, List<PropertyProviderExecutionDetails>> propProvidersResult =
               invokePropertyProviders(transformedQuery, supportedProviderInfos);

         List<ResultSetInfo> ppaResults = propProvidersResult.first;
         List<ResultSetInfo> resultsToBeMerged = new ArrayList<>(ppaResults.size() + 1);
         // The adapter result is put first so provider values, which can only update existing
         // items, merge into it.
         resultsToBeMerged.add(inputResult);
         resultsToBeMerged.addAll(ppaResults);
         ResultSetInfo mergedResult = _resultsMerger.mergeResults(inputQuery, resultsToBeMerged);
         inputResults.put(inputQuery, mergedResult);

         List<PropertyProviderExecutionDetails> detailsFromProviders = propProvidersResult.second;
         if (detailsFromProviders != null && detailsFromProviders.size() > 0) {
            if (isForDerivedProperties && derivedPropertyData != null) {
               detailsFromProviders = asDerivedPropProviderExecDetails(detailsFromProviders,
                     derivedPropertyData.getSourcePropertyNamesByType(), inputQuery);
            }
            propProvidersExecDetails.addAll(detailsFromProviders);
         }
      }

      // Recorded even when no provider applied, so every processed query has an entry for the
      // dynamic-adapter fallback.
      remainingProperties.put(inputQuery, propertyProviderSpec.unsupportedProviderInfos);
   }

   private static List<PropertyProviderExecutionDetails> asDerivedPropProviderExecDetails(
         List<PropertyProviderExecutionDetails> propProvExecDetails,
         Map<String, List<String>> sourcePropertyNamesByType,
         QuerySpec inputQuery
   ) {
      List<PropertyProviderExecutionDetails> newExecDetails =
            new ArrayList<>(propProvExecDetails.size());
      for (PropertyProviderExecutionDetails execDetails : propProvExecDetails) {
         // A null entry comes from a failed task, which executeProperyProviderTasks stores with
         // null details; such an entry is logged and dropped.
         if (execDetails == null) {
            //something bad has occurred during the getting of the property provider info
            _logger.error("An error has occurred during retrieving a derived property "
                  + "for the query: {}", Utils.renderQuerySpec(inputQuery));
            continue;
         }

         newExecDetails.add(DerivedPropertyProviderExecutionDetails.copyOf(execDetails, sourcePropertyNamesByType));
      }
      return newExecDetails;
   }

   private static Set<String> getOrderingProperties (QuerySpec query) {
      assert(query != null);
      if(query.resultSpec == null || query.resultSpec.order == null
            || ArrayUtils.isEmpty(query.resultSpec.order.orderingProperties)) {
         return Collections.emptySet();
      }

      OrderingPropertySpec[] orderingPropertySpecs = query.resultSpec.order.orderingProperties;
      Set<String> orderingProperties = new HashSet<>();
      for (OrderingPropertySpec orderingSpec : orderingPropertySpecs) {
         if (orderingSpec == null || orderingSpec.propertyNames == null) {
            continue;
         }

         String[] orderingProps = orderingSpec.propertyNames;
         for (String orderingProperty : orderingProps) {
            orderingProperties.add(orderingProperty);
         }
      }

      return orderingProperties;
   }

   private static Set<String> getOrderingPropertiesForProviders(
         Map<PropertyProviderAdapter, List<PropertyProviderCallingInfo>> supportedProviderInfos) {
      if (supportedProviderInfos == null) {
         return Collections.emptySet();
      }

      Set<String> orderingPropsForProviders = new HashSet<>();

      for (PropertyProviderAdapter adapter : supportedProviderInfos.keySet()) {
         List<PropertyProviderCallingInfo> callingInfos = supportedProviderInfos.get(adapter);
         assert (callingInfos != null);

         for (PropertyProviderCallingInfo callingInfo : callingInfos) {
            assert (callingInfo != null);
            PropertySpec propertySpec = callingInfo.propertySpec;
            extractPropertyNames(propertySpec, orderingPropsForProviders);
         }
      }

      return orderingPropsForProviders;
   }

   /**
    * A null property name is skipped. A null propertyNames array would throw, because only the
    * spec itself is checked for null.
    */
   private static void extractPropertyNames(PropertySpec propertySpec, Set<String> extractedProperties) {
      if (propertySpec == null) {
         return;
      }

      String[] propNames = propertySpec.propertyNames;
      for (String propName : propNames) {
         if (propName != null) {
            extractedProperties.add(propName);
         }
      }
   }

   private Pair<List<ResultSetInfo>, List<PropertyProviderExecutionDetails>> invokePropertyProviders(
         final QuerySpec query,
         final Map<PropertyProviderAdapter, List<PropertyProviderCallingInfo>> supportedProviderInfos)
         throws InterruptedException {

      final int numPropProviders = supportedProviderInfos.size();
      assert (numPropProviders > 0) : "There should be at least one property provider";

      // One task is created per calling info, so a provider with several calling infos runs
      // several tasks; the list sizes are only initial capacities.
      List<Callable<PropertyProviderExecutionResult>> tasks = new ArrayList<>(numPropProviders);
      List<PropertyProviderAdapter> propertyProviders = new ArrayList<>(numPropProviders);

      for (PropertyProviderAdapter propertyProvider : supportedProviderInfos.keySet()) {
         propertyProviders.add(propertyProvider);
         List<PropertyProviderCallingInfo> propProviderCallingInfos = supportedProviderInfos.get(propertyProvider);
         for (PropertyProviderCallingInfo propProviderCallingInfo : propProviderCallingInfos) {
            Callable<PropertyProviderExecutionResult> task = createPropertyProviderTask(
                  query, propertyProvider, propProviderCallingInfo);
            tasks.add(task);
         }
      }

      // Results come back in task order, which executeProperyProviderTasks relies on when it names
      // failed tasks by index.
      List<PropertyProviderExecutionResult> ppResults = executeProperyProviderTasks(tasks, query);

      List<PropertyProviderExecutionDetails> execDetails = new ArrayList<>(numPropProviders);
      List<ResultSetInfo> resultsFromProviders = new ArrayList<>(numPropProviders);

      for (PropertyProviderExecutionResult ppResult : ppResults) {
         resultsFromProviders.add(ppResult.result);
         execDetails.add(ppResult.details);
      }

      return new Pair<List<ResultSetInfo>, List<PropertyProviderExecutionDetails>>(
            resultsFromProviders, execDetails);
   }

   /**
    * Executes the property provider task
    * @param tasks list of property provider tasks
    * @param query query spec
    * @return the execution results
    * NOTE: the passed query object is used only when an exception is thrown, and
    * there is no way to obtain the corresponding query spec for which the exception
    * has been occurred
    * @throws InterruptedException
    *        if {@link #_taskExecutor} has executed interrupt on the task or on this thread.
    */
   private List<PropertyProviderExecutionResult> executeProperyProviderTasks(
         List<Callable<PropertyProviderExecutionResult>> tasks,
         QuerySpec query)
         throws InterruptedException {
      assert (tasks != null);

      List<ExecutorUtil.TaskResult<PropertyProviderExecutionResult>> taskResults =
            _taskExecutor.executeTasks(tasks);
      List<PropertyProviderExecutionResult> executionResults =
            new ArrayList<>(taskResults.size());

      // Get the results, in the order of tasks
      for (int i = 0; i < taskResults.size(); i++) {
         ExecutorUtil.TaskResult<PropertyProviderExecutionResult> taskResult = taskResults.get(i);
         Exception taskException = taskResult.getException();
         PropertyProviderExecutionResult executionResult;
         // A failed task becomes an error result with null details instead of throwing, so one
         // provider's failure does not stop the others from being merged.
         if (taskException != null) {
            taskException = processPropertyProviderTaskException(taskException, tasks.get(i).toString());
            ResultSetInfo resultSet = ResultSetInfo.createErrorResult(taskException);
            executionResult = new PropertyProviderExecutionResult(resultSet, null);
         } else {
            executionResult = taskResult.getResult();
         }
         executionResults.add(executionResult);
      }
      return executionResults;
   }

   private Exception processPropertyProviderTaskException(Exception taskException, String taskName) {
      // Only timeouts are wrapped, in a localized message that names the task and the timeout in
      // seconds; other exceptions pass through unchanged.
      if (! (taskException instanceof TimeoutException)) {
         return taskException;
      }

      String msg = String.format(Utils.getLocalizedString("error.propertyProviderTimeout"),
                                 taskName,
                                 _taskExecutor.getTaskTimeoutInSecs());
      return new DataServiceException(msg, taskException);
   }


   /**
    * Creates queries for the remaining properties of the resource objects,
    * mapped to the query they originate from.
    */
   private Map<QuerySpec, QuerySpec> createQueryForRemainingProperties(
         Map<QuerySpec, List<PropertyProviderCallingInfo>> propertiesPerQuerySpec) {

      Map<QuerySpec, QuerySpec> result = new HashMap<>();

      for(Map.Entry<QuerySpec, List<PropertyProviderCallingInfo>> entry : propertiesPerQuerySpec.entrySet()) {
         QuerySpec qs = entry.getKey();
         // One query per type of the input query, as each info's property spec names one type.
         for (PropertyProviderCallingInfo info : entry.getValue()) {
            QuerySpec queryForRemainingProperties = createQueryForRemainingProperties(
                  info.objectSet, info.propertySpec);
            // Null means there are no objects or no properties left for this type, so no
            // remaining-property query is made.
            if (queryForRemainingProperties != null) {
               // FIXME: Investigate a better way of naming the query
               queryForRemainingProperties.name = "remaining-property-" + qs.name;
               // The map goes from the generated query back to the input query so results can be
               // merged into the right entry.
               result.put(queryForRemainingProperties, qs);
            }
         }
      }

      return result;
   }

   /**
    * Creates a new query ready to submit to a dynamic data adapter for retrieving
    * the remaining properties
    */
   private QuerySpec createQueryForRemainingProperties(Set<Object> objectSet, PropertySpec propSpec) {
      // The object set may have been emptied by filterDynamicAdapterRetrievedObjects, in which
      // case no query is needed.
      if (objectSet.isEmpty() || propSpec == null
            || ArrayUtils.isEmpty(propSpec.propertyNames)) {
         return null;
      }

      List<Constraint> nestedConstraints = new ArrayList<>();
      for (Object ref : objectSet) {
         ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
         oc.target = ref;

         nestedConstraints.add(oc);
      }

      if (nestedConstraints.isEmpty()) {
         return null;
      }

      CompositeConstraint compConstraint = new CompositeConstraint();
      // An OR of identity constraints selects exactly the listed objects. With one object, it is a
      // composite of a single constraint.
      compConstraint.conjoiner = Conjoiner.OR;
      compConstraint.nestedConstraints = nestedConstraints.toArray(EMPTY_CONSTRAINTS);

      ResourceSpec rSpec = new ResourceSpec();
      rSpec.propertySpecs = new PropertySpec[] { propSpec };
      rSpec.constraint = compConstraint;

      QuerySpec querySpec = new QuerySpec();
      querySpec.resourceSpec = rSpec;
      querySpec.resultSpec = new ResultSpec();
      querySpec.options = new HashMap<>();

      return querySpec;
   }

   /**
    * Creates a task that encapsulates invocation of a {@link PropertyProviderAdapter}.
    * NOTE: When the Object model supports composite GUID, then this method must return
    * an array of tasks; one task per distinct targetType!
    * @param propertyProvider specifies the property provider adapter instance to invoke.
    * @param propProviderCallingInfo specifies object references and properties to retrieve.
    * @return a callable task that executes the property provider adapter and returns the result.
    */
   private static Callable<PropertyProviderExecutionResult> createPropertyProviderTask(
         final QuerySpec query, final PropertyProviderAdapter propertyProvider,
         PropertyProviderCallingInfo propProviderCallingInfo) {
      // The object set is copied to an array when the task is created, so later changes to the
      // calling info do not affect the request.
      Object[] objectSet = propProviderCallingInfo.objectSet.toArray(EMPTY_OBJECTS);
      final PropertySpec[] propSpecForRemainingProps = new PropertySpec[] {
            propProviderCallingInfo.propertySpec };
      final DerivedPropertyData derivedPropertyData =
            propProviderCallingInfo.derivedPropertyData;

      Callable<PropertyProviderExecutionResult> task = new Callable<PropertyProviderExecutionResult>() {
         @Override
         public PropertyProviderExecutionResult call() {
            ExecutionProfiler profiler = SessionUtil.getExecutionProfiler();
            PropertyProviderExecutionResult ppResult =
                  getResultFromPropertyProvider(
                        query, propertyProvider, objectSet, propSpecForRemainingProps,
                        derivedPropertyData);
            // The query name is set on the provider's result set so the result can be traced back
            // to its query. This assumes getResultFromPropertyProvider never returns a null
            // result.
            ppResult.result.getResultSet().queryName = query.name;
            profiler.putExecutionTime(this.toString(), ppResult.details.getElapsedTime());
            return ppResult;
         }

         @Override
         public String toString() {
            return "Property provider " + Utils.renderPropertyProvider(propertyProvider);
         }
      };

      return task;
   }

   /**
    * Gets the remaining properties from dynamic adapter.
    * The properties are extracted to the input results.
    * @throws InterruptedException
    *        if an interrupted exception is thrown while waiting for the data-adapter tasks to complete.
    */
   private DataAdaptersExecutionResult getDataFromDynamicAdaptersForRemainingProperties(
         final Map<QuerySpec, ResultSetInfo> inputResults,
         final Map<QuerySpec, List<PropertyProviderCallingInfo>> remainingProperties,
         final Map<QuerySpec, Set<Object>> dynamicAdapterObjectsPerQuerySpec)
         throws InterruptedException {

      // Each early return hands back the input results unchanged, with null execution details.
      if (remainingProperties.isEmpty()) {
         return new DataAdaptersExecutionResult(inputResults, null);
      }

      if (inputResults.isEmpty()) {
         return new DataAdaptersExecutionResult(inputResults, null);
      }

      Collection<DataAdapterInfo> dynamicAdapters = _dataAdapterRegistry.getDynamicAdapters();
      final int numAdapters = dynamicAdapters.size();
      if (numAdapters == 0) {
         return new DataAdaptersExecutionResult(inputResults, null);
      }

      // Filter the remaining properties that must be retrieved from dynamic data-adapter.
      // Remove the processed items that must not be retrieved.
      filterDynamicAdapterRetrievedObjects(remainingProperties, dynamicAdapterObjectsPerQuerySpec);

      // Create queries for the remaining properties
      Map<QuerySpec, QuerySpec> queriesForRemainingProperties =
            createQueryForRemainingProperties(remainingProperties);

      if (queriesForRemainingProperties.isEmpty()) {
         return new DataAdaptersExecutionResult(inputResults, null);
      }

      Set<QuerySpec> allQueries = queriesForRemainingProperties.keySet();
      // Only queries containing an object type that is not explicit are sent, since static
      // adapters already cover the explicit ones.
      QuerySpec[] queryBatch = getQueriesAppropriateForDynamicAdapters(allQueries);
      if (queryBatch.length == 0) {
         return new DataAdaptersExecutionResult(inputResults, null);
      }

      List<Callable<DataAdaptersExecutionResult>> tasks = new ArrayList<>(dynamicAdapters.size());
      List<DataAdapterQueryBatch> daQueryBatches = new ArrayList<>(dynamicAdapters.size());

      // Every dynamic adapter receives the same batch of queries; their results are merged one
      // after another below.
      for (DataAdapterInfo daInfo : dynamicAdapters) {
         Callable<DataAdaptersExecutionResult> task =
               DataAdapterUtil.createAdapterTask(daInfo, queryBatch, "Dynamic adapter");
         tasks.add(task);
         daQueryBatches.add(new DataAdapterQueryBatch(daInfo, queryBatch));
      }

      List<DataAdaptersExecutionResult> results =
            DataAdapterUtil.executeAdapterTasks(_taskExecutor, daQueryBatches, tasks);

      // Finally, merge the results for the remaining properties with the other results.
      return mergeDataAdapterResults(inputResults, queriesForRemainingProperties, results);
   }

   /**
    * Filters the remaining properties that must be retrieved from dynamic data-adapter.
    * Removes the processed items that must not be retrieved.
    */
   private void filterDynamicAdapterRetrievedObjects(
         Map<QuerySpec, List<PropertyProviderCallingInfo>> remainingProperties,
         Map<QuerySpec, Set<Object>> dynamicAdapterObjectsPerQuerySpec) {

      if (dynamicAdapterObjectsPerQuerySpec == null) {
         return;
      }

      for (Map.Entry<QuerySpec, List<PropertyProviderCallingInfo>> entry : remainingProperties.entrySet()) {
         final QuerySpec qs = entry.getKey();
         final Set<Object> dynamicAdapterObjects = dynamicAdapterObjectsPerQuerySpec.get(qs);

         for (PropertyProviderCallingInfo info : entry.getValue()) {
            if (dynamicAdapterObjects != null) {
               info.objectSet.removeAll(dynamicAdapterObjects);
            }
         }
      }

   }

   /**
    * Retrieves the list of queries appropriate for dynamic data adapters.
    * An appropriate query must have at least one resource spec where none
    * of the object types in the specified GUID are explicit. It means that,
    * at least one object is guaranteed to be unknown to any static
    * data-adapter, thus a request to a dynamic data-adapter for only
    * the remaining properties is justified.
    */
   private QuerySpec[] getQueriesAppropriateForDynamicAdapters(
         Collection<? extends QuerySpec> queries) {
      assert (queries != null);

      if (queries.isEmpty()) {
         return EMPTY_QUERY_SPECS;
      }

      List<QuerySpec> queriesForDynamicAdapters = null;
      for (QuerySpec query : queries) {
         if (Utils.containsNonExplicitType(query, _metadataRegistry)) {
            if (queriesForDynamicAdapters == null) {
               queriesForDynamicAdapters = new ArrayList<>(queries.size());
            }
            queriesForDynamicAdapters.add(query);
         }
      }

      if (queriesForDynamicAdapters == null || queriesForDynamicAdapters.isEmpty()) {
         return EMPTY_QUERY_SPECS;
      }

      return queriesForDynamicAdapters
            .toArray(new QuerySpec[queriesForDynamicAdapters.size()]);
   }

   /**
    * Merges the results retrieved for the remaining properties with the
    * input results.
    */
   private DataAdaptersExecutionResult mergeDataAdapterResults(
         final Map<QuerySpec, ResultSetInfo> inputResults,
         final Map<QuerySpec, QuerySpec> queriesForRemainingProperties,
         final List<DataAdaptersExecutionResult> execResults) {

      List<DataAdapterExecutionDetails> allExecDetails = new LinkedList<>();

      for (DataAdaptersExecutionResult execResult : execResults) {
         Map<QuerySpec, ResultSetInfo> resultsForRemainingProperties = execResult.getResultsPerQuery();

         if (resultsForRemainingProperties == null) {
            _logger.info("resultsForRemainingProperties is null.");
            continue;
         }

         for (QuerySpec queryForRemainingProps : resultsForRemainingProperties.keySet()) {
            // The generated query maps back to the input query whose result it extends.
            QuerySpec originalQuery = queriesForRemainingProperties.get(queryForRemainingProps);

            List<ResultSetInfo> results = new ArrayList<>();

            // The original result must be first in order for remaining values to be merged
            ResultSetInfo originalInputResult = inputResults.get(originalQuery);
            results.add(originalInputResult);

            ResultSetInfo resultForRemainingProperties = resultsForRemainingProperties.get(queryForRemainingProps);
            // The error is logged and cleared because the original result is still valid, and an
            // error here would otherwise mark the merged result as failed.
            if (resultForRemainingProperties.getResultSet().error != null) {
               logInabilityToRetrieveRemainingProperties(queryForRemainingProps);
               // Still, we have the original input result. Thus, result set info is error-free
               resultForRemainingProperties.getResultSet().error = null;
            }

            // Note: After the second step, the total object count is no longer used
            resultForRemainingProperties.getResultSet().totalMatchedObjectCount = 0;

            results.add(resultForRemainingProperties);

            ResultSetInfo mergedResult = _resultsMerger.mergeResults(originalQuery, results);
            inputResults.put(originalQuery, mergedResult);
         }

         List<DataAdapterExecutionDetails> execDetails = execResult.getAdaptersExecutionDetails();
         if (execDetails != null && execDetails.size() > 0) {
            allExecDetails.addAll(execDetails);
         }
      }

      return new DataAdaptersExecutionResult(inputResults, allExecDetails);
   }

   private static void logInabilityToRetrieveRemainingProperties(QuerySpec query) {
      if (query == null || query.resourceSpec == null) {
         return;
      }
      if (query.resourceSpec.propertySpecs == null) {
         return;
      }

      StringBuilder messageBuilder = new StringBuilder();

      messageBuilder.append("Cannot retrieve remaining properties: [");

      for (PropertySpec propSpec : query.resourceSpec.propertySpecs) {
         // This assumes every property spec in the query has a non-null propertyNames array, which
         // createQueryForRemainingProperties ensures.
         for (int i = 0; i < propSpec.propertyNames.length; i++) {
            String propName = propSpec.propertyNames[i];
            if (i > 0) {
               messageBuilder.append(",");
            }
            messageBuilder.append(propName);
         }
      }

      messageBuilder.append("] from dynamic-adpater");

      _logger.warn(messageBuilder.toString());
   }

   private static PropertyProviderExecutionResult getResultFromPropertyProvider(
         QuerySpec querySpec,
         PropertyProviderAdapter propertyProvider,
         Object[] objectSet, PropertySpec[] propSpecForRemainingProps,
         DerivedPropertyData derivedPropertyData) {

      ViseDsLogContext logContext = ViseDsLogConfigurator.onPropertyProviderStart(querySpec, propertyProvider);

      try {
         final long startMillis = System.currentTimeMillis();
         ResultSetInfo resultFromProvider = getDataFromPropertyProvider(
               propertyProvider, objectSet, propSpecForRemainingProps, derivedPropertyData);
         // Elapsed time covers only the provider call and result wrapping, not the logging
         // context.
         final long elapsedTime = System.currentTimeMillis() - startMillis;

         PropertyProviderExecutionDetails execDetails = new PropertyProviderExecutionDetails(
               propertyProvider, logContext.getInvocationId(), elapsedTime, querySpec, propSpecForRemainingProps);

         return new PropertyProviderExecutionResult(resultFromProvider, execDetails);
      } finally {
         // The log context is closed even when the call throws.
         logContext.close();
      }
   }

   private static ResultSetInfo getDataFromPropertyProvider(
         PropertyProviderAdapter propertyProvider, Object[] objectSet,
         PropertySpec[] propSpecs, DerivedPropertyData derivedPropertyData) {

      ResultSetInfo resultFromProvider = null;

      PropertyRequestSpec propertyRequest = new PropertyRequestSpec();
      propertyRequest.objects = objectSet;
      propertyRequest.properties = propSpecs;
      propertyRequest.derivedPropertyData = derivedPropertyData;

      if (_logger.isTraceEnabled()) {
         _logger.trace("Invoking PropertyProviderAdapter '{}':\n{}",
               Utils.renderPropertyProvider(propertyProvider),
               Utils.renderPropertyRequestSpec(propertyRequest));
      }

      try {
         ResultSet outputResult = propertyProvider.getProperties(propertyRequest);
         if (outputResult != null) {
            // Note: After the first step, the total object count is no longer used
            outputResult.totalMatchedObjectCount = 0;
            resultFromProvider = ResultSetInfo.getResultSetInfo(outputResult,
                  true /*Property providers can only update but not insert properties*/);
         } else {
            resultFromProvider = ResultSetInfo.newEmptyResultSetInfo();
         }
      } catch (Exception ex) {
         resultFromProvider = ResultSetInfo.createErrorResult(ex);
      } catch (AssertionError er) {
         // NOTE: there is no point of limiting the response to Exception!
         Exception translated = new IllegalStateException(String.format(
               "Property provider adapter [%s] failed with " +
               "internal assertion error with message `%s'.",
               propertyProvider, er.getMessage()), er);
         resultFromProvider = ResultSetInfo.createErrorResult(translated);
      }

      if (_logger.isTraceEnabled()) {
         _logger.trace("Result from PropertyProviderAdapter '{}':\n{}",
               Utils.renderPropertyProvider(propertyProvider),
               Utils.renderResultSet(resultFromProvider.getResultSet()));
      }

      return resultFromProvider;
   }

   void shutdown() {
      _taskExecutor.shutdown();
   }

   private static class PropertyProviderExecutionResult {
      final ResultSetInfo result;
      final PropertyProviderExecutionDetails details;

      PropertyProviderExecutionResult(ResultSetInfo result, PropertyProviderExecutionDetails details) {
         // The result must always be set; the details may be null for a failed task.
         assert (result != null);
         this.result = result;
         this.details = details;
      }
   }
}
