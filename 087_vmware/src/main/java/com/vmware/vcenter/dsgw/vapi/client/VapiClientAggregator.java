package com.vmware.vcenter.dsgw.vapi.client;

import com.vmware.vapi.core.ApiProvider;

import java.util.Map;

/**
 * Class representing group of {@link ApiProvider}s of specific type.
 * 
 */
public final class VapiClientAggregator {

    /**
     * Keyed by the vpxd service UUID; each value is the client for the endpoint on that vpxd's
     * node.
     */
    private final Map<String, ApiProvider> _vapiClientByVpxdGuid;
    /**
     * Keyed by SSO domain UUID; each value is the client for the one endpoint chosen for that
     * domain.
     */
    private final Map<String, ApiProvider> _vapiClientBySsoDomainUuid;

    /**
     * Creates an instance of {@link VapiClientAggregator}.
     *
     * @param vapiClientByVpxdGuid
     *            Lookup of {@link ApiProvider} based on vpxdGuid, used when routing is done only based on nodeUuid. It
     *            cannot be {@code null}.
     * @param vapiClientBySsoDomainUuid
     *            Lookup of {@link ApiProvider} based on ssoDomainUuid, used when routing is done only based on
     *            ssoDomainUuid. It cannot be {@code null}.
     */
    VapiClientAggregator(Map<String, ApiProvider> vapiClientByVpxdGuid,
            Map<String, ApiProvider> vapiClientBySsoDomainUuid) {
        assert (vapiClientByVpxdGuid != null);
        assert (vapiClientBySsoDomainUuid != null);
        
        _vapiClientByVpxdGuid = vapiClientByVpxdGuid;
        _vapiClientBySsoDomainUuid = vapiClientBySsoDomainUuid;
    }

    /**
     * Getter for clients by SSO domain UUID
     * 
     * @param ssoDomainUuid
     *            The SSO domain UUID. Cannot be {@code null}.
     * @return {@link ApiProvider} client for given SSO domain.
     */
    public ApiProvider getClientBySsoDomainUuid(String ssoDomainUuid) {
        assert (ssoDomainUuid != null);
        
        return _vapiClientBySsoDomainUuid.get(ssoDomainUuid);
    }

    /**
     * Getter for clients by vpxd GUID
     * 
     * @param vpxdGuid
     *            The vpxd GUID. Cannot be {@code null}.
     * @return {@link ApiProvider} for given vpxd GUID.
     */
    public ApiProvider getClientByVpxdGuid(String vpxdGuid) {
        assert (vpxdGuid != null);
        
        return _vapiClientByVpxdGuid.get(vpxdGuid);
    }
}
