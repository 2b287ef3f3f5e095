package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

import java.util.List;

/**
 * Provider for the EndorsementKeys API.
 */
@ProviderFor(EndorsementKeysApiInterface.class)
public interface EndorsementKeysProvider extends Service, EndorsementKeysTypes {

    /**
     * List TPM 2.0 endorsement keys.
     *
     * @param cluster ID of a Trust Authority Cluster to be managed.
     * @param ctx Async task context to complete the request.
     * @throws Error
     * @throws InvalidArgument
     * @throws NotFound
     * @throws Unauthenticated
     */
    void list(java.lang.String cluster,
              AsyncTaskContext<List<EndorsementKeysTypes.Summary>> ctx);

    /**
     * Create TPM 2.0 endorsement keys.
     *
     * @param cluster ID of a Trust Authority Cluster to be managed.
     * @param spec Specification for creating a TPM 2.0 endorsement key.
     * @param ctx Async task context to complete the request.
     * @throws AlreadyExists
     * @throws Error
     * @throws InvalidArgument
     * @throws NotFound
     * @throws Unauthenticated
     */
    void create(java.lang.String cluster,
                EndorsementKeysTypes.CreateSpec spec,
                AsyncTaskContext<Void> ctx);

    /**
     * Remove a TPM 2.0 endorsement key.
     *
     * @param cluster ID of a Trust Authority Cluster to be managed.
     * @param name Name of the endorsement key.
     * @param ctx Async task context to complete the request.
     * @throws Error
     * @throws InvalidArgument
     * @throws NotFound
     * @throws Unauthenticated
     */
    void delete(java.lang.String cluster,
                java.lang.String name,
                AsyncTaskContext<Void> ctx);

    /**
     * Get TPM 2.0 endorsement key.
     *
     * @param cluster ID of a Trust Authority Cluster to be managed.
     * @param name Name of the endorsement key.
     * @param ctx Async task context to complete the request.
     * @throws Error
     * @throws InvalidArgument
     * @throws NotFound
     * @throws Unauthenticated
     */
    void get(java.lang.String cluster,
             java.lang.String name,
             AsyncTaskContext<EndorsementKeysTypes.Info> ctx);

}
