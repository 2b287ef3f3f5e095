package com.vmware.nsx.cluster.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface DatastoreNonconfig extends Service, DatastoreNonconfigTypes, CompletionStageService {

    /**
     * Each operation takes only the node id.
     */
    GetInvocation get(String clusterNodeId);

    RestartInvocation restart(String clusterNodeId);

    StartInvocation start(String clusterNodeId);

    StopInvocation stop(String clusterNodeId);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeServiceProperties> {
    }

    /**
     * Restart, start and stop all resolve to the service status, unlike Auth, where restart and
     * stop give no value.
     */
    interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }
}
