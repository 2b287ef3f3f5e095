package com.vmware.vise.search.transport;

import com.vmware.vise.search.transport.impl.AggregatorQueryServiceImpl;
import com.vmware.vise.search.transport.impl.LinkedQueryServiceGroup;
import com.vmware.vise.search.transport.impl.LinkedQueryServiceImpl;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.vim.commons.security.internal.AuthDataRegistryLocator;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;

import java.security.PrivateKey;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory for obtaining QueryService instances which wrap the query service
 * instances for query services intended to be appropriate for different scenarios
 * - standalone, linked mode, etc. One caller should supply only a single LinkedVcGroup
 * at a time, and query services obtained from this {@link QueryServiceFactory} will perform
 * queries which either target a specific VC, or are federated to multiple vcs based on
 * the content of the supplied vc group, and the target request.
 */
public final class QueryServiceFactory {
   private static final Logger log = LoggerFactory
         .getLogger(QueryServiceFactory.class);

   /**
    * Query service instances with version 6.0 or later no longer support
    * federated query requests, so federation is only relied upon when a query
    * service has an older version.
    */
   private static final Version VERSION_QS_REMOVED_FEDERATION = new Version("6.0");

   /**
    * There is no core pool and a SynchronousQueue, so each task gets an idle or new thread, and
    * idle threads die after two minutes. The caller-runs policy means a rejected task runs on the
    * submitting thread rather than being dropped.
    */
   private final ExecutorService _queryTasksPool = new ThreadPoolExecutor(
         0, Integer.MAX_VALUE, 2, TimeUnit.MINUTES,
         new SynchronousQueue<Runnable>(),
         new WorkerThreadFactory("aggregator-query-service"),
         new ThreadPoolExecutor.CallerRunsPolicy());
   private final AuthDataRegistryLocator _authDataRegistryLocator;

   public QueryServiceFactory(AuthDataRegistryLocator authDataRegistryLocator) {
      Validate.notNull(authDataRegistryLocator);

      _authDataRegistryLocator = authDataRegistryLocator;
   }

   /**
    * Returns a query service for a given linked group of vcservices - either a
    * federating query service wrapping query services for each of the vcservices,
    * if the query service doesn't federate the queries itself (version 6.0 or
    * later), or a single query service instance for the linked group, if the
    * query service version is less than 6.0.
    *
    * @param linkedGroup for which to obtain query service
    * @param sharedHttpConfigPool a http pool to reuse connections
    * @param clientPrivateKey the key to be used to sign each request to the
    *       indexing service
    * @return the query service
    */
   public QueryService newQueryService(LinkedVcGroup linkedGroup,
         VcAwareSharedHttpConfigPool sharedHttpConfigPool,
         PrivateKey clientPrivateKey) {
      Validate.notNull(linkedGroup, "linkedGroup");

      if (log.isInfoEnabled()) {
         log.info("Creating QueryService facade for LinkedVcGroup: " +
                  getVcGroupDiagnosticInfo(linkedGroup));
      }

      QueryService queryService;
      // A startup service older than 6.0 federates by itself, so one linked service covers the
      // whole group. Otherwise each VC service is wrapped separately and an aggregator fans the
      // query out to them.
      if (querySvcSupportsFederation(linkedGroup)) {
         // query service with version less than 6.0
         queryService = new LinkedQueryServiceImpl(
               LinkedQueryServiceGroup.createForLinkedGroup(linkedGroup),
               sharedHttpConfigPool, clientPrivateKey, _authDataRegistryLocator);
      } else { // 6.0 version and above
         // we create a individual query service for each vcservice, and an
         // aggregator query service wrapping them
         queryService = new AggregatorQueryServiceImpl(linkedGroup,
               sharedHttpConfigPool, _queryTasksPool, clientPrivateKey,
               _authDataRegistryLocator);
      }

      return queryService;
   }

   /**
    * We need to distinguish whether the version of the start up vc service and
    * all other vc services from a
    * particular linked group support federation so that we only return a query
    * service that support it.
    *
    *
    * @param linkedGroup
    * @return true if all vc services support federation, false if the startup
    * vc service doesn't support it
    * @throws IllegalArgumentException if the linked group supplied contains a
    * startup vc service which supports federation together with another vc
    * service which doesn't
    */
   private static boolean querySvcSupportsFederation(LinkedVcGroup linkedGroup) {

      VcService startupVcService = linkedGroup.getStartUpVcService();
      // we determine whether the groups supports federating it's provided query
      // services by the version of the query service of it's startup vc
      // service.
      // If we are connected to startup vc service which is < 6.0, its query
      // service federates the query to the other vc services of this group.
      // If we are connected to startup vc service which is >= 6.0, each vc
      // service of the group is queried separately.

      boolean isFederationSupported = isVcServiceSupportsFederation(startupVcService);

      if (!isFederationSupported) {
         return false;
      }

      // The startup vc service supports federation, so as long as the other
      // vc services in the group
      // do - we have a valid scenario. If not, the setup is wrong.

      Collection<VcService> vcServices = linkedGroup.getVcServices();

      // An empty service list leaves the startup check alone to decide, so the result is true.
      for (VcService vcService : vcServices) {
         isFederationSupported = isVcServiceSupportsFederation(vcService);

         if (!isFederationSupported) {
            throw new IllegalArgumentException("Cannot create a query service "

                  + "for a linked vc group of a startup vc service which "
                  + "supports query federation together with vc service which "
                  + "doesn't.");
         }
      }

      return true;
   }

   /**
    * Federation is supported only when the version is strictly below 6.0; for example, 5.5 gives
    * true and 6.0 gives false.
    */
   private static boolean isVcServiceSupportsFederation(VcService vcService) {
      Version vcVersion = new Version(vcService.getServiceVersion());
      boolean isFederationSupported = vcVersion
            .compareTo(VERSION_QS_REMOVED_FEDERATION) < 0;

      return isFederationSupported;
   }

   /**
    * Builds a single log line with the startup VC first, followed by every member in brace form,
    * so the startup VC is listed twice when it is also a member.
    */
   private String getVcGroupDiagnosticInfo(LinkedVcGroup vcGroup) {

      StringBuilder info = new StringBuilder();

      VcService startupVc = vcGroup.getStartUpVcService();
      info.append("startup VC => ");
      addVcServiceDiagnosticInfo(info, startupVc);

      info.append(", VC services => {");
      for (VcService vcService: vcGroup.getVcServices()) {
         addVcServiceDiagnosticInfo(info, vcService);
         info.append(" ");
      }
      info.append("}");

      return info.toString();
   }

   private void addVcServiceDiagnosticInfo(StringBuilder info,
         VcService vcService) {
      info.append("[url = ").append(vcService.getServiceUrl())
            .append(", guid = ").append(vcService.getServiceGuid())
            .append(", version = ").append(vcService.getServiceVersion())
            .append("]");
   }
}
