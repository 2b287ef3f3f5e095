package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * arg0 and arg1 fill the input fields of those same names. transportNodeId fills
     * transport_node_id.
     */
    GetInvocation get(String arg0, String arg1, String transportNodeId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TransportNodeState> {
    }
}
