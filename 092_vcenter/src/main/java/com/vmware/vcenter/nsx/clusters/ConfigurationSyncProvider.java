package com.vmware.vcenter.nsx.clusters;

import com.vmware.vcenter.nsx.ClusterEnableSpec;

/**
 * Ties this provider to the sync skeleton. A normal return means success, and a RuntimeException
 * thrown here is turned into an error result by that skeleton.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(ConfigurationSyncApiInterface.class )
/**
 * Enables Hybridity on a cluster
 *
 */
public interface ConfigurationSyncProvider extends com.vmware.vapi.bindings.Service, ConfigurationTypes {

    /**
     * Enables Hybridity in a cluster. It needs a cluster id.
     *
     * @param cluster The unique identifier of the cluster to enable Hybridity for
     * @param spec    specifies more details on how to enable hybridity on the hybridity operations
     * @param ctx     The SyncContext associated with the current API method invocation
     */
    public abstract void enable(
            String cluster,
            ClusterEnableSpec spec,
            com.vmware.vapi.bindings.server.InvocationContext ctx);

    /**
     * This is a technical process that disables Hybridity in a cluster. It needs a cluster id
     *
     * @param cluster The unique identifier of the cluster to disable Hybridity for
     * @param ctx     The SyncContext associated with the current API method invocation
     */
    public abstract void disable(
            String cluster,
            com.vmware.vapi.bindings.server.InvocationContext ctx);
}
