/*
 * Answers endpoint lookups for linked VCs, but only for the "com.vmware.vim" endpoint type,
 * building one endpoint record per linked VcService; any other type yields an empty collection.
 * For each service, getVcEndpointEx picks the endpoint entry whose instance UUID equals the
 * service GUID, and getVcEndpointInfo combines it with the service's URL, trust data and versions.
 * When the Envoy sidecar flag, fixed at construction, is set, each record is also passed through
 * the Envoy URL step with an HTTP version chosen from the VC's reported version.
 */
package com.vmware.vise.data.adapters.core.alien;

import com.vmware.cis.data.config.ServiceConfiguration;
import com.vmware.cis.data.internal.adapters.federation.ServiceEndpointDiscovery;
import com.vmware.cis.data.internal.adapters.lookup.EnvoyHttpVersion;
import com.vmware.cis.data.internal.adapters.lookup.KeyStoreMaker;
import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.lookup.ServiceLocator;
import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.URI;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link ServiceLocator} that returns the endpoints of VCs linked with the local VC.
 *
 * The {@code VcService} of each linked VC serves as a data source for this {@code ServiceLocator} implementation.
 */
final class LinkedVcGroupBasedServiceLocator implements ServiceLocator {

   private static final Logger _logger =
         LoggerFactory.getLogger(LinkedVcGroupBasedServiceLocator.class);

   /**
    * Stored as given with no copy, and iterated afresh on every findServiceEndpoints call.
    */
   private final Collection<VcService> _vcServices;
   private final boolean _useEnvoyAsSidecar;

   /**
    * @param vcServices - non-null collection of vcServices of linked VCs
    */
   LinkedVcGroupBasedServiceLocator(Collection<VcService> vcServices, FeatureStates featureStates,
         ServiceConfiguration serviceConfiguration) {
      assert vcServices != null;
      assert featureStates != null;
      assert serviceConfiguration != null;

      _vcServices = vcServices;

      // Evaluated once here, so every later lookup by this instance uses the same sidecar
      // decision.
      _useEnvoyAsSidecar = ServiceLocator.shouldUseEnvoyAsSidecar(featureStates, serviceConfiguration);
   }

   @Override
   public Collection<ServiceEndpointInfo> findServiceEndpoints(String productId, String serviceType,
         String endpointType, String endpointProtocol) {

      Collection<ServiceEndpointInfo> endpoints = Collections.emptyList();
      // Only the endpoint type selects the result; productId, serviceType and endpointProtocol
      // appear only in the trace log.
      if ("com.vmware.vim".equals(endpointType)) {
         endpoints = getVcEndpoints(_vcServices, _useEnvoyAsSidecar);
      }

      if (_logger.isTraceEnabled()) {
         _logger.trace("Endpoints with productId={} serviceType={} endpointType={} endpointProtocol={} : {}",
               productId, serviceType, endpointType, endpointProtocol, endpoints.size());
      }

      return endpoints;
   }

   /*
    * Returns `vcEndpoints` - Unmodifiable collection containing one ServiceEndpointInfo per VC.
    */
   private static Collection<ServiceEndpointInfo>
         getVcEndpoints(Collection<VcService> vcServices, boolean useEnvoyAsSidecar) {
      assert vcServices != null;

      // Sized to the service count because exactly one endpoint is added per service; if any
      // service has no matching endpoint, the exception from getVcEndpointEx aborts the whole
      // call.
      List<ServiceEndpointInfo> vcEndpoints = new ArrayList<>(vcServices.size());

      for (VcService vcService : vcServices) {
         ServiceEndpointInfo vcEndpoint = getVcEndpointInfo(vcService, useEnvoyAsSidecar);
         vcEndpoints.add(vcEndpoint);
      }

      return Collections.unmodifiableList(vcEndpoints);
   }

   private static ServiceEndpointInfo getVcEndpointInfo(VcService vcService, boolean useEnvoyAsSidecar) {
      assert vcService != null;

      ServiceEndpointEx endpointEx = getVcEndpointEx(vcService);

      String serviceUuid = endpointEx.getInstanceUuid();

      KeyStore trustStore = vcService.getTrustStore();

      // The service's own trust store takes precedence; a store is built from the endpoint
      // certificate only when the service has none, and with neither present the trust store stays
      // null.
      if (trustStore == null
            && endpointEx.getCertificate() != null) {
         trustStore = KeyStoreMaker.fromTrustedCertificates(endpointEx.getCertificate());
      }

      // serviceUuid here is the matched endpoint's instance UUID, which getVcEndpointEx guarantees
      // equals the service GUID.
      ServiceEndpointInfo serviceEndpointInfo = new ServiceEndpointInfo(
            ServiceEndpointDiscovery.PROVIDER_TYPE_VC,
            URI.create(vcService.getServiceUrl()),
            endpointEx.getLduGuid(),
            trustStore,
            vcService.getThumbprint(),
            vcService.getThumbprintDigestAlgorithm(),
            "com.vmware.vim",
            "vmomi",
            serviceUuid,
            vcService.getVmodlVersion(),
            vcService.getServiceVersion(),
            vcService.getSsoDomain());
      // Applied only after the record is built; the HTTP version comes from the version string in
      // the VC's service instance about info.
      if (useEnvoyAsSidecar) {
         String vcVersion = vcService.getServiceInstanceContent().about.version;
         EnvoyHttpVersion httpVersionToUse = EnvoyHttpVersion.httpVersionForVcByVcVersion(vcVersion);
         ServiceLocator.applyEnvoyUrlForAlienVc(serviceEndpointInfo, httpVersionToUse);
      }
      return serviceEndpointInfo;
   }

   /*
    * Finds the endpoint corresponding to VC, when the ServiceEndPoints are from `VcService.getServiceEndPoints`.
    */
   private static ServiceEndpointEx getVcEndpointEx(VcService vcService) {
      assert vcService != null;
      assert vcService.getServiceGuid() != null;

      String vcGuid = vcService.getServiceGuid();
      for (ServiceEndpointEx endpointEx : vcService.getServiceEndPoints()) {
         // Calling equals on vcGuid, asserted non-null above, means an endpoint with a null
         // instance UUID simply fails to match.
         if (vcGuid.equals(endpointEx.getInstanceUuid())) {
            return endpointEx;
         }
      }

      // Reached when no endpoint carries the service GUID, including when the endpoint array is
      // empty; the full array is logged before throwing.
      _logger.error("Could not find VC among the endpoints of alien VcService for '{}': {}",
            vcService.getServiceUrl(), Arrays.toString(vcService.getServiceEndPoints()));
      throw new IllegalArgumentException(
            "Could not find VC among the endpoints of alien VcService for " + vcService.getServiceUrl());
   }
}
