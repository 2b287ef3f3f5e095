/*
 * Declares the deprecated client interface for reading a cluster node's upgrade task.
 */
package com.vmware.nsx.cluster.node;

import com.vmware.nsx.model.UpgradeTaskProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Upgrade extends Service, UpgradeTypes,
        CompletionStageService {

    @Deprecated

    public UpgradeStub.GetInvocation get(String clusterNodeId);

    /**
     * The builder returned by get; both optional setters are deprecated and return the invocation
     * for chaining.
     */
    public interface GetInvocation extends Invocable<UpgradeTaskProperties> 
    {

        @Deprecated

        public GetInvocation bundleName(String bundleName);

        @Deprecated

        public GetInvocation upgradeTaskId(String upgradeTaskId);
    }
}
