package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface NsxControlPlaneAgent extends Service, NsxControlPlaneAgentTypes, CompletionStageService {

    /**
     * get has no force setter; only restart, start and stop offer one.
     */
    GetInvocation get(String transportNodeId);

    RestartInvocation restart(String transportNodeId);

    StartInvocation start(String transportNodeId);

    StopInvocation stop(String transportNodeId);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeServiceProperties> {
    }

    /**
     * force maps to an optional input field, so it need not be set before invoke.
     */
    interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
        RestartInvocation force(Boolean force);
    }

    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
        StartInvocation force(Boolean force);
    }

    interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
        StopInvocation force(Boolean force);
    }
}
