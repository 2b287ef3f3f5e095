package com.vmware.nsx.transport_nodes;

import com.vmware.nsx.model.NodeCapabilitiesResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Used to check the capabilities supported on a transport node.
 */
public interface Capabilities extends Service, CapabilitiesTypes, CompletionStageService {

    /**
     * The interface representing service invocation for {@link #get}
     */
    public interface GetInvocation
            extends Invocable<NodeCapabilitiesResult> {
    }

    /**
     * Returns capabilities supported by the corresponding node.
     *
     * @param transportNodeId Id of the transport node.
     * @return returns {@link GetInvocation}
     */
    GetInvocation get(
            String transportNodeId
    );
}
