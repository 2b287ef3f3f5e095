package com.vmware.cis.data.internal.adapters.vcenter;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;

import java.util.Collection;

/**
 * The endpoints, on all nodes, of the services that answer the data service's queries.
 */
public interface ServiceEndpointsProvider {

   /** The endpoints of the management servers. */
   Collection<ServiceEndpointInfo> getVpxdEndpoints();

   /** The endpoints of the content library service. */
   Collection<ServiceEndpointInfo> getContentLibraryEndpoints();

   /** The endpoints of the tagging service. */
   Collection<ServiceEndpointInfo> getTaggingEndpoints();

   /** The endpoints of the compute policy service. */
   Collection<ServiceEndpointInfo> getComputePolicyEndpoints();

   /** The endpoints of the top-N statistics service. */
   Collection<ServiceEndpointInfo> getTopnEndpoints();

   /** The endpoints of the workload management service. */
   Collection<ServiceEndpointInfo> getWcpEndpoints();

   /** The endpoints of the management server's API shim. */
   Collection<ServiceEndpointInfo> getVcshimEndpoints();

   /** The endpoints of the API endpoint. */
   Collection<ServiceEndpointInfo> getVapiEndpointEndpoints();

   /** The endpoints of the network service. */
   Collection<ServiceEndpointInfo> getNsxdEndpoints();

   /** The endpoints of the infrastructure profiles service. */
   Collection<ServiceEndpointInfo> getVcInfraProfilesEndpoints();

   /** The endpoints of the storage policy service (API). */
   Collection<ServiceEndpointInfo> getVapiPbmEndpoints();

   /** The endpoints of the storage policy service (SOAP). */
   Collection<ServiceEndpointInfo> getVimPbmEndpoints();

   /** The endpoints of the fault domains service. */
   Collection<ServiceEndpointInfo> getFaultDomainsEndpoints();
}
