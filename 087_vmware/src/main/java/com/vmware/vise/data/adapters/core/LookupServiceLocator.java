package com.vmware.vise.data.adapters.core;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.cis.data.config.ServiceConfiguration;
import com.vmware.cis.data.internal.adapters.lookup.EnvoyHttpVersion;
import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.lookup.ServiceLocator;
import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.dsgw.lookup.ServiceEndpointCache;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.lookup.LookupService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link ServiceLocator} which locates services from
 * Lookup Service (LS).
 * <p>
 * An instance of this class is associated with a set of VC nodes, specified at
 * construction time. These nodes are used to determine the set of services
 * located from the LS.
 */
public final class LookupServiceLocator implements ServiceLocator {

   private static final Logger _logger
      = LoggerFactory.getLogger(LookupServiceLocator.class);

   private final KeystoreService _truststoreProvider;
   private final LookupService _lookupService;
   private final Collection<LinkedVcGroup> _linkedVcGroups;
   private final ServiceEndpointCache _endpointCache;
   private final ConfigurationService _configurationService;
   private final boolean _useEnvoyAsSidecar;

   /**
    * Creates service locator which searches in the specified nodes.
    *
    * @param truststoreProvider the provider of truststore with trusted SSL certificates
    * against which endpoints will be authenticated; cannot be {@code null}
    * @param lookupService lookup service; used to find endpoints of services;
    * cannot be {@code null}
    * @param linkedVcGroups list of {@link LinkedVcGroup} references
    * @param endpointCache cache for endpoints found during service location
    * @param featureStates feature states used to decide whether endpoints are
    * routed through the Envoy sidecar
    * @param configurationService configuration service used to detect dev mode
    * @param serviceConfiguration the service configuration of the common data
    * service
    */
   public LookupServiceLocator(
         KeystoreService truststoreProvider,
         LookupService lookupService,
         Collection<LinkedVcGroup> linkedVcGroups,
         ServiceEndpointCache endpointCache,
         FeatureStates featureStates,
         ConfigurationService configurationService,
         ServiceConfiguration serviceConfiguration) {

      Validate.notNull(truststoreProvider, "truststoreProvider");
      Validate.notNull(lookupService, "lookupService");
      Validate.notNull(linkedVcGroups, "linkedVcGroups");
      Validate.notNull(endpointCache, "endpointCache");
      Validate.notNull(featureStates, "featureStates");
      Validate.notNull(configurationService, "configurationService");
      Validate.notNull(serviceConfiguration, "serviceConfiguration");

      _truststoreProvider = truststoreProvider;
      _lookupService = lookupService;
      _linkedVcGroups = linkedVcGroups;
      _endpointCache = endpointCache;
      _configurationService = configurationService;
      _useEnvoyAsSidecar = ServiceLocator.shouldUseEnvoyAsSidecar(
            featureStates, serviceConfiguration);
   }

   @Override
   public Collection<ServiceEndpointInfo> findServiceEndpoints(
         String productId,
         String serviceType,
         String endpointType,
         String endpointProtocol) {

      // determine list of nodes against which lookup service search will run
      Map<String, Class<?>> targetVersionByNodeId =
            extractNodeIdsOfActiveVcServices(_linkedVcGroups);
      // Keyed by node ID, like the map above; both are filled from the same endpoints, so the
      // Envoy lookup later indexes the same key space as the node filter.
      Map<String, String> vcVersionByNodeId =
            extractVcVersionsOfActiveNodeIds(_linkedVcGroups);
      // With no target nodes no service could pass the node filter except local ones, yet the
      // lookup service is never queried here, so even local services are not returned.
      if (targetVersionByNodeId.isEmpty()) {
         _logger.warn("No target nodes found from the LinkedVcGroupRegistry. No Data Providers will be discovered.");
         return Collections.<ServiceEndpointInfo>emptyList();
      }

      _logger.debug(
            "DS federation will include the services on the nodes: {}",
            targetVersionByNodeId.keySet());

      // find all endpoints from all nodes by searching on lookup service
      Map<String, Collection<EndpointAtNode>> endpoinsByService =
            findEndpoints(targetVersionByNodeId,
                  productId,
                  serviceType,
                  endpointType,
                  endpointProtocol,
                  vcVersionByNodeId);

      // store all endpoints to a List.
      List<ServiceEndpointInfo> infos = new ArrayList<>();
      for (String serviceName : endpoinsByService.keySet()) {
         for (EndpointAtNode endpointAtNode : endpoinsByService.get(serviceName)) {
            ServiceRegistration.Endpoint endpoint = endpointAtNode.endpoint;
            String nodeId = endpointAtNode.nodeId;
            String serviceId = endpointAtNode.serviceId;
            Class<?> vmodlVersion = endpointAtNode.vmodlVersion;
            ServiceEndpointInfo info = new ServiceEndpointInfo(
                  serviceName,
                  endpoint.getUrl(),
                  nodeId,
                  _truststoreProvider.getKeyStore(),
                  null,
                  null,
                  endpoint.getEndpointType().getType(),
                  endpoint.getEndpointType().getProtocol(),
                  serviceId,
                  vmodlVersion,
                  endpointAtNode.serviceVersion,
                  endpointAtNode.ssoDomain);
            infos.add(info);
         }
      }

      // intern the list of all endpoints
      List<ServiceEndpointInfo> interned = _endpointCache.intern(infos);

      // return the unmodifiable final list
      return Collections.unmodifiableList(interned);
   }

   /**
    * @param targetVersionByNodeId map from node ID to target VMODL version
    * @param vcVersionByNodeId map from node ID to VC version
    * @return the map from service name to collection of endpoints of that service.
    */
   private Map<String, Collection<EndpointAtNode>> findEndpoints(
         Map<String, Class<?>> targetVersionByNodeId,
         String productId,
         String serviceType,
         String endpointType,
         String endpointProtocol,
         Map<String, String> vcVersionByNodeId) {
      // search entire federation
      ServiceRegistration.Filter serviceFilter =
            createSearchFilter(productId, serviceType, endpointType,
            endpointProtocol);

      // search the lookup service
      ServiceRegistration.Info[] foundServices =
            searchLookupService(serviceFilter);

      // Get the hostID of the local LookupService
      String lsHostId = _lookupService.getLocalHostId();
      // A null host ID does not abort the search; services can then only pass the node filter by
      // their node ID being in the target map.
      if (lsHostId == null) {
         // log warning, local nodes not possible to find
         _logger.warn("The hostId is unknown in LookupService, not possible to find local nodes.");
      }

      // Checked after the host ID lookup, so the warning is still logged when the search finds
      // nothing.
      if (ArrayUtils.isEmpty(foundServices)) {
         return Collections.emptyMap();
      }

      // service name to endpoints map
      Multimap<String, EndpointAtNode> endpointsByService =
            HashMultimap.create();

      // gather all matched endpoints in the federation
      for (ServiceRegistration.Info foundService : foundServices) {
          // The lookup service filter already carries the service type when both product and type
          // are given, but this check also covers a product or type supplied alone, which the
          // filter ignores.
          if (!serviceTypeMatchesFilter(
                foundService.getServiceType(), productId, serviceType)) {
             // skip this service if it is not of the requested type
             continue;
          }

          // Result keys look like "product:type", for example "com.example:data" from product
          // "com.example" and type "data".
          String serviceName = makeServiceTypeId(
                foundService.getServiceType().getProduct(),
                foundService.getServiceType().getType());
          // node ID of the service entry
          String serviceNodeId = foundService.getNodeId();
          // check if the service is local
          boolean isServiceLocal = ServiceLocator
                .isServiceLocal(lsHostId, foundService);
          // Evaluated once per service entry rather than once per search, so a change in
          // configuration is seen between entries.
          boolean inDevMode =
                ServiceLocator.isDevMode(_configurationService);

          // Local services are kept even when their node is not among the linked VC nodes;
          // everything else must sit on a target node.
          if (!isServiceLocal
                && !targetVersionByNodeId.containsKey(serviceNodeId)) {
             // found a service on a node which we haven't explicitly
             // requested
             _logger.debug(
                   "Skipping discovered service {} because it resides " +
                         "on node {} which is outside of the set of nodes " +
                         "suported by the WebClient: {}",
                   serviceName,
                   serviceNodeId,
                   targetVersionByNodeId.keySet());
             continue;
          }

          // An entry with no endpoints is dropped with a warning, so its service name is never
          // added to the result map.
          ServiceRegistration.Endpoint[] foundEndpoints =
                foundService.getServiceEndpoints();
          // check if any endpoints are matched
          if (ArrayUtils.isEmpty(foundEndpoints)) {
             _logger.warn(
                   "No endpoints were returned by the LookupService for " +
                         "entry {}. Entry ignored.", serviceName);
             continue;
          }

          // Only endpoints matching the requested type and protocol are collected; a service whose
          // endpoints all fail the filter adds nothing, not even an empty entry.
          List<EndpointAtNode> endpoints =
                new ArrayList<>(foundEndpoints.length);
          for (ServiceRegistration.Endpoint endpoint : foundEndpoints) {
             if (endpointMatchesFilter(endpoint.getEndpointType(),
                   endpointType,
                   endpointProtocol)) {
                // Outside dev mode, switch local services to their local url
                if (!inDevMode &&
                      isServiceLocal &&
                      !ServiceLocator.inFlingMode()) {
                   // Rewrites the endpoint object returned by the lookup service in place, before
                   // the Envoy rewrite below, so the Envoy URL is derived from the local URL.
                   ServiceLocator.applyLocalUrl(endpoint);
                }

                // Uses the requested service type, not the found service's type, to decide whether
                // the Envoy rewrite applies.
                if (_useEnvoyAsSidecar
                      && ServiceLocator.isVmodl1Service(serviceType)) {
                   // Set URL to use envoy proxy
                   // pass the version of VC targeted by the endpoint
                   String vcVersion =
                         vcVersionByNodeId.get(foundService.getNodeId());
                   // A node without a known VC version gets HTTP/2 by default, see getHttpVersion.
                   EnvoyHttpVersion httpVersionToUse =
                         getHttpVersion(vcVersion);
                   ServiceLocator.applyEnvoyUrl(endpoint, httpVersionToUse,
                         isServiceLocal);
                }

                // endpoint matches the filter
                // we should include it in the result
                endpoints.add(new EndpointAtNode(
                      endpoint,
                      serviceNodeId,
                      foundService.getServiceId(),
                      targetVersionByNodeId.get(serviceNodeId),
                      foundService.serviceVersion,
                      extractSsoDomain(foundService)));
             }
          }
          // A HashMultimap drops duplicate entries by equals and keeps no order, so the order of
          // endpoints in the result is not stable.
          endpointsByService.putAll(serviceName, endpoints);
      }

      // The returned view is backed by the multimap; callers only iterate it.
      return endpointsByService.asMap();
   }

   /**
    * Chooses the HTTP version Envoy uses to reach a VC; a null version falls back to HTTP/2.
    */
   private static EnvoyHttpVersion getHttpVersion(String vcVersion) {
      if (vcVersion == null) {
         // Default to http 2 if version information is absent.
         return EnvoyHttpVersion.HTTP_v2;
      }

      return EnvoyHttpVersion.httpVersionForVcByVcVersion(vcVersion);
   }

   private ServiceRegistration.Info[] searchLookupService(
         ServiceRegistration.Filter serviceFilter) {
      _logger.debug(
            "Searching LS for services with filter: {}", serviceFilter);

      ServiceRegistration.Info[] foundServices =
            _lookupService.getServiceRegistrationInfos(serviceFilter);

      _logger.debug("LS search finished.");
      if (_logger.isTraceEnabled()) {
         _logger.trace("LS returned results: {}",
               Arrays.toString(foundServices));
      }

      return foundServices;
   }

   /**
    * Look in the {@link ServiceRegistration.Info} for the SSO domain, stored
    * as the domainId, domainName and domainType service attributes.
    *
    * @param foundService service
    * @return the ssodomain of the service (or the local one if not available)
    */
   private static SsoDomain extractSsoDomain(
         ServiceRegistration.Info foundService) {
      String domainId = getServiceAttribute(foundService, "domainId");
      // Without a domain ID the other domain attributes are not read, and the service is
      // attributed to the local SSO domain.
      if (domainId == null) {
         //SSO domain not registered for the service.
         //Use the local domain
         return getLocalSsoDomain();
      } else {
         String domainName = getServiceAttribute(foundService, "domainName");
         String domainType = getServiceAttribute(foundService, "domainType");
         // Name and type may be null when only the ID is registered.
         return new SsoDomain(domainId, domainName, domainType);
      }
   }

   /**
    * Builds the lookup service filter; a null part leaves that part of the filter unset.
    */
   private static ServiceRegistration.Filter createSearchFilter(
         String productId,
         String serviceType,
         String endpointType,
         String endpointProtocol) {
      ServiceRegistration.ServiceType svcType = null;
      // A service type is only sent when both product and type are given; a single one is applied
      // afterwards by serviceTypeMatchesFilter.
      if (productId != null && serviceType != null) {
         // create service type
         svcType = new ServiceRegistration.ServiceType();
         svcType.setProduct(productId);
         svcType.setType(serviceType);
      }

      ServiceRegistration.EndpointType endpntType = null;
      // Unlike the service type, the endpoint type is sent when either type or protocol is
      // present, with the other left null.
      if (endpointType != null || endpointProtocol != null) {
         // create endpoint type
         endpntType = new ServiceRegistration.EndpointType();
         endpntType.setType(endpointType);
         endpntType.setProtocol(endpointProtocol);
      }

      // create search filter
      ServiceRegistration.Filter searchFilter = new ServiceRegistration.Filter();
      searchFilter.setServiceType(svcType);
      searchFilter.setEndpointType(endpntType);

      // Search is not restricted to only one sso domain.
      // Search the current and other linked domains
      searchFilter.setSearchAllSsoDomains(true);

      return searchFilter;
   }

   /**
    * Maps each node ID of a linked VC group endpoint to the VMODL version of the VC instance it
    * belongs to; endpoints of instances without a known version are left out.
    */
   private static Map<String, Class<?>> extractNodeIdsOfActiveVcServices(
         Collection<LinkedVcGroup> linkedVcGroups) {
      if (linkedVcGroups.isEmpty()) {
         return Collections.emptyMap();
      }

      // used to preserve order, in order to facilitate testing
      Map<String, Class<?>> vcLdus = new LinkedHashMap<>();
      for (LinkedVcGroup vcGroup : linkedVcGroups) {

         ServiceEndpointEx[] endpoints = vcGroup.getServiceEndPoints();
         if (ArrayUtils.isEmpty(endpoints)) {
             // this LinkedVcGroup has no endpoints; ignore it and continue
             // with the rest of them
             continue;
         }

         // build map from VC GUID (i.e. instanceID of the VC service GUID)
         // to vmodl version of the service
         Map<String, Class<?>> vcVersionByGuid =
            new LinkedHashMap<>(vcGroup.getVcServices().size());
         for (VcService vcService : vcGroup.getVcServices()) {
            vcVersionByGuid.put(vcService.getServiceGuid(),
               vcService.getVmodlVersion());
         }

         // we also need to register the entry point VC node
         vcVersionByGuid.put(vcGroup.getStartUpVcService().getServiceGuid(),
            vcGroup.getStartUpVcService().getVmodlVersion());

         // register only those nodes which we have versions for
         for (ServiceEndpointEx endpoint : endpoints) {
            Class<?> vmodlVersion =
               vcVersionByGuid.get(endpoint.getInstanceUuid());
            if (vmodlVersion != null) {
               // Later groups overwrite earlier ones for the same node ID.
               vcLdus.put(endpoint.getNodeId(), vmodlVersion);
            }
         }
      }

      return vcLdus;
   }

   /**
    * Extracts a map with the VC version for each node which is at discovered via
    * the {@link LinkedVcGroup}s.
    *
    * @param linkedVcGroups speicifed VC groups from which to extract versions
    * @return the map from VC node ID to VC version
    */
   private static Map<String, String> extractVcVersionsOfActiveNodeIds(
         Collection<LinkedVcGroup> linkedVcGroups) {
      if (linkedVcGroups.isEmpty()) {
         return Collections.emptyMap();
      }

      // used to preserve order, in order to facilitate testing
      Map<String, String> vcVersionByNodeId = new LinkedHashMap<>();
      for (LinkedVcGroup vcGroup : linkedVcGroups) {

         ServiceEndpointEx[] endpoints = vcGroup.getServiceEndPoints();
         if (ArrayUtils.isEmpty(endpoints)) {
             // this LinkedVcGroup has no endpoints; ignore it and continue
             // with the rest of them
             continue;
         }

         // build map from VC GUID (i.e. instanceID of the VC service GUID)
         // to VC version of the service
         Map<String, String> vcVersionByGuid =
            new LinkedHashMap<>(vcGroup.getVcServices().size());
         // Reads the version from the service instance content; a VC service without it loaded
         // would fail here.
         for (VcService vcService : vcGroup.getVcServices()) {
            vcVersionByGuid.put(vcService.getServiceGuid(),
               vcService.getServiceInstanceContent().about.version);
         }

         // we also need to register the entry point VC node
         vcVersionByGuid.put(vcGroup.getStartUpVcService().getServiceGuid(),
            vcGroup.getStartUpVcService().getServiceInstanceContent().about.version);

         // register only those nodes which we have VC versions for
         for (ServiceEndpointEx endpoint : endpoints) {
            String vcVersion =
               vcVersionByGuid.get(endpoint.getInstanceUuid());
            if (vcVersion != null) {
               // Keyed by node ID, not LDU GUID, which is how findEndpoints looks it up by the
               // found service's node ID.
               vcVersionByNodeId.put(endpoint.getNodeId(), vcVersion);
            }
         }
      }

      return vcVersionByNodeId;
   }

   private static boolean serviceTypeMatchesFilter(ServiceRegistration.ServiceType actualType,
         String filterProduct,
         String filterType) {
      // A null filter part matches any value, so a call with both null accepts every service type.
      return (filterProduct == null || filterProduct.equals(actualType.getProduct()))
            && (filterType == null || filterType.equals(actualType.getType()));
   }

   private static boolean endpointMatchesFilter(ServiceRegistration.EndpointType actualType,
         String filterType,
         String filterProtocol) {
      return (filterType == null || filterType.equals(actualType.getType()))
         && (filterProtocol == null || filterProtocol.equals(actualType.getProtocol()));
   }

   /**
    * Concatenates product ID and service type ID to produce a service ID
    * as used in this service locator.
    *
    * @param productId the product ID part of the service identification;
    * must be neither {@code null}, nor empty string
    * @param typeId the service type ID part of the service identification;
    * must be neither {@code null}, nor empty string
    * @return the service ID include both provided IDs
    */
   private static String makeServiceTypeId(String productId, String typeId) {
      return productId + ":" + typeId;
   }

   private static String getServiceAttribute(
         ServiceRegistration.Info info, String key) {

      assert info != null;
      // Returns the first attribute with the key; later duplicates are ignored.
      assert key != null;

      ServiceRegistration.Attribute[] attributes =
            info.getServiceAttributes();
      // A service with no attributes behaves as if the attribute were absent.
      if (attributes == null) {
         return null;
      }

      for (ServiceRegistration.Attribute attribute : attributes) {
         if (key.equals(attribute.getKey())) {
            return attribute.getValue();
         }
      }

      return null;
   }

   /**
    * Helper object which represents an endpoint found in a particular node
    * with state which gives insight into the context in which it was provided.
    */
   private static final class EndpointAtNode {

      /**
       * Holds the endpoint after any local or Envoy URL rewrite.
       */
      public final ServiceRegistration.Endpoint endpoint;

      /**
       * ID of the node on which the endpoint was discovered by Lookup Service.
       */
      public final String nodeId;
      public final String serviceId;

      /**
       * Class object for the VMODL version of the service provided by this
       * endpoint.
       */
      public final Class<?> vmodlVersion;

      public final String serviceVersion;

      public final SsoDomain ssoDomain;

      public EndpointAtNode(ServiceRegistration.Endpoint endpoint,
                            String nodeId,
                            String serviceId,
                            Class<?> vmodlVersion,
                            String serviceVersion,
                            SsoDomain ssoDomain) {
         this.endpoint = endpoint;
         this.nodeId = nodeId;
         this.serviceId = serviceId;
         this.vmodlVersion = vmodlVersion;
         this.serviceVersion = serviceVersion;
         this.ssoDomain = ssoDomain;
      }
   }

   /**
    * @return the SSO domain of this node
    */
   public static SsoDomain getLocalSsoDomain() {
      //The domain of the local solution user.
      com.vmware.sso.tokenmgmt.SsoDomain uiSsoDomain = SsoDomainHelper.getLocal();

      //Convert to the type used by the API
      return new SsoDomain(uiSsoDomain.getId(), uiSsoDomain.getName(), uiSsoDomain.getType());
   }

}
