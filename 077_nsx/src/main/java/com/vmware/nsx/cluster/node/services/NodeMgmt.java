package com.vmware.nsx.cluster.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface NodeMgmt extends Service, NodeMgmtTypes, CompletionStageService {

    /**
     * Nothing is sent here; the returned invocation carries clusterNodeId as the cluster_node_id
     * input field.
     */
    GetInvocation get(String clusterNodeId);

    RestartInvocation restart(String clusterNodeId);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeServiceProperties> {
    }

    interface RestartInvocation extends Invocable<Void> {
        /**
         * Boxed so it can be left null; the restart input declares force as optional.
         */
        RestartInvocation force(Boolean force);
    }
}
