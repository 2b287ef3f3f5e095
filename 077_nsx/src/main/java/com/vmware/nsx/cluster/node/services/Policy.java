package com.vmware.nsx.cluster.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Policy extends Service, PolicyTypes, CompletionStageService {

    GetInvocation get(String clusterNodeId);

    ResetManagerLoggingLevelsInvocation resetManagerLoggingLevels(String clusterNodeId);

    RestartInvocation restart(String clusterNodeId);

    StartInvocation start(String clusterNodeId);

    StopInvocation stop(String clusterNodeId);

    /**
     * The properties object is the request body, and the same type comes back from the update.
     */
    UpdateInvocation update(String clusterNodeId, com.vmware.nsx.model.NodePolicyServiceProperties nodePolicyServiceProperties);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodePolicyServiceProperties> {
    }

    interface ResetManagerLoggingLevelsInvocation extends Invocable<Void> {
    }

    /**
     * Restart, start and stop give the service status, not the policy properties that get and
     * update return.
     */
    interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodePolicyServiceProperties> {
    }
}
