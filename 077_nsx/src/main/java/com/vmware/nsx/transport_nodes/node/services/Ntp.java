package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Ntp extends Service, NtpTypes, CompletionStageService {

    GetInvocation get(String transportNodeId);

    RestartInvocation restart(String transportNodeId);

    StartInvocation start(String transportNodeId);

    StopInvocation stop(String transportNodeId);

    /**
     * update sends a full NodeNtpServiceProperties and returns the same type. Unlike the control
     * plane agent, none of these invocations offers a force setter.
     */
    UpdateInvocation update(String transportNodeId, com.vmware.nsx.model.NodeNtpServiceProperties nodeNtpServiceProperties);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeNtpServiceProperties> {
    }

    interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeNtpServiceProperties> {
    }
}
