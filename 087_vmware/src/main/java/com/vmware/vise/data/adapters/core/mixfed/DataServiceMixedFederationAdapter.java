package com.vmware.vise.data.adapters.core.mixfed;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DynamicProviderAdapter;
import com.vmware.vise.data.query.DynamicProviderResultSet;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.TypeDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Internal class responsible for acting as a mixed query engine for both RISE and Inventory Service based ResourceNodes.
 *
 * Response -  this class traverses the ResultSet structure from both QueryEngines(RISE & Inventory Service) and tries to merge them.
 *
 */
public final class DataServiceMixedFederationAdapter implements DynamicProviderAdapter {
   private static final Logger                            _logger     = LoggerFactory
                                                                            .getLogger(DataServiceMixedFederationAdapter.class);

   private final DynamicProviderAdapter                   _isa;
   private final DynamicProviderAdapter                   _rise;
   private final ExecutorService                          _executor;
   private final MetadataDirectory                        _metadataDirectory;
   private final MixedFederationInventoryServiceTracker   _invSvcTracker;

   /**
    * Creates an adapter federating queries between the Inventory Service and RISE.
    * @param isa
    *       old queryEngine with Inventory services
    * @param rise
    *       new queryEngine with RISE adapter
    * @param executor
    *       thread pool used to execute the RISE requests asynchronously
    * @param metadataDirectory
    *       metadata
    * @param invSvcTracker
    *       tracker for tracking the inventory service version
    */
   public static DynamicProviderAdapter federateWithLegacyNodes(
         DynamicProviderAdapter isa,
         DynamicProviderAdapter rise,
         ExecutorService executor,
         MetadataDirectory metadataDirectory,
         MixedFederationInventoryServiceTracker invSvcTracker) {
      assert isa != null;
      assert rise != null;
      assert executor != null;
      assert metadataDirectory != null;
      assert invSvcTracker != null;
      return new DataServiceMixedFederationAdapter(isa, rise, executor,
            metadataDirectory, invSvcTracker);
   }


   /**
    * Constructor
    * @param isa
    *       old queryEngine with Inventory services
    * @param rise
    *       new queryEngine with RISE adapter
    * @param executor
    *       thread pool used to execute the RISE requests asynchronously
    * @param metadataDirectory
    *       metadata
    * @param invSvcTracker
    *       tracker for tracking the inventory service version
    */
   DataServiceMixedFederationAdapter(
         DynamicProviderAdapter isa,
         DynamicProviderAdapter rise,
         ExecutorService executor,
         MetadataDirectory metadataDirectory,
         MixedFederationInventoryServiceTracker invSvcTracker) {
      assert isa != null;
      assert rise != null;
      assert executor != null;
      assert metadataDirectory != null;
      assert invSvcTracker != null;
      _isa = isa;
      _rise = rise;
      _executor = executor;
      _metadataDirectory = metadataDirectory;
      _invSvcTracker = invSvcTracker;
   }

   @Override
   public Response getData(RequestSpec request) throws Exception {
      Validate.notNull(request);

      // if there are no LegacyVcServices registered, then fallback to Rise
      if (_invSvcTracker.noInventoryServices()) {
         _logger.debug("No legacy nodes found. Will not use mixed federation with InventoryService.");

         return _rise.getData(request);
      }

      _logger.debug("Using mixed federation with InventoryService.");

      MixedFederationRequest federatedRequest = federate(request);

      // Both sub-requests must keep one slot per original query, since merge pairs result sets by
      // index with the original querySpec.
      assert federatedRequest.isaRequest.querySpec.length == federatedRequest.riseRequest.querySpec.length;

      /*
       *  Execute the subqueries in parallel for the older QueryEngine and RISE
       */
      // kick off RISE request processing on a different thread
      Future<Response> riseResponseFuture = submit(_rise, federatedRequest.riseRequest);

      // get the results from Inventory service on main thread
      Response isaResponse = getData(_isa, federatedRequest.isaRequest);

      // Blocks until RISE finishes; a RISE failure surfaces here as an ExecutionException. If the
      // Inventory Service call above throws first, this future is never awaited.
      Response riseResponse = riseResponseFuture.get();

      // merge Inventory and Rise result, apply user defined paging & sorting criteria
      return merge(request, isaResponse, riseResponse);
   }

   /**
    * Submits a {@link RequestSpec} to be executed on a different thread.
    *
    * The returned {@link Future} represents the pending call itself and
    * provides methods for checking whether it has completed,
    * waiting for its completion, and for retrieving its result.
    *
    * @param adapter
    *       the adapter executing the request
    * @param request
    *       the request to execute; {@code null} queries are skipped
    *
    * @return the result & exception
    *       when it completes.
    */
   private Future<Response> submit(
         final DynamicProviderAdapter adapter,
         final RequestSpec request) {
      return _executor.submit(new Callable<Response>(){
         @Override
         public Response call() throws Exception {
            return getData(adapter, request);
         }
      });
   }

   /**
    * Prepares data to be federated. The incoming request is split on
    * two request specs: one for RISE and the other for older (pre RISE)
    * query engines.
    *
    * @param request
    *
    * @return {@link MixedFederationRequest} the two (possibly modified) request
    *       specs - one for RISE and the other for older (pre RISE) query engine.
    */
   private MixedFederationRequest federate(RequestSpec request) {
      assert request != null;
      assert request.querySpec != null;

      QuerySpec[] isaQueries = new QuerySpec[request.querySpec.length];

      QuerySpec[] riseQueries = new QuerySpec[request.querySpec.length];

      // A null slot marks a query one side must skip; getData(adapter, request) removes such slots
      // before calling the adapter and puts results back at their original index.
      for (int i = 0; i < request.querySpec.length; i++) {
         QuerySpec query = request.querySpec[i];

         if (traverseOnlyThroughGlobalResources(query)) {

            // this query should not be executed against the inventory service
            // since all resources in the constraint are global resources

            isaQueries[i] = null;
            // Global-resource queries go only to RISE, and the Inventory Service slot stays null
            // so the merge sees no IS result for them.
            riseQueries[i] = query;

            if (_logger.isDebugEnabled()) {
               _logger.debug("Query for global resources will be sent only to RISE: \n{}",
                     Utils.renderQuerySpec(query));
            }

         } else {
            QuerySpec queryToRun = federate(query);

            // Both sides receive the same instance, so neither may mutate it; when rewriting is
            // needed the query is cloned first.
            isaQueries[i] = queryToRun;
            riseQueries[i] = queryToRun;
         }
      }

      MixedFederationRequest federated = new MixedFederationRequest(
            requestWithQueries(request, isaQueries),
            requestWithQueries(request, riseQueries));

      return federated;
   }

   /**
    * Prepares a query to be sent to both the inventory service and RISE.
    *
    * @param query
    *
    * @return {@link QuerySpec} the original query, or a modified clone of it
    *       that makes the partial responses merge-able:
    *
    *       <ul>
    *       <li>offset is reset to 0 and maxResultCount is increased by the
    *       original offset, so paging can be applied after the merge.
    *       <li>properties used for ordering are added to the selected
    *       properties, so the merged result can be sorted.
    *       </ul>
    */
   private static QuerySpec federate(QuerySpec query) {
      assert query != null;

      if (query.resultSpec == null) {
         return query; // nothing to modify
      }

      // A null or negative offset counts as zero, so such queries need no paging rewrite.
      boolean hasZeroOffset = query.resultSpec.offset == null
            || query.resultSpec.offset.intValue() <= 0;

      // select the properties used for ordering
      List<PropertySpec> extraPropertiesToSelect = getOrderingPropertiesForAdditionalReturn(query);

      if (hasZeroOffset && extraPropertiesToSelect.isEmpty()) {
         return query; // no need to modify anything
      }

      QuerySpec federated;
      try {
         // The clone is edited instead of the caller's query, which is still used unchanged by
         // merge for sorting and paging.
         federated = query.clone();
      } catch (CloneNotSupportedException ex) {
         // this should never happen
         throw new IllegalStateException("Could not clone QuerySpec", ex);
      }

      // Each side must return its first offset + max rows, because the final page can draw from
      // either side. Example: offset 20, max 10 becomes offset 0, max 30, and paging after the
      // merge keeps rows 20 to 29.
      if (!hasZeroOffset) {
         /*
          * offset == 0, because it should be applied only after the results are
          * merged in one place. if offset > 0, maxResultCount should be
          * modified to be maxResultCount + offset
          */
         federated.resultSpec.offset = 0;
         federated.resultSpec.maxResultCount = federateMaxResultCount(query.resultSpec);
      }

      if (!extraPropertiesToSelect.isEmpty()) {

         // modify the list of projection fields in the constructed sub query
         int originalSelectSize = ArrayUtils.getLength(query.resourceSpec.propertySpecs);
         int combinedSelectSize = extraPropertiesToSelect.size()
               + originalSelectSize;
         PropertySpec[] combinedSelect = new PropertySpec[combinedSelectSize];
         // Extra ordering properties go first and the caller's properties follow, so the merged
         // rows hold every value the sort needs.
         extraPropertiesToSelect.toArray(combinedSelect);
         if (originalSelectSize > 0) {
            System.arraycopy(query.resourceSpec.propertySpecs,
                  0, combinedSelect, extraPropertiesToSelect.size(),
                  originalSelectSize);
         }
         federated.resourceSpec.propertySpecs = combinedSelect;
      }

      if (_logger.isTraceEnabled()) {
         _logger.trace(
               "Modified query for federation purposes:\n  Original Query:{}\n  Modified Query:{}\n",
               Utils.renderQuerySpec(query),
               Utils.renderQuerySpec(federated));
      }

      return federated;
   }

   /**
    * Returns the list of PropertySpec objects needed by the ordering spec,
    * but not contained in the querySpec property spec.
    *
    * @param query
    *
    * @return List of {@link PropertySpec}
    */
   private static List<PropertySpec> getOrderingPropertiesForAdditionalReturn(
         QuerySpec query) {
      // Returns an empty list when there is no ordering, so the caller can skip the projection
      // rewrite.
      if (query.resultSpec.order != null
            && !ArrayUtils.isEmpty(query.resultSpec.order.orderingProperties)) {
         List<String> selectedProperties = Utils.getPropertyNames(query.resourceSpec.propertySpecs);

         List<PropertySpec> extraPropertiesToSelect = new ArrayList<PropertySpec>();

         for (OrderingPropertySpec orderingSpec : query.resultSpec.order.orderingProperties) {
            if (!ArrayUtils.isEmpty(orderingSpec.propertyNames)) {
               for (String orderingProp : orderingSpec.propertyNames) {
                  // skip the object id and properties that are already selected
                  if (!Utils.isObjectIdProperty(orderingSpec.type, orderingProp)
                        && !selectedProperties.contains(orderingProp)) {
                     PropertySpec extraToSelect = new PropertySpec();
                     extraToSelect.type = orderingSpec.type;
                     extraToSelect.propertyNames = new String[] {
                           orderingProp
                     };
                     extraToSelect.relation = orderingSpec.relation;
                     extraPropertiesToSelect.add(extraToSelect);
                  }
               }
            }
         }

         return extraPropertiesToSelect;
      }

      return Collections.emptyList();
   }

   /**
    * Computes the per-side row limit needed before paging after the merge.
    */
   private static Integer federateMaxResultCount(ResultSpec resultSpec) {
      assert resultSpec != null;

      Integer maxResultCount = resultSpec.maxResultCount;
      Integer offset = resultSpec.offset;

      // With no positive offset the limit is returned unchanged.
      if (offset == null || offset.intValue() <= 0) {
         return maxResultCount;
      } else if (maxResultCount == null || maxResultCount.intValue() <= 0) {
         // special case when maxResultCount == 0, which is not allowed, but who knows
         return maxResultCount;
      } else {
         // The int sum can overflow. Example: Integer.MAX_VALUE + 1 wraps negative, and -1 is then
         // returned instead of a wrapped count.
         int limit = maxResultCount.intValue() + offset.intValue();
         if (limit < 0) {
            return -1; // no real limit, sorry :/
         } else {
            return limit;
         }
      }
   }

   /**
    * Merge `Inventory Service` result and `Rise` result
    *
    * @param requestSpec
    *       request object is used as paging argument
    * @param isa
    *       response from Inventory Service based ResourceNodes
    * @param rise
    *       response from RISE based ResourceNodes
    *
    * @return {@link Response} combined result of Inventory Service and RISE.
    */
   private static Response merge(RequestSpec requestSpec, Response isa, Response rise) {
      assert isa != null;
      assert rise != null;

      Response combined = new Response();

      // Only the Inventory Service timings are kept; RISE execution times are dropped.
      combined.executionTimeByDescription = isa.executionTimeByDescription;
      combined.resultSet = merge(requestSpec, isa.resultSet, rise.resultSet);

      if (_logger.isTraceEnabled()) {
         _logger.trace("Results from IS: \n{}", Utils.renderResultSets(isa.resultSet));
         _logger.trace("Results from RISE: \n{}", Utils.renderResultSets(rise.resultSet));
         _logger.trace("Merged results from IS and RISE: \n{}", Utils.renderResultSets(combined.resultSet));
      }

      return combined;
   }

   private static ResultSet[] merge(RequestSpec requestSpec, ResultSet[] isa, ResultSet[] rise) {
      // One whole side may have no result array at all; the other side is then used as is.
      if (isa == null) {
         return rise;
      } else if (rise == null) {
         return isa;
      }

      assert isa != null;
      assert rise != null;
      assert isa.length == rise.length;

      DynamicProviderResultSet[] combined = new DynamicProviderResultSet[rise.length];

      // go through resultSet one by one and merge them
      for (int i = 0; i < rise.length; i++) {
         // Indexes the original request, not the rewritten one, so sorting and paging use the
         // caller's offset and maximum.
         ResultSpec resultSpec = requestSpec.querySpec[i].resultSpec;
         // The casts assume both adapters return DynamicProviderResultSet; any other ResultSet
         // type throws ClassCastException.
         DynamicProviderResultSet isaResult = (DynamicProviderResultSet) isa[i];
         DynamicProviderResultSet riseResult = (DynamicProviderResultSet) rise[i];

         combined[i] = merge(resultSpec, isaResult, riseResult);
      }

      return combined;
   }

   /**
    * Merges two {@link DynamicProviderResultSet} into one.
    * 
    * Rules:
    * 
    * - If one of the results is empty, the other one is returned.
    * 
    * - For the fields "error", "totalMatchedObjectCount", "items" and "facets"
    * the merged result contains:
    * a) the value of the non-null field
    * b) if both are non-null: the sum of the counts, the concatenated arrays,
    * and the RISE error with the IS error added as suppressed.
    * 
    * - For the fields "sorted" and "paged" the value is AND of both (true only
    * when both values are true).
    * 
    * - The merged "items" are sorted and paged only when both results are.
    * 
    * @param resultSpec
    *       used to sort and page the merged result
    * @param isa
    *       old queryEngine with Inventory services response
    * @param rise
    *       new queryEngine with RISE adapter response
    *
    * @return {@link DynamicProviderResultSet} the merged result is NULL only when
    *       IS is empty and RISE is NULL.
    */
   private static DynamicProviderResultSet merge(
         ResultSpec resultSpec,
         DynamicProviderResultSet isa, DynamicProviderResultSet rise) {

      // A result with only an error or only a count is not empty and gets merged. A null or blank
      // one is replaced by the other side.
      if (isEmpty(isa)) {
         return rise; // rise might be null
      } else if (isEmpty(rise)) {
         return isa; // isa cannot be null (see the conditions)
      }

      DynamicProviderResultSet combined = new DynamicProviderResultSet();

      // Fallback is disabled for a result built from both sides.
      combined.allowFallbackRequest = false;
      combined.queryName = isa.queryName;
      combined.totalMatchedObjectCount = mergeTotalMatchedObjectCount(
            isa.totalMatchedObjectCount,
            rise.totalMatchedObjectCount);
      combined.items = mergeItems(isa.items, rise.items);
      combined.facets = mergeFacets(isa.facets, rise.facets);
      combined.error = mergeExceptions(isa.error, rise.error);

      // Sorting and paging are redone only when both sides did them. Otherwise the concatenated
      // items are left in IS-then-RISE order and unpaged.
      combined.sorted = isa.sorted && rise.sorted;
      combined.paged = isa.paged && rise.paged;

      if (combined.sorted) {
         ResultUtil.sortResult(combined, resultSpec);
      }

      if (combined.paged) {
         ResultUtil.pageResult(combined, resultSpec);
      }

      return combined;
   }

   private static Integer mergeTotalMatchedObjectCount(Integer isa, Integer rise) {

      if (isa == null) {
         return rise;
      } else if (rise == null) {
         return isa;
      } else {
         // The counts are assumed non-negative, and their sum is not checked for int overflow.
         assert isa.intValue() >= 0;
         assert rise.intValue() >= 0;

         return isa.intValue() + rise.intValue();
      }
   }

   private static ResultItem[] mergeItems(ResultItem[] isa, ResultItem[] rise) {
      if (isa == null) {
         return rise;
      } else if (rise == null) {
         return isa;
      } else {
         int len = isa.length + rise.length;
         ResultItem[] combined = new ResultItem[len];
         int i = 0;

         // Inventory Service items come first, then RISE items; with no sort this order is final.
         for (ResultItem item : isa) {
            combined[i++] = item;
         }

         for (ResultItem item : rise) {
            combined[i++] = item;
         }

         return combined;
      }
   }

   private static FacetInfo[] mergeFacets(FacetInfo[] isa, FacetInfo[] rise) {
      if (isa == null) {
         return rise;
      } else if (rise == null) {
         return isa;
      } else {
         int len = isa.length + rise.length;
         FacetInfo[] combined = new FacetInfo[len];

         int i = 0;
         for (FacetInfo facetInfo : isa) {
            combined[i++] = facetInfo;
         }

         for (FacetInfo facetInfo : rise) {
            combined[i++] = facetInfo;
         }

         return combined;
      }
   }

   private static Exception mergeExceptions(Exception isa, Exception rise) {
      if (isa == null) {
         return rise;
      } else if (rise == null) {
         return isa;
      } else {
         // The RISE exception is the one surfaced, and it is changed in place by attaching the IS
         // exception as suppressed.
         rise.addSuppressed(isa);
         return rise;
      }
   }

   /**
    * Only null, or a result with no error, no items, no facets and no count, counts as empty. An
    * empty items array with a count of zero is not empty.
    */
   private static boolean isEmpty(ResultSet result) {
      if (result == null) {
         return true;
      } else if (result.error != null) {
         return false;
      } else if (result.items != null && result.items.length > 0) {
         return false;
      } else if (result.facets != null && result.facets.length > 0) {
         return false;
      } else if (result.totalMatchedObjectCount != null) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Checks whether both the target types of the query constraint and all
    * types reachable through it are global resources.
    *
    *  @param query
    *        the query whose constraint is checked
    *
    *  @return boolean
    *  <ul>
    *   <li>true if the target types and all types in the constraint are global resources.</li>
    *   <li>false otherwise, or if no types are found.</li>
    *   </ul>
    */
   private boolean traverseOnlyThroughGlobalResources(QuerySpec query) {
      assert query != null;

      Constraint constraint = query.resourceSpec.constraint;

      // case we are aware of: some type is targeted on, but not all
      String[] targetTypes = Utils.getTypeNamesFromConstraint(constraint);
      // Any non-global target type sends the query to both sides.
      if (!containOnlyGlobalResources(targetTypes)) {
         return false;
      }

      // more difficult case: target is entirely different from some reachable entity
      String[] allTypes = Utils.getAllTypeNamesFromConstraint(constraint);
      // Even global targets need the Inventory Service if the constraint reaches a non-global
      // type.
      if (containOnlyGlobalResources(allTypes)) {
         return true;
      }

      return false;
   }

   private boolean containOnlyGlobalResources(String[] resourceTypes) {

      // A null or empty type list counts as not global, so queries whose constraint names no type
      // go to both sides.
      if (ArrayUtils.isEmpty(resourceTypes)) {
         return false;
      } else {
         for (String type : resourceTypes) {
            // Assumes every type in a constraint has a descriptor; a missing one leads to a
            // NullPointerException on the next line.
            TypeDescriptor typeDescriptor = _metadataDirectory.getTypeDescriptor(type);
            if (!typeDescriptor.isGlobalResource()) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Invokes Data Provider adapter to execute the queries in a request.
    * All {@code null} queries are filtered out and the responses array of the
    * returned response has the same order as queries array of provided
    * request.
    *
    * @param provider
    *       Data Provider adapter to execute the queries
    * @param request
    *       RequestSpec containing an array of query specifications to be
    *       executed by Data Provider adapter
    *
    * @return Response with the same order of the resultsets as the queries
    *       in the RequestSpec.
    *
    * @throws Exception
    *        if the provider fails
    */
   private static Response getData(DynamicProviderAdapter provider, RequestSpec request) throws Exception {
      // Null slots are removed so the adapter sees only real queries; indexInOriginalRequest maps
      // each result back to its slot.
      QuerySpec[] nonNullQueries = new QuerySpec[request.querySpec.length];
      int[] indexInOriginalRequest = new int[request.querySpec.length];
      int nonNullQueryCount = 0;

      for (int i = 0; i < request.querySpec.length; ++i) {
         QuerySpec query = request.querySpec[i];
         if (query != null) {
            nonNullQueries[nonNullQueryCount] = query;
            indexInOriginalRequest[nonNullQueryCount] = i;

            ++nonNullQueryCount;
         }
      }

      RequestSpec requestToRun = new RequestSpec();

      requestToRun.enableProfiling = request.enableProfiling;
      requestToRun.querySpec = Arrays.copyOf(nonNullQueries, nonNullQueryCount);

      Response responseWithNonNullResults = provider.getData(requestToRun);

      ResultSet[] nonNullResults = responseWithNonNullResults.resultSet;
      ResultSet[] results = new ResultSet[request.querySpec.length];

      // Assumes the adapter returns one result per query sent, in order. Skipped slots stay null
      // in the rebuilt array.
      for (int i = 0; i < nonNullResults.length; ++i) {
         results[indexInOriginalRequest[i]] = nonNullResults[i];
      }

      Response response = new Response();

      response.executionTimeByDescription = responseWithNonNullResults.executionTimeByDescription;
      response.resultSet = results;

      return response;
   }

   private static RequestSpec requestWithQueries(RequestSpec request, QuerySpec[] queries) {
      assert request != null;
      assert queries != null;

      RequestSpec copy = new RequestSpec();

      copy.enableProfiling = request.enableProfiling;
      // The array is shared, not copied; other request fields are not carried over, only
      // enableProfiling.
      copy.querySpec = queries;

      return copy;
   }

   private static final class MixedFederationRequest {
      final RequestSpec isaRequest;
      final RequestSpec riseRequest;

      MixedFederationRequest(RequestSpec isaRequest, RequestSpec riseRequest) {
         assert isaRequest != null;
         assert riseRequest != null;
         this.isaRequest = isaRequest;
         this.riseRequest = riseRequest;
      }
   }
}
