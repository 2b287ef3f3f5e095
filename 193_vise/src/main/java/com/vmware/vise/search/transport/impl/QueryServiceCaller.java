package com.vmware.vise.search.transport.impl;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.exception.UnauthenticatedException;
import com.vmware.vise.search.impl.QueryContext;
import com.vmware.vise.search.transport.HostConnectException;
import com.vmware.vise.search.transport.QueryServiceDisposedException;
import com.vmware.vise.search.transport.QueryServiceException;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.concurrent.BlockingCounter;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper to LinkedQueryServiceImpl
 *
 * Handles the QueryService invocation and the error cases.
 * Invoked in LinkedQueryServiceImpl::executeRequest.
 */
final class QueryServiceCaller {
   private static final Logger _logger = LoggerFactory.getLogger(QueryServiceCaller.class);

   private final LinkedQueryServiceGroup _vcServiceGroup;
   private final BlockingCounter _openRequests;

   private final QueryRequest _request;
   private final QueryServiceClientPool _queryServiceClientPool;
   private final Set<String> _guidsOfAllQueryServicesInTheFederation;
   /**
    * GUIDs of every service that answered; a federated success adds the whole federation.
    */
   private final Set<String> _queriedServices = new HashSet<String>();
   private Exception _lastError = null;
   private VcService _currentService;
   private boolean _usingPredeterminedService = false;
   private int retries = 0;

   QueryServiceCaller(LinkedQueryServiceGroup vcServiceGroup, BlockingCounter openRequests,
                      QueryServiceClientPool queryServiceClientPool,
                      Set<String> guidsOfAllQueryServicesInTheFederation,
                      QueryRequest request, QueryContext context) {
      ValidationUtil.paramsNotNull(vcServiceGroup, openRequests,
            queryServiceClientPool, guidsOfAllQueryServicesInTheFederation, request, context);

      _vcServiceGroup = vcServiceGroup;
      _openRequests = openRequests;
      _queryServiceClientPool = queryServiceClientPool;
      _guidsOfAllQueryServicesInTheFederation = guidsOfAllQueryServicesInTheFederation;
      _request = request;

      // careful with overwriting _currentService in the retryLoop
      // _currentService must be set to the correct value before retry
      if (context != null) {
         _currentService = context.getTargetSpecificVcService();
         if (_currentService != null) {
            // send a simple, non-federated query
            _usingPredeterminedService = true;
            // non-federated
            request.options.federated = false;

            if (_logger.isDebugEnabled()) {
               _logger.debug("Will send a non-federated query to VC service " + _currentService.getServiceUrl());
            }
         }
      }

      if (_currentService == null) {
         _currentService = _vcServiceGroup.getCurrentService();
      }

      // safety measure
      if (_currentService == null) {
         // Failing here aborts before any attempt or counter change.
         throw new IllegalStateException("currentService could not be determined");
      }

   }

   /**
    * Invokes the QueryService, in case of error and remaining retries switches the QueryService and
    * returns null so that the caller will re-invoke
    */
   InputStream attemptRequest() throws QueryServiceException, InterruptedException {
      try {
         // retries is never incremented, so the label always ends in "-0".
         _request.label = "IS query, " + _currentService.getServiceUrl() + "-" + retries;

         InputStream result = processRequest();
         return result;
      } catch (HostConnectException e) {
         _lastError = e;

         // in case of failure find another service
         VcService failedService = _currentService;
         // Chosen before logging so the warning can name the service the next attempt will use.
         _currentService = getAnotherService(_currentService, _usingPredeterminedService);

         String failedServiceUrl = null;
         try {
            ServiceEndpointEx failedInvSvcEndpoint =
               QueryServiceUtil.getInventoryServiceEndpoint(failedService);

            if (failedInvSvcEndpoint != null) {
               failedServiceUrl = failedInvSvcEndpoint.getUrl();
            }
         } catch (Exception e1) {
            //ignore
         }
         // Falls back to the VC URL when no inventory service endpoint is known or its lookup
         // failed.
         if (failedServiceUrl == null) {
            failedServiceUrl = failedService.getServiceUrl();
         }

         _logger.warn("Failed to connect to service " + failedServiceUrl +
               (_request.retries <= 0 ? "" : ". Will retry using service " + _currentService.getServiceUrl()) +
               ". The failed request was " + (_request.options.federated ? "" : "non-") + "federated.", e);

         // reset. Will try federated option and retry
         _usingPredeterminedService = false;
         // After any connection failure, later attempts go through the federation even if the
         // first one was direct.
         _request.options.federated = true;

         // retry - invoked again by the loop (no backoff)
         return null;
      } catch (Exception t) {
         // Unwraps QueryServiceExceptions from asynchronous work so the caller sees the original
         // type; everything else is wrapped and not retried.
         if (t instanceof ExecutionException && t.getCause() instanceof QueryServiceException) {
            throw (QueryServiceException) t.getCause();

         } else if (t instanceof InterruptedException) {
            // must be rethrown: it's not a retryable error
            throw (InterruptedException) t;
         }

         throw new QueryServiceException(_request.xquery, _vcServiceGroup.getStartupServiceUrl(),
               "Query failed.", t);
      }
   }

   Exception getLastError() {
      return _lastError;
   }

   Set<String> getQueriedServices() {
      return _queriedServices;
   }

   private InputStream processRequest() throws Exception {
      InputStream response = dispatchRequest(_request, _currentService);

      if (_request.options.federated) {
         _queriedServices.addAll(_guidsOfAllQueryServicesInTheFederation);
      } else {
         ServiceEndpointEx invSvcEndpoint = QueryServiceUtil.getInventoryServiceEndpoint(_currentService);

         // Records the inventory service actually queried, not the VC service GUID.
         _queriedServices.add(invSvcEndpoint.instanceUuid);
      }
      return response;
   }

   /**
    * Next service in the group by default. If the predetermined service failed, the current
    * service of the group, or the next one if that is the failed service.
    */
   private VcService getAnotherService(VcService currentService, boolean usingPredeterminedService) {
      assert currentService != null;

      VcService newService = null;
      if (!usingPredeterminedService) {
         newService = _vcServiceGroup.nextService(currentService);

         return newService;
      }

      // predetermined service failed
      ServiceDirectory.ServiceEndpoint invSvcEndpoint = QueryServiceUtil.getInventoryServiceEndpoint(currentService);

      _logger.warn("Failed to connect directly to the Inventory Service for VcService " + currentService.getServiceUrl() +
            (invSvcEndpoint != null ? "  (IS URL: " + invSvcEndpoint.getUrl() + ")" : "") +
            ". Will try to connect through the federation.");

      // try using another service:
      // 1) try the current service of the group
      // 2) query the federation (the 'federated' option is set by attemptRequest)
      VcService currSvcInGroup = _vcServiceGroup.getCurrentService();
      // Prefers the group's current service unless it is the one that just failed, in which case
      // the next one in the group is used.
      if (!currSvcInGroup.equals(currentService)) {
         newService = currSvcInGroup; // default service
      } else {
         newService = _vcServiceGroup.nextService(currentService);
      }

      return newService;
   }


   /**
    * Guards against in-progress-calls when the service is disposed
    */
   private InputStream dispatchRequest(QueryRequest request, VcService currentService) throws Exception {
      assert request != null;
      assert currentService != null;

      // Keeps dispose() waiting while a dispatch is in flight and refuses new ones after disposal.
      boolean incremented = _openRequests.increment();
      if (!incremented) {
         throw new QueryServiceDisposedException();
      }

      try {
         request.vcService = currentService;
         InputStream response = executeQuery(request);
         return response;
      } finally {
         // Covers only the dispatch; a successful result is counted again when its stream is read.
         _openRequests.decrement();
      }
   }

   /**
    * Executes the query against the target service specified in the request object.
    */
   private InputStream executeQuery(QueryRequest request)
      throws Exception {
      assert request != null;

      InputStream response = null;
      Client client = _queryServiceClientPool.getClient(request.vcService);
      try {
         if (client == null) {
            _logger.warn("The client is null");
            // A missing client returns null, which the retry loop treats like a failed attempt on
            // the same service.
            return null;
         }
         response = QueryClientUtil.executeQuery(client, request);
      } catch (UnauthenticatedException ex) {
         // Close the Client, since it is unauthenticated and cannot be used anymore (closing it,
         // removes it from the pool)
         String uri = QueryServiceUtil.getUri(request.vcService);
         String errMsg = QueryClientUtil.formatLogMessage(uri,
            "Unauthenticated attempt for dispatching query (%s: %s). " +
               "Maybe the Inventory Service session expired. Will try to relogin.",
            ex.getClass().getName(), ex.getMessage());
         String sessionInfo = SessionUtil.getSessionInfo();
         errMsg += " (" + sessionInfo + ")";

         _logger.info(errMsg);
         _logger.debug("", ex);
         // Closing removes the client from the pool so the next getClient logs in again.
         _queryServiceClientPool.closeClient(request.vcService, client);

         // Get new client and re-authenticate
         try {
            client = _queryServiceClientPool.getClient(request.vcService);
            _logger.info("Relogin successful. Proceeding with query execution.");
         } catch (Exception e) {
            _logger.error("Relogin failed.", e);
            throw e;
         }

         // Only one relogin per attempt; a second UnauthenticatedException here propagates.
         response = QueryClientUtil.executeQuery(client, request);
      } catch (SslCertificateChangedException ex) {
         _logger.warn("IS thumbrint has changed. Going to relogin.");
         _queryServiceClientPool.closeClient(request.vcService, client);
         // Get new client
         client = _queryServiceClientPool.getClient(request.vcService);
         _logger.info("Relogin successful. Proceeding with query execution.");
         // Same single reconnect as the relogin path; a second certificate error propagates.
         response = QueryClientUtil.executeQuery(client, request);
      }

      assert response != null;
      return response;
   }
}
