package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.vapi.vsphere.model.ProviderIdpInfo;
import com.vmware.vcf.vapi.vsphere.model.ProviderIdpsInfoSummary;
import com.vmware.vcf.vapi.vsphere.model.SyncClientResponse;
import com.vmware.vcf.vapi.vsphere.model.SyncClientResponseInfo;

/**
 * Identity broker operations, all scoped to the CUSTOMER tenant by the implementation.
 */
public interface VcProvidersIdpService {

    /**
     * Get list of all external providers registered with vcenter server.
     *
     * @return a list of all vcenter providers
     */
    ProviderIdpsInfoSummary getAllIdentityProviders();

    /**
     * Gets an external provider with the given id.
     *
     * @param id
     *
     * @return an external identity provider object for given request
     */
    ProviderIdpInfo getIdentityProvider(String id);

    /**
     * Generate the sync client token for the given directory.
     *
     * @param directoryId   directoryId
     * @param syncClientTokenTtl sync client token ttl
     *
     * @return sync client token object for given request
     */
    SyncClientResponseInfo generateSyncClientToken(String directoryId,
                                                   Long syncClientTokenTtl);

    /**
     * Get sync client for the given directory.
     *
     * @param directoryId   directoryId
     *
     * @return sync client response for given request
     */
    SyncClientResponse getSyncClient(String directoryId);
}
