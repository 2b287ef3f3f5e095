package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.nsx.EdgeClusterUpdateSpec;
import com.vmware.vcenter.nsx.NSXEnableSpec;

/**
 * Synchronous provider interface for the validation checks performed on
 * clusters.
 */
@ProviderFor( ValidationSyncApiInterface.class )
public interface ValidationSyncProvider extends Service, ValidationTypes {

    /**
     * Check the provided NSX enablement specs on the cluster.
     *
     * @param cluster (required)
     * @param spec (required)
     * @param ctx
     * @return {@link ValidationTypes.CheckResult}
     */
    CheckResult checkEnableSpecs(
            String cluster,
            NSXEnableSpec spec,
            InvocationContext ctx);

    /**
     * Check updated NSX edge cluster specs.
     *
     * @param cluster (required)
     * @param spec (required)
     * @param ctx
     * @return {@link ValidationTypes.CheckResult}
     */
    CheckResult checkEdgeClusterUpdateSpec(
            String cluster,
            EdgeClusterUpdateSpec spec,
            InvocationContext ctx);
}
