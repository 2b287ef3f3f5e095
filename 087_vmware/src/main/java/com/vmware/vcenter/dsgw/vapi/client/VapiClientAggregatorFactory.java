/*
 * Builds VapiClientAggregators, turning the vCenter service endpoints known for a session into
 * per-type vAPI ApiProviders. For one endpoint type it fetches the matching endpoints and then
 * builds two maps. The first is keyed by vpxd service UUID and pairs each vpxd with the same-node
 * endpoint of that type. The second is keyed by SSO domain UUID and uses one endpoint chosen per
 * domain. Every call makes new providers through the session's VapiApiProviderFactory.
 */
package com.vmware.vcenter.dsgw.vapi.client;

import com.vmware.cis.data.internal.adapters.federation.IdentifiableServiceInstance;
import com.vmware.cis.data.internal.adapters.federation.ServiceEndpointDiscovery;
import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.vapi.VapiApiProviderFactory;
import com.vmware.cis.data.internal.adapters.vcenter.ServiceEndpointsProvider;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vcenter.dsgw.lookup.VersionedVcenterServiceEndpoints;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VapiClientAggregatorFactory {

    private final VersionedVcenterServiceEndpoints _versionedVcenterEndpoints;
    private final VapiApiProviderFactory _vapiApiProviderFactory;

    public VapiClientAggregatorFactory(VersionedVcenterServiceEndpoints versionedVcenterEndpoints,
            VapiApiProviderFactory vapiApiProviderFactory) {
        assert (versionedVcenterEndpoints != null);
        assert (vapiApiProviderFactory != null);
        
        _versionedVcenterEndpoints = versionedVcenterEndpoints;
        _vapiApiProviderFactory = vapiApiProviderFactory;
    }

    public VapiClientAggregator createAggregator(VapiEndpointType type) {
        assert (type != null);
        
        // Read again on every call; createContext calls this once per type.
        final ServiceEndpointsProvider vcenterEndpoints = _versionedVcenterEndpoints.getEndpoints();
        final Collection<ServiceEndpointInfo> vpxdEndpoints = vcenterEndpoints.getVpxdEndpoints();
        // Node-to-vpxd-instance data, used only to choose the per-domain endpoint below.
        final Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNode =
            _versionedVcenterEndpoints.getVpxdInstanceIdByNodeId();
        final Collection<ServiceEndpointInfo> endpoints = getEndpoints(vcenterEndpoints, type);

        final Map<String, ServiceEndpointInfo> endpointsByNodeId = getEndpointsByNodeId(endpoints);
        final Map<String, ServiceEndpointInfo> endpointForGlobalServiceBySsoDomainUuid =
            ServiceEndpointDiscovery.chooseEndpointForGlobalServicePerSsoDomainId(endpoints, vpxdInstanceIdByNode);

        final Map<String, ApiProvider> clientsByVpxdGuid = toVapiClientsByVpxdGuid(vpxdEndpoints, endpointsByNodeId);
        final Map<String, ApiProvider> clientsBySsoDomainUuid =
            toVapiClientsBySsoDimainUuid(endpointForGlobalServiceBySsoDomainUuid);

        return new VapiClientAggregator(clientsByVpxdGuid, clientsBySsoDomainUuid);
    }

    private Map<String, ApiProvider> toVapiClientsByVpxdGuid(Collection<ServiceEndpointInfo> vpxdEndpoints,
            Map<String, ServiceEndpointInfo> endpointsByNodeId) {
        assert (vpxdEndpoints != null);
        assert (endpointsByNodeId != null);
        
        // LinkedHashMap keeps the vpxd endpoint iteration order in the result.
        final Map<String, ApiProvider> vapiClientsByVpxdGuid = new LinkedHashMap<String, ApiProvider>();
        for (ServiceEndpointInfo vpxdEndpoint : vpxdEndpoints) {
            // Example: vpxd endpoints on nodes A and B, tagging endpoints on A only; B finds
            // nothing and is skipped, so the map has one entry, keyed by A's vpxd service UUID.
            final ServiceEndpointInfo endpointInfo = endpointsByNodeId.get(vpxdEndpoint.getNodeId());
            if (endpointInfo == null) {
                continue;
            }
            final ApiProvider vapiClient = _vapiApiProviderFactory.forEndpoint(endpointInfo);
            // The key is the vpxd service UUID, not the node id; NodeUuidFederationApiProvider
            // looks up nodeUuid against these keys.
            vapiClientsByVpxdGuid.put(vpxdEndpoint.getServiceUuid(), vapiClient);
        }
        return vapiClientsByVpxdGuid;
    }

    private Map<String, ApiProvider> toVapiClientsBySsoDimainUuid(Map<String, ServiceEndpointInfo> endpointsBySsoDomainUuid) {
        assert (endpointsBySsoDomainUuid != null);
        
        final Map<String, ApiProvider> vapiClientsBySsoDomainUuid = new LinkedHashMap<String, ApiProvider>();
        // Every domain in the input gets a provider; no entry is skipped here.
        for (String ssoDomainUuid : endpointsBySsoDomainUuid.keySet()) {
            final ServiceEndpointInfo endpointInfo = endpointsBySsoDomainUuid.get(ssoDomainUuid);
            // One provider per domain; the map from ServiceEndpointDiscovery decides which
            // endpoint that is.
            final ApiProvider vapiClient = _vapiApiProviderFactory.forEndpoint(endpointInfo);
            vapiClientsBySsoDomainUuid.put(ssoDomainUuid, vapiClient);
        }
        return vapiClientsBySsoDomainUuid;
    }

    /**
     * Picks the endpoint collection for the type; a new VapiEndpointType constant needs a case
     * here as well as in DefaultVapiClientAggregatorLookup.
     */
    private static Collection<ServiceEndpointInfo> getEndpoints(ServiceEndpointsProvider vcenterEndpoints,
            VapiEndpointType type) {
        assert (vcenterEndpoints != null);
        assert (type != null);

        switch (type) {
        case CONTENT_LIBRARY:
            return vcenterEndpoints.getContentLibraryEndpoints();
        case TAGGING:
            return vcenterEndpoints.getTaggingEndpoints();
        case COMPUTE_POLICY:
            return vcenterEndpoints.getComputePolicyEndpoints();
        case TOPN:
            return vcenterEndpoints.getTopnEndpoints();
        case WCP:
            return vcenterEndpoints.getWcpEndpoints();
        case VCSHIM:
            return vcenterEndpoints.getVcshimEndpoints();
        case VAPI_ENDPOINT:
            return vcenterEndpoints.getVapiEndpointEndpoints();
        case NSXD:
            return vcenterEndpoints.getNsxdEndpoints();
        default:
            throw new UnsupportedOperationException("Not supported vAPI client pool type: " + type);
        }
    }

    private static Map<String, ServiceEndpointInfo> getEndpointsByNodeId(Collection<ServiceEndpointInfo> endpoints) {
        assert (endpoints != null);
        
        final Map<String, ServiceEndpointInfo> endpointsByNodeId = new LinkedHashMap<String, ServiceEndpointInfo>();
        for (ServiceEndpointInfo endpoint : endpoints) {
            // If two endpoints share a node id, the later one replaces the earlier, so each node
            // maps to at most one endpoint.
            endpointsByNodeId.put(endpoint.getNodeId(), endpoint);
        }
        return endpointsByNodeId;
    }
}
