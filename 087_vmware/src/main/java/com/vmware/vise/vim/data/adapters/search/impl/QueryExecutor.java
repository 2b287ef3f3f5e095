/*
 * Runs a batch of search queries against the query services that own the objects each query names,
 * and returns one result per input request in the input order. Each request is resolved to a set
 * of services and then split into one copy per service. For requests spanning several services
 * with an offset above 1, single-item probe queries run first, and their matches decide whether
 * the original is re-run from offset 1 against only the services that matched. Per-service results
 * are grouped back by request and merged. Queries run on a shared thread pool, and the caller's
 * session context is carried into each task.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.search.Match;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.ResultSet;
import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.search.transport.AuthenticationException;
import com.vmware.vise.search.transport.HostConnectException;
import com.vmware.vise.search.transport.QueryService;
import com.vmware.vise.search.transport.QueryServiceException;
import com.vmware.vise.search.transport.QueryServiceIndex;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.data.adapters.search.QueryRequest;
import com.vmware.vise.vim.data.adapters.search.QueryResult;
import com.vmware.vise.vim.data.adapters.search.QueryServiceAuthenticationError;
import com.vmware.vise.vim.data.adapters.search.QueryServiceConnectionError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QueryExecutor {
   /**
    * Both keys are passed to Utils.getLocalizedString, and the text is then formatted with the
    * failing service's URL when a query fails with a host connection or authentication error.
    */
   private static final String CONNECTION_ERROR_KEY =
         "error.queryService.connectionError";
   private static final String AUTHENTICATION_ERROR_KEY =
         "error.queryService.authenticationError";

   private static final Logger _logger = LoggerFactory.getLogger(QueryExecutor.class);
   private final SearchService _searchService;
   /**
    * Turns server GUIDs into query services and supplies the default services; if it is null,
    * execute throws IllegalArgumentException for any non-empty batch.
    */
   private final QueryServiceIndex _queryServiceIndex;

   /**
    * Builds a result with no matches, no facets, a count of zero and no services, carrying the
    * given exception as its error. The exception is null for a request that no service could
    * serve.
    */
   private static QueryResult createErrorResult(
         QueryRequest request,
         final Exception exception) {
      ResultSet resultSet = new ResultSet() {
         @Override
         public List<Match> getMatches() {
            return new ArrayList<Match>(0);
         }
         @Override
         public List<FacetInfo> getFacetInfos() {
            return new ArrayList<FacetInfo>(0);
         }
         @Override
         public int getMatchCount() {
            return 0;
         }
         @Override
         public Exception getError() {
            return exception;
         }
         @Override
         public Set<String> getQueriedServices() {
            return Collections.emptySet();
         }
         @Override
         public Set<String> getIncludedServices() {
            return Collections.emptySet();
         }
         @Override
         public boolean getSorted() {
            return true;
         }
         @Override
         public boolean getPaged() {
            return true;
         }
      };
      QueryResult queryResult = new QueryResult(resultSet, request);
      return queryResult;
   }

   /**
    * Tells whether to validate the session is authenticated before executing.
    */
   private volatile boolean _validateLogin = true;
   /**
    * Runs every request in a batch except the first; the first request, and any the pool rejects,
    * run on the calling thread.
    */
   private final ExecutorService _serenityThreadPool;

   /**
    * No argument is checked here; a null index only fails later, in getQueryServicesForQuery.
    */
   public QueryExecutor(
         SearchService searchService,
         ExecutorService serenityThreadPool,
         QueryServiceIndex queryServiceIndex) {
      _searchService = searchService;
      _serenityThreadPool = serenityThreadPool;
      _queryServiceIndex = queryServiceIndex;
   }

   /**
    * The field is volatile, so a value set on one thread is seen by execute calls on other
    * threads.
    */
   public void setValidateLogin(boolean validateLogin) {
      _validateLogin = validateLogin;
   }

   /**
    * Every non-empty batch passes through two rounds: first all per-service requests plus any
    * single-item probes, then the re-issued adjusted requests that the probes call for. The
    * returned array has the same length as batchQueries, and slot i holds the result for
    * batchQueries[i].
    */
   public QueryResult[] execute(QueryRequest[] batchQueries) {
      if (_validateLogin) {
         MixedUtil.throwIfSessionNotAuthenticated();
      }
      // Returns before any service lookup, so an empty batch needs neither a session nor a query
      // service index.
      if (batchQueries.length == 0) {
         return new QueryResult[0];
      }
      Map<QueryRequest, Set<QueryService>> queryServicesByRequest =
            getQueryServicesByRequest(batchQueries);
      // Must run before the two request builders below, because it removes requests with no
      // services from the map they iterate.
      List<QueryResult> errorResults = processEmptyRequests(queryServicesByRequest);

      // query requests that don't need to be modified
      List<QueryRequest> unmodifiedRequests = getRequestsToExecute(queryServicesByRequest);

      // map of single item requests to original requests
      Map<QueryRequest, QueryRequest> requestBySingleItemRequest =
            new HashMap<QueryRequest, QueryRequest>();
      // Fills requestBySingleItemRequest with each probe mapped to its original, which
      // extractMultiAdapterRequests later uses to find the request to adjust.
      List<QueryRequest> singleItemRequests = getSingleItemRequests(
            queryServicesByRequest, requestBySingleItemRequest);

      QueryRequestExecutor executor = new QueryRequestExecutor();
      List<QueryRequest> allRequests = new ArrayList<QueryRequest>();
      allRequests.addAll(unmodifiedRequests);
      allRequests.addAll(singleItemRequests);
      // Both kinds run in one call, so the probes and the normal per-service queries share the
      // thread pool in the same round.
      List<QueryResult> qsResultList =
            executor.execute(allRequests);
      // Results are matched to these sets and maps by the request stored on each result, so the
      // grouping depends on QueryRequest's equals and hashCode.
      Map<QueryRequest, List<QueryResult>> resultsByOriginalRequest =
            getResultsByRequests(qsResultList, new HashSet<QueryRequest>(unmodifiedRequests));
      Map<QueryRequest, List<QueryResult>> resultsBySingleItemRequest =
            getResultsByRequests(qsResultList, new HashSet<QueryRequest>(singleItemRequests));

      // Removes from resultsByOriginalRequest the entries of any request it chooses to re-issue,
      // so the old page and the adjusted results are not merged together.
      List<QueryRequest> remainingRequests = extractMultiAdapterRequests(
            resultsByOriginalRequest, resultsBySingleItemRequest, requestBySingleItemRequest);
      // Second round; it is empty, and returns at once, when no probe called for a re-run.
      List<QueryResult> adjustedMultiServiceResults = executor.execute(remainingRequests);

      // merge all results
      List<QueryResult> results = new ArrayList<QueryResult>();
      results.addAll(errorResults);
      for (List<QueryResult> values : resultsByOriginalRequest.values()) {
         results.addAll(values);
      }

      results.addAll(adjustedMultiServiceResults);

      // Combines the error results, the kept first-round results and the re-run results into one
      // result per request before they are placed in input order.
      results = mergeResultsByQueryRequest(results);

      QueryResult[] batchResults = orderResult(results, batchQueries);
      return batchResults;
   }

   /**
    * Makes one request per pair of request and service; for example, two requests with three
    * services and one service give four requests.
    */
   private List<QueryRequest> getRequestsToExecute(
         Map<QueryRequest, Set<QueryService>> queryServicesByRequest) {
      assert queryServicesByRequest != null;
      List<QueryRequest> requestsToExecute = new ArrayList<QueryRequest>();
      for (QueryRequest request : queryServicesByRequest.keySet()) {
         Set<QueryService> queryServiceList = queryServicesByRequest.get(request);
         for (QueryService qs : queryServiceList) {
            QueryRequest queryRequest = QueryRequest.buildQueryRequest(request, qs);
            requestsToExecute.add(queryRequest);
         }
      }
      return requestsToExecute;
   }

   /**
    * Only requests that span several services and have an offset above 1 get a probe. Each probe
    * is sent once to every service of its original.
    */
   private List<QueryRequest> getSingleItemRequests(
         Map<QueryRequest, Set<QueryService>> queryServicesByRequest,
         Map<QueryRequest, QueryRequest> originalRequestByRequest) {
      assert queryServicesByRequest != null;
      List<QueryRequest> executionRequests = new ArrayList<QueryRequest>();
      for (QueryRequest request : queryServicesByRequest.keySet()) {
         Set<QueryService> queryServiceList = queryServicesByRequest.get(request);
         // isMultiVc is true for a single service too when that service reports itself as
         // multi-VC.
         if (isMultiVc(queryServiceList) && hasOffset(request)) {
            QueryRequest singleItemRequest = getSingleItemRequest(request);
            originalRequestByRequest.put(singleItemRequest, request);
            for (QueryService qs : queryServiceList) {
               QueryRequest serviceRequest =
                     QueryRequest.buildQueryRequest(singleItemRequest, qs);
               executionRequests.add(serviceRequest);
            }
         }
      }
      return executionRequests;
   }

   /**
    * Returns the adjusted originals, one per service that matched. The adjustment changes the
    * original request's ResponseSpec, as returned by getResponseSpec, in place.
    */
   private List<QueryRequest> extractMultiAdapterRequests(
         Map<QueryRequest, List<QueryResult>> resultsByOriginalRequest,
         Map<QueryRequest, List<QueryResult>> resultsBySingleItemRequest,
         Map<QueryRequest, QueryRequest> requestBySingleItemRequest) {
      assert resultsByOriginalRequest != null;
      assert resultsBySingleItemRequest != null;
      assert requestBySingleItemRequest != null;

      List<QueryRequest> executionRequests = new ArrayList<QueryRequest>();

      /*
       * take each single item request in turn and see if we need to:
       *
       * 1- issue the adjusted original query to each adapter that returned
       *    a match, in case there is more than 1 match
       *
       * or
       *
       * 2- keep the results of the original unmodified query.
       */
      for (QueryRequest request : resultsBySingleItemRequest.keySet()) {
         List<QueryResult> results = resultsBySingleItemRequest.get(request);
         List<QueryResult> currentResults = new ArrayList<QueryResult>();

         // get the results with a match
         for (QueryResult result : results) {
            // Results with no result set, or with a null or empty match list, count as no match,
            // so an error result from a probe never triggers a re-run.
            if (result.resultSet != null && result.resultSet.getMatches() != null
                  && result.resultSet.getMatches().size() > 0) {
               currentResults.add(result);
            }
         }
         // case 2 - no results, go with all the adapters
         if (currentResults.isEmpty()) {
            continue;
         }
         // With exactly one matching service, the re-run happens only if it returned more than one
         // match; two or more matching services always lead to a re-run.
         if (currentResults.size() == 1) {
            QueryResult queryResult = currentResults.get(0);
            if (queryResult.resultSet.getMatches().size() > 1) {
               // case 1 - 1 adapter with many matches
            } else {
               // case 2 - 1 adapter with 1 match, go with all the adapters
               continue;
            }
         }
         QueryRequest originalRequest = requestBySingleItemRequest.get(request);
         // For example, offset 21 with maxResultsCount 10 becomes offset 1 with maxResultsCount
         // 30, so each matching service returns everything up to the end of the requested page.
         adjustMultiServiceResponseSpec(originalRequest);
         // Drops the first-round results for this original so that only the re-run results are
         // merged for it.
         resultsByOriginalRequest.remove(originalRequest);

         // at this point, go with all the adapters that returned a match
         for (QueryResult result : currentResults) {
            // Sends the adjusted request only to the services whose probe matched, which the
            // service on each probe result's request identifies.
            QueryRequest newRequest = QueryRequest.buildQueryRequest(originalRequest,
                  result.request.getQueryService());
            executionRequests.add(newRequest);
         }
      }
      return executionRequests;
   }

   /**
    * A request with an empty service set gets an error result with a null error, and it is removed
    * from the map so it is never executed.
    */
   private List<QueryResult> processEmptyRequests(
         Map<QueryRequest, Set<QueryService>> queryServicesByRequest) {
      assert queryServicesByRequest != null;
      List<QueryResult> errorResults = new ArrayList<QueryResult>();
      for (QueryRequest request : queryServicesByRequest.keySet()) {
         Set<QueryService> queryServiceList = queryServicesByRequest.get(request);
         if (queryServiceList.isEmpty()) {
            errorResults.add(createErrorResult(request, null));
         }
      }
      // Removal happens after the loop, since removing keys while iterating the HashMap's key set
      // would fail with ConcurrentModificationException.
      for (QueryResult result : errorResults) {
         queryServicesByRequest.remove(result.request);
      }

      return errorResults;
   }

   /**
    * Equal requests in the array share one map key, so they are resolved and executed once.
    */
   private Map<QueryRequest, Set<QueryService>> getQueryServicesByRequest(
         QueryRequest[] queries) {
      assert queries != null;
      Map<QueryRequest, Set<QueryService>> queryServicesByRequest =
            new HashMap<QueryRequest, Set<QueryService>>();
      for (QueryRequest request : queries) {
         Set<QueryService> queryServiceList = getQueryServicesForQuery(request);
         queryServicesByRequest.put(request, queryServiceList);
      }
      return queryServicesByRequest;
   }

   /**
    * Null or empty gives false. More than one service gives true. Otherwise the single service's
    * own isMultiVc flag decides.
    */
   private static boolean isMultiVc(Set<QueryService> queryServiceList) {
      if (queryServiceList == null || queryServiceList.isEmpty()) {
         return false;
      }
      if (queryServiceList.size() > 1) {
         return true;
      }
      QueryService service = queryServiceList.iterator().next();
      boolean isMultiVc = service.isMultiVc();
      return isMultiVc;
   }

   /**
    * Keeps only results whose request is in the given set, grouped by that request. A result is
    * dropped when another result for the same request has already reported an equal set of
    * included services.
    */
   private static Map<QueryRequest, List<QueryResult>> getResultsByRequests(
         List<QueryResult> results, Set<QueryRequest> requests) {
      Map<QueryRequest, List<QueryResult>> filteredResults =
            new HashMap<QueryRequest, List<QueryResult>>();
      // we keep a map of all sets of services returned in each query request
      Map<QueryRequest, Set<Set<String>>> serviceGroupsByRequest =
            new HashMap<QueryRequest, Set<Set<String>>>();
      for (QueryResult result : results) {
         if (!requests.contains(result.request)) {
            // skip results of requests outside the given set
            continue;
         }
         List<QueryResult> currentResults = filteredResults.get(result.request);
         Set<Set<String>> serviceGroups;
         if (currentResults == null) {
            currentResults = new ArrayList<QueryResult>();
            filteredResults.put(result.request, currentResults);
            serviceGroups = new HashSet<Set<String>>();
            serviceGroupsByRequest.put(result.request, serviceGroups);
         } else {
            serviceGroups = serviceGroupsByRequest.get(result.request);
         }

         /*
          *  we flag a result as duplicated if the same set of included
          *  services was already returned for the same query request
          */
         Set<String> includedServices = result.resultSet.getIncludedServices();
         // Error results report an empty set of included services, so when two services fail for
         // the same request only the first error result is kept.
         if (serviceGroups.contains(includedServices)) {
            _logger.warn("Getting duplicated results back. _queryServiceIndex failed to "
                  + "recognize that VCs are in linked-mode: " + includedServices);
            continue;
         }

         currentResults.add(result);
         serviceGroups.add(includedServices);
      }
      return filteredResults;
   }

   /**
    * Builds the probe: the original's query name, query spec and ds query spec, with a
    * ResponseSpec from ObjectUtil.shallowCopy set to offset 1 and at most one result.
    */
   private static QueryRequest getSingleItemRequest(QueryRequest queryRequest) {
      assert queryRequest != null;
      assert queryRequest.getResponseSpec() != null;
      ResponseSpec responseSpec = (ResponseSpec)ObjectUtil.shallowCopy(
            queryRequest.getResponseSpec(), ResponseSpec.class);
      responseSpec.maxResultsCount = 1;
      responseSpec.offset = 1;
      QueryRequest singleItemRequest = new QueryRequest(queryRequest.getQueryName(),
            queryRequest.getQuerySpec(), responseSpec, queryRequest.getDsQuerySpec());
      return singleItemRequest;
   }

   /**
    * Looks each input request up by equality; a request with no merged result gets null, and equal
    * inputs receive the same result object.
    */
   private static QueryResult[] orderResult(List<QueryResult> results, QueryRequest[] batchQueries) {
      QueryResult[] queryResults = new QueryResult[batchQueries.length];
      Map<QueryRequest, QueryResult> queryRequestResult = toRequestResultMap(results);

      int index = 0;
      for (QueryRequest qr : batchQueries) {
         queryResults[index++] = queryRequestResult.get(qr);
      }

      return queryResults;
   }

   /**
    * If two results share a request, the later one in the list replaces the earlier.
    */
   private static Map<QueryRequest, QueryResult> toRequestResultMap(List<QueryResult> results) {
      Map<QueryRequest, QueryResult> queryRequestResult =
            new HashMap<QueryRequest, QueryResult>(results.size());

      for (QueryResult result : results) {
         queryRequestResult.put(result.request, result);
      }
      return queryRequestResult;
   }

   /**
    * Failures from the search service propagate to the caller, which is getFuture's get or a pool
    * task.
    */
   private QueryResult executeSingleQuery(QueryRequest queryRequest)
         throws QueryServiceException, InterruptedException {

      ResultSet resultSet =
            _searchService.search(queryRequest.getQueryService(), queryRequest.getQuerySpec(),
                  queryRequest.getResponseSpec());
      return new QueryResult(resultSet, queryRequest);
   }

   /**
    * Resolves the services that own the objects in the query spec. If none are found, it falls
    * back to the index's default services, which may themselves be empty.
    */
   private Set<QueryService> getQueryServicesForQuery(QueryRequest request) {
      if (request == null) {
         throw new IllegalArgumentException(
               "Query requests cannot be null or empty.");
      }
      if (_queryServiceIndex == null) {
         throw new IllegalArgumentException(
               " _queryServiceIndex needs to be set.");
      }

      // These references come from the query spec; their server GUIDs decide which services are
      // asked.
      Object[] objRefs = Utils.getEnumeratedObjects(request.getQuerySpec());
      Set<String> uniqueServerGuids = getUniqueServerGuids(objRefs);

      // An empty set here means either no GUIDs were found or some GUID had no service; both cases
      // use the defaults.
      Set<QueryService> result = getQueryServicesForServerIds(uniqueServerGuids);
      if (!result.isEmpty()) {
         return result;
      }

      // Attempt to resolve by using default query service.
      result = new HashSet<QueryService>();
      result.addAll(_queryServiceIndex.getDefaultQueryServices());
      return result;
   }

   /**
    * Null references and references without a server GUID are skipped. A missing GUID is logged
    * unless the reference type is a VMODL2 name.
    */
   private static Set<String> getUniqueServerGuids(Object[] objRefs) {
      assert objRefs != null;
      Set<String> uniqueServerIds = new HashSet<String>();
      for (Object objRef : objRefs) {
         if (objRef == null) {
            _logger.warn("null object ref should not happen here.");
            continue;
         }
         String serverGuid = QueryUtil.getReferenceServerGuid(objRef);
         if (serverGuid == null) {
            String objRefType = QueryUtil.getReferenceType(objRef);
            if (!ModelUtils.isVmodl2Name(objRefType)) {
               _logger.warn("object with no server guid: " + objRef);
            }
         } else {
            uniqueServerIds.add(serverGuid);
         }
      }
      return uniqueServerIds;
   }

   /**
    * All-or-nothing: if any single GUID maps to no service, the whole lookup returns an empty set,
    * even when other GUIDs resolved.
    */
   private Set<QueryService> getQueryServicesForServerIds(
         Collection<String> serverIds) {
      assert serverIds != null;
      Set<QueryService> result = new HashSet<QueryService>();
      for (String serverGuid : serverIds) {
         List<QueryService> objectQueryServices =
               _queryServiceIndex.getQueryServices(serverGuid);
         if (objectQueryServices.isEmpty()) {
            return Collections.emptySet();
         }
         result.addAll(objectQueryServices);
      }
      return result;
   }

   /**
    * A request with one result keeps it as is; a request with several results gets a new
    * QueryResult over a MergedResultSet of all of them.
    */
   private static List<QueryResult> mergeResultsByQueryRequest(
         List<QueryResult> queryResults) {
      if (queryResults == null) {
         throw new IllegalArgumentException("queryResults");
      }
      Map<QueryRequest, List<QueryResult>> resultsByRequest =
            getResultsByRequest(queryResults);
      List<QueryResult> results = new ArrayList<QueryResult>();
      for (QueryRequest qr : resultsByRequest.keySet()) {
         List<QueryResult> resultsForQueryRequest = resultsByRequest.get(qr);
         if (resultsForQueryRequest.size() == 1) {
            results.add(resultsForQueryRequest.get(0));
            continue;
         }
         ResultSet resultSet =
               new MergedResultSet(resultsForQueryRequest);
         results.add(new QueryResult(resultSet, qr));
      }
      return results;
   }

   /**
    * Groups results in encounter order under the request stored on each result.
    */
   private static Map<QueryRequest, List<QueryResult>> getResultsByRequest(
         List<QueryResult> queryResults) {
      assert queryResults != null;
      Map<QueryRequest, List<QueryResult>> resultsByRequest =
            new HashMap<QueryRequest, List<QueryResult>>();
      for (QueryResult result : queryResults) {
         List<QueryResult> resultsForQueryRequest =
               resultsByRequest.get(result.request);
         if (resultsForQueryRequest == null) {
            resultsForQueryRequest = new ArrayList<QueryResult>();
            resultsByRequest.put(result.request, resultsForQueryRequest);
         }
         resultsForQueryRequest.add(result);
      }
      return resultsByRequest;
   }

   /**
    * Only an offset greater than 1 counts; a null spec or an offset of 1 or less gives false.
    */
   private static boolean hasOffset(QueryRequest request) {
      assert request != null;
      ResponseSpec responseSpec = request.getResponseSpec();
      if (responseSpec == null) {
         return false;
      }
      boolean hasOffset = responseSpec.offset > 1;
      return hasOffset;
   }

   /**
    * Does nothing when there is no spec or the offset is already 1.
    */
   private static void adjustMultiServiceResponseSpec(QueryRequest origRequest) {
      assert origRequest != null;
      ResponseSpec responseSpec = origRequest.getResponseSpec();
      if (responseSpec == null) {
         return;
      }
      if (responseSpec.offset == 1) {
         return;
      }
      // A maxResultsCount of zero or less is kept as is, and only the offset is reset.
      if (responseSpec.maxResultsCount > 0) {
         responseSpec.maxResultsCount =
               responseSpec.maxResultsCount + responseSpec.offset - 1;
      }
      responseSpec.offset = 1;
   }

   /**
    * An inner class, so its tasks can reach the thread pool and executeSingleQuery of the
    * enclosing executor.
    */
   private class QueryRequestExecutor {
      /**
       * Returns one entry per request, either its result or an error result, and throws nothing
       * for query failures. Entries for rejected tasks come first, and the rest follow in request
       * order.
       */
      public List<QueryResult> execute(List<QueryRequest> requests) {
         if (requests == null) {
            throw new IllegalArgumentException("requests");
         }
         if (requests.isEmpty()) {
            return Collections.emptyList();
         }
         // Slots stay null for requests the pool rejected; those results are already in
         // resultList.
         Future<QueryResult>[] queryResultFutures = new Future[requests.size()];
         List<QueryResult> resultList = new ArrayList<QueryResult>(requests.size());

         // batch queries, executing most of them on thread pool threads
         queryResultFutures[0] = getFuture(requests.get(0));
         // The first request only gets a lazy future, so it runs on this thread in the wait loop
         // after all other requests have been handed to the pool and are running in parallel.
         if (requests.size() > 1) {
            for (int i = 1; i < requests.size(); i ++) {
               try {
                  // Each task is built on this thread, so it captures this thread's session
                  // context before being queued.
                  queryResultFutures[i] = _serenityThreadPool
                  .submit(getTask(requests.get(i), SessionUtil.getHttpRequest()));
               } catch (RejectedExecutionException e) {
                  _logger.warn("Query execution on thread pool rejected. " +
                        "Executing on the current thread. ", e);
                  // even if a query can't be sent to thread pool,
                  // continue with other queries sent to thread pool
                  Future<QueryResult> queryResultFuture =
                        getFuture(requests.get(i));
                  // Runs the rejected request right away on this thread and records its result,
                  // leaving its future slot null so the loop below skips it.
                  waitForQueryResult(queryResultFuture, requests.get(i),
                        resultList);
               }
            }
         }
         // Blocks on each future in turn; for slot 0 the get call runs the query itself.
         for (int i = 0; i < requests.size(); i ++) {
            if (queryResultFutures[i] != null) {
               waitForQueryResult(queryResultFutures[i], requests.get(i), resultList);
            }
         }
         return resultList;
      }

      /**
       * Any failure becomes an error result, so the caller always gets an entry for this request.
       */
      private void waitForQueryResult(Future<QueryResult> queryResultFuture,
            QueryRequest queryRequest, List<QueryResult> queryResultList) {
         try {
            queryResultList.add(queryResultFuture.get());
         } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Only host connection and authentication failures get a localized message naming the
            // service URL; other causes are kept as the ExecutionException.
            if (cause instanceof HostConnectException ||
                  cause instanceof AuthenticationException ) {
               boolean isAuthnFailure =
                     cause instanceof AuthenticationException;
               // Both handled causes are read as QueryServiceException to get the URL of the
               // failing service.
               QueryServiceException qse = (QueryServiceException)cause;
               String message = getQsErrorMessage(
                     isAuthnFailure ? AUTHENTICATION_ERROR_KEY :
                           CONNECTION_ERROR_KEY, qse.getServiceUrl());
               // The authentication error keeps the raw cause, and the connection error wraps the
               // QueryServiceException.
               QueryServiceConnectionError qscError =
                     isAuthnFailure ? new QueryServiceAuthenticationError(message, cause) :
                           new QueryServiceConnectionError(message, qse);
               handleError(queryRequest, qscError, queryResultList);
            } else {
               handleError(queryRequest, e, queryResultList);
            }
         } catch (Exception e) {
            // Covers InterruptedException and runtime failures from get, including those thrown by
            // the lazy future's query.
            handleError(queryRequest, e, queryResultList);
         }
      }

      /**
       * Logs the query name and exception type at error level and the full stack trace only at
       * debug level, then records an error result for the request.
       */
      private void handleError(QueryRequest request,
            Exception e, List<QueryResult> resultList) {
         _logger.error("Error executing query {}: {}: {}", request.getQueryName(),
               e.getClass().getName(), e.getMessage());
         _logger.debug("", e);
         resultList.add(createErrorResult(request, e));
      }

      private String getQsErrorMessage(String messageKey, String serviceUrl) {
         return String.format(Utils.getLocalizedString(messageKey),
               serviceUrl);
      }

      private Future<QueryResult> getFuture(final QueryRequest request) {
         // A future that does nothing until get is called; isDone, isCancelled and cancel always
         // report false, and the timed get returns null, so only the untimed get is used here.
         return new Future<QueryResult>() {
            @Override
            public boolean isDone() {
               return false;
            }

            @Override
            public boolean isCancelled() {
               return false;
            }

            @Override
            public QueryResult get(long timeout, TimeUnit unit)
                  throws InterruptedException, ExecutionException, TimeoutException {
               return null;
            }

            @Override
            public QueryResult get() throws InterruptedException, ExecutionException {
               // The query runs on a deep copy, while the result is built with the caller's
               // request so that it groups with its batch entry.
               QueryRequest requestCopy = request.getDeepCopy();
               try {
                  QueryResult queryResult = QueryExecutor.this.executeSingleQuery(requestCopy);
                  QueryResult newResult = new QueryResult(queryResult.resultSet, request);
                  return newResult;
               } catch (QueryServiceException e) {
                  // Wrapped so that waitForQueryResult handles a failure here the same way as a
                  // failed pool task.
                  throw new ExecutionException(e);
               }
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
               return false;
            }
         };
      }

      /**
       * Returns a task that runs the query on a pool thread under the session context of the
       * thread that created it.
       */
      private Callable<QueryResult> getTask(final QueryRequest request,
            HttpServletRequest httpRequest) {
         // The copy and the caller's thread context are captured on the submitting thread,
         // because the pool thread does not have the caller's session context.
         final QueryRequest requestCopy = request.getDeepCopy();
         final SessionUtil.ThreadContext threadContext =
               SessionUtil.getThreadContext();

         return new Callable<QueryResult>() {
            @Override
            public QueryResult call() throws Exception {
               // Reads the pool thread's current context without creating one, so that the finally
               // block can put it back.
               final SessionUtil.ThreadContext originalThreadCtx =
                     SessionUtil.getThreadContext(false);
               try {
                  SessionUtil.setThreadContext(threadContext);
                  QueryResult result = QueryExecutor.this.executeSingleQuery(requestCopy);
                  // The result carries the caller's request rather than the copy, so it groups and
                  // orders with its batch entry.
                  QueryResult newResult = new QueryResult(result.resultSet, request);
                  return newResult;
               } finally {
                  // Restores the pool thread's own context, so the session set for this query
                  // does not leak to later work on the pooled thread.
                  SessionUtil.setThreadContext(originalThreadCtx);
               }
            }
         };
      }
   }
}
