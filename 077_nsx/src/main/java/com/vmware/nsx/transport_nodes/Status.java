package com.vmware.nsx.transport_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * The name get0 matches the operation name "get0" in StatusStub and the __get0 entries in
     * StatusDefinitions.
     */
    Get0Invocation get0(String transportNodeId);

    interface Get0Invocation extends Invocable<com.vmware.nsx.model.TransportNodeStatus> {
    }
}
