package com.vmware.vcenter.nsx.clusters;

import com.vmware.vcenter.nsx.ClusterEnableSpec;

/**
 * Ties this provider to the async skeleton. Results are delivered through the AsyncContext, not by
 * return value.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(ConfigurationApiInterface.class )
/**
 * Enables Hybridity on a cluster
 *
 */
public interface ConfigurationProvider extends com.vmware.vapi.bindings.Service, ConfigurationTypes {

    /**
     * Enables Hybridity in a cluster. It needs a cluster id. This operation is asynchronous.
     *
     * @param cluster The unique identifier of the cluster to enable Hybridity for
     * @param spec    specifies more details on how to enable hybridity on the hybridity operations
     * @param ctx     The asynchronous runtime context of the API interface method invocation
     */
    public abstract void enable(
            String cluster,
            ClusterEnableSpec spec,
            com.vmware.vapi.bindings.server.AsyncContext<Void> ctx);

    /**
     * This is a technical process that disables Hybridity in a cluster. It needs a cluster id
     *
     * @param cluster The unique identifier of the cluster to disable Hybridity for
     * @param ctx     The asynchronous runtime context of the API interface method invocation
     */
    public abstract void disable(
            String cluster,
            com.vmware.vapi.bindings.server.AsyncContext<Void> ctx);
}
