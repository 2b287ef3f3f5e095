package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

/**
 * Provider for the Settings API.
 */
@ProviderFor(SettingsApiInterface.class)
public interface SettingsProvider extends Service, SettingsTypes {

    /**
     * Get Tpm 2.0 settings for a host in the Trust Authority Cluster.
     *
     * @param cluster ID of a Trust Authority Cluster to be managed.
     * @param ctx Async task context to complete the request.
     * @throws Error
     * @throws InvalidArgument
     * @throws NotFound
     * @throws Unauthenticated
     */
    void get(java.lang.String cluster,
             AsyncTaskContext<SettingsTypes.Info> ctx);

    /**
     * Update Tpm 2.0 settings for a host in the Trust Authority Cluster.
     *
     * @param cluster ID of a Trust Authority Cluster to be managed.
     * @param spec Update specification for Tpm 2.0 settings.
     * @param ctx Async task context to complete the request.
     * @throws Error
     * @throws InvalidArgument
     * @throws NotFound
     * @throws Unauthenticated
     */
    void update(java.lang.String cluster,
                SettingsTypes.UpdateSpec spec,
                AsyncTaskContext<Void> ctx);

}
