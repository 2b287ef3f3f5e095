package com.vmware.cis.data.internal.adapters.vcenter;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.lookup.ServiceLocator;

import java.util.Collection;

import org.apache.commons.lang3.Validate;

/**
 * The endpoints that a {@link ServiceLocator} finds: the management servers (SOAP), the storage
 * policy service (SOAP) and, for the services reached through the API, the API endpoints.
 */
public final class FederatedVcenterServiceEndpoints implements ServiceEndpointsProvider {

   /**
    * Management servers are looked up by product, service, endpoint type and protocol. Storage
    * policy and API endpoints are looked up by type and protocol only.
    */
   static final String PRODUCT_CIS = "com.vmware.cis";
   static final String SERVICE_VCENTER = "vcenterserver";
   static final String ENDPOINT_TYPE_VIM = "com.vmware.vim";
   static final String ENDPOINT_TYPE_PBM = "com.vmware.vim.pbm";
   static final String PROTOCOL_VMOMI = "vmomi";
   static final String ENDPOINT_TYPE_VAPI = "com.vmware.vapi.endpoint";
   static final String PROTOCOL_VAPI = "vapi.json.https";

   private final ServiceLocator _locator;

   private FederatedVcenterServiceEndpoints(ServiceLocator locator) {
      _locator = locator;
   }

   public static ServiceEndpointsProvider fromLocator(ServiceLocator locator) {
      Validate.notNull(locator, "The service locator is required.");
      return new FederatedVcenterServiceEndpoints(locator);
   }

   @Override
   public Collection<ServiceEndpointInfo> getVpxdEndpoints() {
      return _locator.findServiceEndpoints(PRODUCT_CIS, SERVICE_VCENTER, ENDPOINT_TYPE_VIM,
            PROTOCOL_VMOMI);
   }

   @Override
   public Collection<ServiceEndpointInfo> getVimPbmEndpoints() {
      // Passes null for product and service, so only the endpoint type and protocol are given.
      return _locator.findServiceEndpoints(null, null, ENDPOINT_TYPE_PBM, PROTOCOL_VMOMI);
   }

   /**
    * Every service reached through the API gets the same API endpoints.
    */
   @Override
   public Collection<ServiceEndpointInfo> getContentLibraryEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getTaggingEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getComputePolicyEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getTopnEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getWcpEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getVcshimEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getVapiEndpointEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getNsxdEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getVcInfraProfilesEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getVapiPbmEndpoints() {
      return apiEndpoints();
   }

   @Override
   public Collection<ServiceEndpointInfo> getFaultDomainsEndpoints() {
      return apiEndpoints();
   }

   /**
    * The locator is asked again on every call; nothing is cached here.
    */
   private Collection<ServiceEndpointInfo> apiEndpoints() {
      return _locator.findServiceEndpoints(null, null, ENDPOINT_TYPE_VAPI, PROTOCOL_VAPI);
   }
}
