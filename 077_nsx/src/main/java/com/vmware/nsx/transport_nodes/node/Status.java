package com.vmware.nsx.transport_nodes.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Returns the same NsxNodeStatusProperties type as get and, like get, takes only the node id.
     */
    ClearBootupErrorInvocation clearBootupError(String transportNodeId);

    GetInvocation get(String transportNodeId);

    interface ClearBootupErrorInvocation extends Invocable<com.vmware.nsx.model.NsxNodeStatusProperties> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NsxNodeStatusProperties> {
    }
}
