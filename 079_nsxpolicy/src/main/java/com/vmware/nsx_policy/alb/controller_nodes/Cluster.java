package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Cluster extends Service, ClusterTypes, CompletionStageService {

    /**
     * clusteringId is optional, so get can be invoked without setting it.
     */
    GetInvocation get();

    /**
     * Takes no body. The only input is the optional clustering id.
     */
    UpdateInvocation update();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerClusterInfo> {
        GetInvocation clusteringId(String clusteringId);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerClusterTrigger> {
        UpdateInvocation clusteringId(String clusteringId);
    }
}
