package com.vmware.nsx.cluster;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Node extends Service, NodeTypes, CompletionStageService {

    GetInvocation get(String clusterNodeId);

    /**
     * repoSync is the only operation here without a cluster node id.
     */
    RepoSyncInvocation repoSync();

    RestartInvocation restart(String clusterNodeId);

    /**
     * These operations take a whole model struct as their body, next to the node id.
     */
    SetCoredumpConfigInvocation setCoredumpConfig(String clusterNodeId, com.vmware.nsx.model.CoreDumpConfig coreDumpConfig);

    SetSystemTimeInvocation setSystemTime(String clusterNodeId, com.vmware.nsx.model.NodeTime nodeTime);

    ShutdownInvocation shutdown(String clusterNodeId);

    UpdateInvocation update(String clusterNodeId, com.vmware.nsx.model.NodeProperties nodeProperties);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeProperties> {
    }

    /**
     * Void invocations complete without a value; only get and update return node properties.
     */
    interface RepoSyncInvocation extends Invocable<Void> {
    }

    interface RestartInvocation extends Invocable<Void> {
    }

    interface SetCoredumpConfigInvocation extends Invocable<Void> {
    }

    interface SetSystemTimeInvocation extends Invocable<Void> {
    }

    interface ShutdownInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeProperties> {
    }
}
