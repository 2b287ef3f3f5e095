package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

import java.util.List;

/**
 * Key Management providers of a vSphere Trust Authority cluster.
 */
@ProviderFor(ProvidersApiInterface.class)
public interface ProvidersProvider extends Service, ProvidersTypes {
    /**
     * Lists the Key Management providers associated with a vSphere Trust Authority cluster.
     * 
     * @param cluster
     *            An identifier for the cluster to operate on.
     * @param context
     *            The asynchronous task context to handle the operation.
     */
    void list(String cluster,
              AsyncTaskContext<List<ProvidersTypes.Summary>> context);

    /**
     * Creates a Key Management provider for a vSphere Trust Authority cluster.
     * 
     * @param cluster
     *            Identifier for the cluster to operate on.
     * @param spec
     *            Provider specification.
     * @param context
     *            The asynchronous task context to handle the operation.
     */
    void create(String cluster,
                ProvidersTypes.CreateSpec spec,
                AsyncTaskContext<Void> context);

    /**
     * Update a KMS provider associated with a vSphere Trust Authority cluster
     * 
     * @param cluster
     *            Identifier for the cluster to operate on.
     * @param provider
     *            Key Management provider ID.
     * @param spec
     *            Provider specification.
     * @param context
     *            The asynchronous task context to handle the operation.
     */
    void update(String cluster,
                String provider,
                ProvidersTypes.UpdateSpec spec,
                AsyncTaskContext<Void> context);

    /**
     * Delete a KMS provider associated with a vSphere Trust Authority cluster
     * 
     * @param cluster
     *            Identifier for the cluster to operate on.
     * @param provider
     *            Key Management provider ID.
     * @param context
     *            The asynchronous task context to handle the operation.
     */
    void delete(String cluster,
                String provider,
                AsyncTaskContext<Void> context);

    /**
     * Returns information about a KMS provider associated with a vSphere Trust Authority cluster
     * 
     * @param cluster
     *            Identifier for the cluster to operate on.
     * @param provider
     *            Key Management provider ID.
     * @param context
     *            The asynchronous task context to handle the operation.
     */
    void get(String cluster,
             String provider,
             AsyncTaskContext<ProvidersTypes.Info> context);
}
