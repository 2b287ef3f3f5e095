package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.nsx.EdgeClusterUpdateSpec;
import com.vmware.vcenter.nsx.NSXEnableSpec;

/**
 * Asynchronous provider interface for the validation checks performed on
 * clusters.
 */
@ProviderFor( ValidationApiInterface.class )
public interface ValidationProvider extends Service, ValidationTypes {

    /**
     * Check the provided NSX enablement specs on the cluster.
     *
     * @param cluster (required)
     * @param spec (required)
     * @param ctx
     */
    void checkEnableSpecs(
            String cluster,
            NSXEnableSpec spec,
            AsyncContext<CheckResult> ctx);

    /**
     * Check updated NSX edge cluster specs.
     *
     * @param cluster (required)
     * @param spec (required)
     * @param ctx
     */
    void checkEdgeClusterUpdateSpec(
            String cluster,
            EdgeClusterUpdateSpec spec,
            AsyncContext<CheckResult> ctx);
}
