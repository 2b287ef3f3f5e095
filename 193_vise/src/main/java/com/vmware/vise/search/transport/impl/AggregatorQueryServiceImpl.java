package com.vmware.vise.search.transport.impl;

import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vise.search.QueryExecutionDetails;
import com.vmware.vise.search.impl.QueryContext;
import com.vmware.vise.search.transport.QueryOptions;
import com.vmware.vise.search.transport.QueryService;
import com.vmware.vise.search.transport.QueryServiceException;
import com.vmware.vise.search.transport.QueryServiceResult;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.security.internal.AuthDataRegistryLocator;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;

import java.io.InputStream;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Performs queries over standalone query services, and aggregates response
 * streams.
 */
public final class AggregatorQueryServiceImpl implements QueryService {
   private static final Logger log = LoggerFactory
         .getLogger(AggregatorQueryServiceImpl.class);

   /**
    * Keyed by VcService, so lookups for targeted queries rely on VcService equality and hashing.
    */
   private final Map<VcService, QueryService> _standaloneServices;
   private final QueryService _startupService;
   private final ExecutorService _queryTasksPool;

   public AggregatorQueryServiceImpl(LinkedVcGroup vcGroup,
         VcAwareSharedHttpConfigPool sharedHttpConfigPool,
         ExecutorService queryTasksPool, PrivateKey clientPrivateKey,
         AuthDataRegistryLocator loginSpecRegistryLocator) {
      _queryTasksPool = queryTasksPool;

      Collection<VcService> vcServices = vcGroup.getVcServices();
      _standaloneServices = new HashMap<>(vcServices.size());

      // we dispatch the query for all the standalone query services of the
      // group
      for (VcService vcService : vcServices) {
         QueryService standaloneQs = new LinkedQueryServiceImpl(
               LinkedQueryServiceGroup.createForStandalone(vcService),
               sharedHttpConfigPool, clientPrivateKey, loginSpecRegistryLocator);

         _standaloneServices.put(vcService, standaloneQs);
      }

      // The startup service is looked up among the members. If it is absent, a standalone service
      // is created for it and added to the map, so isMultiVc and dispose also count and cover it.
      QueryService startupService = _standaloneServices.get(vcGroup
            .getStartUpVcService());
      // There are problems with the VC Lookup Service master that can result in
      // it not returning the right values for Query Service endpoints. In this
      // case,
      // the startup VC service which the client construcs the .vc group from
      // may be missing.
      // We provide error tolerance for this scenario.
      if (startupService == null) {
         VcService statupVcService = vcGroup.getStartUpVcService();
         log.warn("In supplied LinkedVcGroup startup VC service {} "
               + "was not present in the service list. This may indicate "
               + "problem with vCenter Lookup Service records.",
               statupVcService.getServiceUrl());
         startupService = new LinkedQueryServiceImpl(
               LinkedQueryServiceGroup.createForStandalone(statupVcService),
               sharedHttpConfigPool, clientPrivateKey, loginSpecRegistryLocator);

         _standaloneServices.put(statupVcService, startupService);
         _startupService = startupService;
      } else {
         _startupService = startupService;
      }
   }

   @Override
   public QueryServiceResult query(String xquery, QueryOptions options,
         QueryContext queryContext) throws QueryServiceException,
         InterruptedException {
      // queryContext and options are dereferenced without null checks, even though the interface
      // marks them optional.
      VcService targetVc = queryContext.getTargetSpecificVcService();

      final Collection<QueryService> servicesToQuery;
      if (targetVc != null) {
         // targeted query to a specific VC
         QueryService serviceToQuery = _standaloneServices.get(targetVc);
         if (serviceToQuery == null) {
            log.debug("Returning empty result for query which targets VC without"
                  + " query service: VcService(guid={}, url={}, version={})",
                  targetVc.getServiceGuid(), targetVc.getServiceUrl(), targetVc
                        .getServiceVersion());

            // A target VC with no wrapped service yields null rather than an empty result, so
            // callers must handle null.
            return null;
         } else {
            log.debug("Dispatching query which targets VcService(guid={}, "
                  + "url={}, version={})", targetVc.getServiceGuid(),
                  targetVc.getServiceUrl(), targetVc.getServiceVersion());
            servicesToQuery = Collections.singletonList(serviceToQuery);
         }
      } else if (!options.federated) {
         // non-federated query to the startup VC
         log.debug("Dispatching non-federated query which targets no specific VC"
               + " to startup query service");
         servicesToQuery = Collections.singletonList(_startupService);
      } else {
         // federated query to all VCs
         log.debug("Dispatching federated query to all query services");
         servicesToQuery = _standaloneServices.values();
      }

      // The flag is cleared so that the standalone services do not try to federate again. It is
      // restored in finally because the options object belongs to the caller.
      boolean originalFederated = options.federated;
      options.federated = false;
      try {
         List<QueryServiceResult> results = collectResultsFromServices(
               servicesToQuery, xquery, options, queryContext);

         // A query only fails here when every service failed; partial failures are only logged.
         if (results.isEmpty()) {
            throw new QueryServiceException(
                  "No Inventory Service responded to query.");
         }

         return new AggregatedResultImpl(results);
      } finally {
         options.federated = originalFederated;
      }
   }

   private List<QueryServiceResult> collectResultsFromServices(
         Collection<QueryService> services, final String xquery,
         final QueryOptions options, final QueryContext queryContext)
            throws QueryServiceException, InterruptedException {
      // When we only have one service to query, we want to execute the query
      // in the context of the calling thread to have the http session available
      if (services.size() == 1) {
         QueryService theTarget = services.iterator().next();
         return Collections.singletonList(theTarget.query(xquery, options,
               queryContext));
      }

      List<Runnable> quaryActions = new ArrayList<>(services.size());

      /*
       * Will contain at most services.size() responses. It is purposefully not
       * thread-safe, to avoid concurrent modifications. Its current state is
       * only observable when all query actions have completed.
       */
      final QueryServiceResult[] candidateResults = new QueryServiceResult[services
            .size()];

      /*
       * In case the query service layer is part of a web container, we need to
       * obtain the client session that performed the query request. That is
       * done here as a convenience; the Runnable tasks below will set the
       * SessionUtil binding to the queing thread so that the query services
       * can take advantage of it.
       */

      final HttpServletRequest clientSessionSrc = SessionUtil.getHttpRequest();

      int i = 0;
      for (final QueryService svc : services) {
         final int actionIdx = i;
         Runnable queryAction = new Runnable() {

            @Override
            public void run() {
               try {
                  // Worker threads do not inherit the caller's request binding, so it is set here
                  // and cleared in finally. This keeps a pooled thread from leaking the request
                  // into later tasks.
                  SessionUtil.setHttpRequest(clientSessionSrc);


                  QueryServiceResult result = svc.query(xquery, options, queryContext);

                  candidateResults[actionIdx] = result;
               } catch (Exception e) {
                  // we allow single services to fail to respond if we are
                  // federating
                  log.info(String.format("QueryService %s failed to respond: "
                        + "%s: %s", svc, e.getClass().getName(), e.getMessage()),
                        e);
               } finally {
                  SessionUtil.setHttpRequest(null);
               }
            }
         };
         quaryActions.add(queryAction);
         ++i;
      }

      // Assumed to block until all tasks finish, because the array is read directly afterwards.
      ExecutorUtil.executeTasks(quaryActions, _queryTasksPool);

      List<QueryServiceResult> results = new ArrayList<QueryServiceResult>(
            services.size());
      for (QueryServiceResult candidateResult : candidateResults) {
         if (candidateResult != null) {
            results.add(candidateResult);
         }
      }
      return results;
   }

   @Override
   public void dispose() {
      // Disposes every wrapped service, including a startup service that was added after being
      // found missing.
      for (QueryService svc : _standaloneServices.values()) {
         svc.dispose();
      }
   }

   @Override
   public String getServiceVersion() {
      return _startupService.getServiceVersion();
   }

   @Override
   public boolean isMultiVc() {
      // The size counts the injected startup service too, so one member plus a missing startup VC
      // reports multi-VC.
      return _standaloneServices.size() > 1;
   }

   private static final class AggregatedResultImpl implements
         QueryServiceResult {
      private final List<QueryServiceResult> _results;
      private final List<InputStream> _responseStreams;
      private final QueryExecutionDetails _executionDetails;
      private boolean _isRead = false;

      public AggregatedResultImpl(List<QueryServiceResult> results) {
         this._results = results;
         _responseStreams = new ArrayList<>();

         Set<String> allQueriedServices = new HashSet<>();
         // Queried services are merged into a set, so a service reported by several results is
         // listed once.
         for (QueryServiceResult result : _results) {
            allQueriedServices.addAll(result.getQueryExecutionDetails()
                  .getQueriedServices());
         }

         _executionDetails = new QueryExecutionDetails(allQueriedServices);
      }

      @Override
      public Collection<InputStream> getResponseStreams() {
         // Streams are gathered lazily and only once, so repeated calls return the same list
         // rather than appending the streams again.
         if (!_isRead) {
            for (QueryServiceResult result : _results) {
               _responseStreams.addAll(result.getResponseStreams());
            }
            _isRead = true;
         }
         return _responseStreams;
      }

      @Override
      public Unmarshaller getUnmarshaller() {
         // TODO we should assert that the unmarshaller
         // is equal for all results upon instantiation
         return _results.get(0).getUnmarshaller();
      }

      @Override
      public QueryExecutionDetails getQueryExecutionDetails() {
         return _executionDetails;
      }

      @Override
      public void dispose() {
         // Disposes every underlying result; the caller still owns disposing this aggregate.
         for (QueryServiceResult result : _results) {
            result.dispose();
         }
      }
   }
}
