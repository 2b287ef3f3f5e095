/*
 * Builds, once per API gateway session, the vCenter service endpoints visible to that session's
 * client, together with each vCenter node's version, build and instance UUID. getEndpoints stores
 * a memoized supplier in the session under a fixed key, so the first stored supplier's result is
 * reused by later calls on that session. The supplier reads the client's linked vCenter groups,
 * resolves endpoints through a lookup-service locator that shares one endpoint cache across all
 * sessions of this instance, and builds the node map from each vCenter's AboutInfo. Before
 * returning, it logs the endpoints grouped by SSO domain and then by node, trimmed unless debug
 * logging is on.
 */
package com.vmware.vcenter.dsgw.lookup;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.vmware.cis.data.config.ServiceConfiguration;
import com.vmware.cis.data.internal.adapters.federation.IdentifiableServiceInstance;
import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.lookup.ServiceLocator;
import com.vmware.cis.data.internal.adapters.vcenter.FederatedVcenterServiceEndpoints;
import com.vmware.cis.data.internal.adapters.vcenter.ServiceEndpointsProvider;
import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.dsgw.session.ApiGwSession;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vise.data.adapters.core.LookupServiceLocator;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.lookup.LookupService;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UiPlatformVcenterEndpointLookup implements
      VersionedVcenterServiceEndpointLookup
{
   private static final Logger _logger = LoggerFactory.getLogger(UiPlatformVcenterEndpointLookup.class);
   /**
    * Without debug logging, the summary lists this many SSO domains; the rest appear only as a
    * count.
    */
   private static final int NUMBER_OF_RENDERED_SSO_DOMAINS = 3;
   /**
    * Without debug logging, the summary lists this many nodes within each rendered SSO domain.
    */
   private static final int NUMBER_OF_RENDERED_NODES = 3;

   /**
    * Session attribute under which the per-session endpoint supplier is stored; every call on the
    * same session uses this one key.
    */
   private static final String VERSIONED_VCENTER_SERVICE_ENDPOINTS_SESSION_KEY = "VERSIONED_VCENTER_SERVICE_ENDPOINTS_SESSION_KEY";

   private final ConfigurationService _configurationService;
   private final KeystoreService _keystoreService;
   private final LookupService _lookupService;
   private final FeatureStates _featureStates;
   /**
    * Created once here and handed to every locator, so interned endpoints are shared across
    * sessions.
    */
   private final ServiceEndpointCache _endpointCache;
   private final ServiceConfiguration _serviceConfiguration;

   public UiPlatformVcenterEndpointLookup(
         ConfigurationService configurationService,
         KeystoreService keystoreService, LookupService lookupService,
         FeatureStates featureStates,
         ServiceConfiguration serviceConfiguration, int endpointCacheSize)
   {
      assert configurationService != null;
      assert keystoreService != null;
      assert lookupService != null;
      assert featureStates != null;
      assert serviceConfiguration != null;
      assert endpointCacheSize >= 0;

      _configurationService = configurationService;
      _keystoreService = keystoreService;
      _lookupService = lookupService;
      _featureStates = featureStates;
      _serviceConfiguration = serviceConfiguration;
      _endpointCache = new ServiceEndpointCache(endpointCacheSize);
   }

   @Override
   public VersionedVcenterServiceEndpoints getEndpoints(ApiGwSession session)
   {
      assert session != null;
      final String clientId = session.getId();
      // Guava's memoize runs the lookup at most once per supplier on success; a thrown exception
      // is not cached, so a later get on the same supplier retries the lookup.
      Supplier<VersionedVcenterServiceEndpoints> endpointsSupplier = Suppliers.memoize(new Supplier<VersionedVcenterServiceEndpoints>()
      {
         @Override
         public VersionedVcenterServiceEndpoints get()
         {
            try
            {
               return getVersionedEndpoints(clientId);
            }
            catch (Exception ex)
            {
               _logger.error(
                     "Could not find vCenter service endpoints for clientId: {}",
                     SessionUtil.getHashedClientId(clientId), ex);
               // Rethrown after logging so the caller of get sees the failure; the catch only adds
               // the hashed client ID to the log.
               throw ex;
            }
         }
      });

      // When the session already holds a supplier under the key, its result is returned and the
      // one built here is dropped unused; otherwise the new wrapper is stored and evaluated below.
      CloseableSupplier<VersionedVcenterServiceEndpoints> existingEndpointsSupplier = session.putIfAbsent(
            VERSIONED_VCENTER_SERVICE_ENDPOINTS_SESSION_KEY,
            toCloseableSupplier(endpointsSupplier));
      if (existingEndpointsSupplier != null)
      {
         return existingEndpointsSupplier.get();
      }
      else
      {
         // Calls the same memoized instance that the stored wrapper delegates to, so later calls
         // through the session receive this result without a second lookup.
         return endpointsSupplier.get();
      }
   }

   private VersionedVcenterServiceEndpoints getVersionedEndpoints(String clientId)
   {
      _logger.info("Start lookup for vCenter service endpoints for clientId: {}",
            SessionUtil.getHashedClientId(clientId));

      LinkedVcGroupRegistry vcRegistry = VimSessionUtil.getLinkedVcGroupRegistryByClientId(clientId);

      Collection<LinkedVcGroup> linkedVcGroups = Arrays.asList(vcRegistry.getLinkedVcGroups());

      // The locator receives the shared endpoint cache, so endpoint instances resolved for this
      // client may be reused by other sessions.
      ServiceLocator serviceLocator = new LookupServiceLocator(
            _keystoreService, _lookupService, linkedVcGroups, _endpointCache,
            _featureStates, _configurationService, _serviceConfiguration);

      ServiceEndpointsProvider endpoints = FederatedVcenterServiceEndpoints.fromLocator(serviceLocator);

      // Can throw IllegalArgumentException for a vCenter service that has no matching endpoint,
      // and that aborts the whole lookup.
      Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNodeId = createVpxdInstanceIdByNodeId(linkedVcGroups);

      // Logging sits inside the memoized computation, so it happens once per successful lookup and
      // not on every getEndpoints call.
      logEndpointsStats(endpoints, vpxdInstanceIdByNodeId, clientId);

      return new VersionedVcenterServiceEndpoints(endpoints, vpxdInstanceIdByNodeId);
   }

   /**
    * Maps each server node's ID to its version, build and instance UUID taken from
    * AboutInfo; insertion order follows the groups and their services.
    */
   private static Map<String, IdentifiableServiceInstance> createVpxdInstanceIdByNodeId(
         Collection<LinkedVcGroup> linkedVcGroups)
   {
      Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNode = new LinkedHashMap<String, IdentifiableServiceInstance>();
      for (LinkedVcGroup vcGroup : linkedVcGroups)
      {
         Collection<VcService> vcServices = vcGroup.getVcServices();
         for (VcService vcService : vcServices)
         {
            // Resolved first so the map key is the node ID of this vCenter's own endpoint.
            ServiceEndpointEx vcEndpointEx = getVcEndpointEx(vcService);

            AboutInfo aboutInfo = vcService.getServiceInstanceContent().about;

            final String serviceVersion = aboutInfo.version;
            final String serviceGuid = aboutInfo.instanceUuid;
            final String build = aboutInfo.build;
            // Two services reporting the same node ID leave only the last one in the map.
            vpxdInstanceIdByNode.put(vcEndpointEx.getNodeId(),
                  new IdentifiableServiceInstance()
                  {
                     @Override
                     public String getVersion()
                     {
                        return serviceVersion;
                     }

                     @Override
                     public String getServiceInstanceUuid()
                     {
                        return serviceGuid;
                     }

                     @Override
                     public String getBuild()
                     {
                        return build;
                     }
                  });
         }
      }
      return vpxdInstanceIdByNode;
   }

   /**
    * Picks the first endpoint whose instance UUID equals the service's GUID. When none matches, it
    * logs the service URL with all its endpoints and throws IllegalArgumentException, so one such
    * service fails the caller's lookup.
    */
   private static ServiceEndpointEx getVcEndpointEx(VcService vcService)
   {
      assert vcService != null;
      assert vcService.getServiceGuid() != null;

      String vcGuid = vcService.getServiceGuid();
      for (ServiceEndpointEx endpointEx : vcService.getServiceEndPoints())
      {
         if (vcGuid.equals(endpointEx.getInstanceUuid()))
         {
            return endpointEx;
         }
      }
      _logger.error(
            "Could not find VC among the endpoints of VcService for '{}': {}",
            vcService.getServiceUrl(),
            Arrays.toString(vcService.getServiceEndPoints()));
      throw new IllegalArgumentException(
            "Could not find VC among the endpoints of VcService for "
                  + vcService.getServiceUrl());
   }

   /**
    * Collects thirteen kinds of endpoints into a map of SSO domain to node ID to endpoints, then
    * renders it as one multi-line info message headed by the hashed client ID. It only logs and
    * returns nothing.
    */
   private static void logEndpointsStats(
         ServiceEndpointsProvider endpoints,
         Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNodeId,
         String clientId)
   {
      assert endpoints != null;
      assert vpxdInstanceIdByNodeId != null;
      assert clientId != null;

      // Insertion-ordered maps make domains and nodes appear in the order first seen, so domains
      // that hold vpxd endpoints come before those first met among later endpoint kinds.
      Map<SsoDomain, Map<String, List<ServiceEndpointInfo>>> endpointsByNodeIdBySsoDomain = new LinkedHashMap<SsoDomain, Map<String, List<ServiceEndpointInfo>>>();
      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getVpxdEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getContentLibraryEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getTaggingEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getComputePolicyEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getTopnEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getWcpEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getVcshimEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getVapiEndpointEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getNsxdEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getVcInfraProfilesEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getVapiPbmEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getVimPbmEndpoints());

      addEndpoints(endpointsByNodeIdBySsoDomain,
            endpoints.getFaultDomainsEndpoints());

      StringBuilder output = new StringBuilder();
      output.append("Discovered vCenter service endpoints for clientId: ").append(
            SessionUtil.getHashedClientId(clientId)).append(SystemUtils.LINE_SEPARATOR);

      renderSsoDomainStats(output, endpointsByNodeIdBySsoDomain, vpxdInstanceIdByNodeId);

      _logger.info(output.toString());
   }

   /**
    * Appends one header line per SSO domain, followed by its nodes, up to the limit. Under that
    * limit a blank line follows each domain.
    */
   private static void renderSsoDomainStats(
         StringBuilder output,
         Map<SsoDomain, Map<String, List<ServiceEndpointInfo>>> endpointsByNodeIdBySsoDomain,
         Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNodeId)
   {
      assert output != null;
      assert endpointsByNodeIdBySsoDomain != null;
      assert vpxdInstanceIdByNodeId != null;

      Collection<SsoDomain> ssoDomains = endpointsByNodeIdBySsoDomain.keySet();
      Iterator<SsoDomain> ssoDomainIterator = ssoDomains.iterator();
      int ssoDomainIndex = 0;
      // Example: with five domains and debug off, three are rendered and "...(2 more SSO
      // domains)..." is appended; with debug on, all five are rendered.
      int maxSsoDomainsToRender = _logger.isDebugEnabled()
            ? ssoDomains.size()
            : NUMBER_OF_RENDERED_SSO_DOMAINS;
      while (ssoDomainIndex < maxSsoDomainsToRender
            && ssoDomainIterator.hasNext())
      {
         SsoDomain ssoDomain = ssoDomainIterator.next();
         Map<String, List<ServiceEndpointInfo>> endpointsByNodeId = endpointsByNodeIdBySsoDomain.get(ssoDomain);

         output.append("SsoDomain[" + "id='" + ssoDomain.getId());
         output.append("', name='" + ssoDomain.getName());
         output.append("', type='" + ssoDomain.getType());
         output.append("']" + SystemUtils.LINE_SEPARATOR);

         renderNodeStats(output, endpointsByNodeId, vpxdInstanceIdByNodeId);

         output.append(SystemUtils.LINE_SEPARATOR);

         ++ssoDomainIndex;
      }
      // Zero when every domain was rendered, so no trailer is added.
      int remainingSsoDomains = ssoDomains.size() - ssoDomainIndex;
      if (remainingSsoDomains > 0)
      {
         output.append("...(" + remainingSsoDomains + " more SSO domains)...");
      }
   }

   /**
    * Appends one indented line per node with the vCenter details when known, then each endpoint
    * URL indented further, up to the node limit, followed by a count of skipped nodes.
    */
   private static void renderNodeStats(
         StringBuilder output,
         Map<String, List<ServiceEndpointInfo>> endpointsByNodeId,
         Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNodeId)
   {
      assert output != null;
      assert endpointsByNodeId != null;
      assert vpxdInstanceIdByNodeId != null;

      Collection<String> nodeIds = endpointsByNodeId.keySet();
      Iterator<String> nodeIdIterator = nodeIds.iterator();
      int nodeIndex = 0;
      int maxNodesToRender = _logger.isDebugEnabled()
            ? nodeIds.size()
            : NUMBER_OF_RENDERED_NODES;
      while (nodeIndex < maxNodesToRender && nodeIdIterator.hasNext())
      {
         String nodeId = nodeIdIterator.next();
         output.append("   ");
         output.append("Node[" + "id='" + nodeId);

         // Node IDs that hold only non-vpxd endpoints have no entry in this map, so their line
         // shows only the ID.
         IdentifiableServiceInstance vpxdInstanceId = vpxdInstanceIdByNodeId.get(nodeId);
         if (vpxdInstanceId != null)
         {
            output.append("', version='" + vpxdInstanceId.getVersion());
            output.append("', build='" + vpxdInstanceId.getBuild());
            output.append("', vpxdGuid='" + vpxdInstanceId.getServiceInstanceUuid());
         }
         output.append("']" + SystemUtils.LINE_SEPARATOR);

         // Never null or empty, since addEndpoints creates a node's list only when adding an
         // endpoint to it.
         List<ServiceEndpointInfo> nodeEndpoints = endpointsByNodeId.get(nodeId);
         for (ServiceEndpointInfo endpoint : nodeEndpoints)
         {
            output.append("      ");
            output.append(endpoint.getUrl());
            output.append(SystemUtils.LINE_SEPARATOR);
         }
         ++nodeIndex;
      }
      // Example: four nodes with debug off render three and append "...(1 more nodes)..." with no
      // trailing line separator.
      int remainingNodes = nodeIds.size() - nodeIndex;
      if (remainingNodes > 0)
      {
         output.append("   ");
         output.append("...(" + remainingNodes + " more nodes)...");
      }
   }

   /**
    * Adds each endpoint under its SSO domain and node ID, creating the inner map and list the
    * first time a domain or node is seen. Endpoints keep their encounter order within a node, and
    * repeated calls add to the same structure.
    */
   private static void addEndpoints(
         Map<SsoDomain, Map<String, List<ServiceEndpointInfo>>> endpointsByNodeIdBySsoDomain,
         Collection<ServiceEndpointInfo> endpoints)
   {
      assert endpointsByNodeIdBySsoDomain != null;
      assert endpoints != null;
      for (ServiceEndpointInfo endpoint : endpoints)
      {
         SsoDomain ssoDomain = endpoint.getSsoDomain();
         Map<String, List<ServiceEndpointInfo>> endpointsByNodeId = endpointsByNodeIdBySsoDomain.get(ssoDomain);
         if (endpointsByNodeId == null)
         {
            endpointsByNodeId = new LinkedHashMap<String, List<ServiceEndpointInfo>>();
            endpointsByNodeIdBySsoDomain.put(ssoDomain, endpointsByNodeId);
         }

         String nodeId = endpoint.getNodeId();
         List<ServiceEndpointInfo> nodeEndpoints = endpointsByNodeId.get(nodeId);
         if (nodeEndpoints == null)
         {
            nodeEndpoints = new LinkedList<ServiceEndpointInfo>();
            endpointsByNodeId.put(nodeId, nodeEndpoints);
         }

         nodeEndpoints.add(endpoint);
      }
   }

   private static <T> CloseableSupplier<T> toCloseableSupplier(
         Supplier<T> supplier)
   {
      return new CloseableSupplier<T>(supplier);
   }

   /**
    * Session-storable wrapper that delegates get to the wrapped supplier; close also calls the
    * wrapped get and discards the result.
    */
   private static final class CloseableSupplier<T> implements Supplier<T>,
         AutoCloseable
   {
      private final Supplier<T> _supplier;

      public CloseableSupplier(Supplier<T> supplier)
      {
         assert supplier != null;
         _supplier = supplier;
      }

      @Override
      public void close() throws Exception
      {
         _supplier.get();
      }

      @Override
      public T get()
      {
         return _supplier.get();
      }
   }
}
