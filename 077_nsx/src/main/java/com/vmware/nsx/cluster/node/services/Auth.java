package com.vmware.nsx.cluster.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Auth extends Service, AuthTypes, CompletionStageService {

    GetInvocation get(String clusterNodeId);

    /**
     * Restart and stop complete with no value, but start resolves to the service status.
     */
    RestartInvocation restart(String clusterNodeId);

    StartInvocation start(String clusterNodeId);

    StopInvocation stop(String clusterNodeId);

    /**
     * The update returns the same properties type that it takes and that get returns.
     */
    UpdateInvocation update(String clusterNodeId, com.vmware.nsx.model.NodeAuthServiceProperties nodeAuthServiceProperties);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeAuthServiceProperties> {
    }

    interface RestartInvocation extends Invocable<Void> {
    }

    /**
     * Start is the only lifecycle call here that gives back a status.
     */
    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StopInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeAuthServiceProperties> {
    }
}
