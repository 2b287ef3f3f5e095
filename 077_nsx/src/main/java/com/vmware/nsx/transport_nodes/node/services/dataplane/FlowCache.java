package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface FlowCache extends Service, FlowCacheTypes, CompletionStageService {

    /**
     * Returns only an invocation; no request is sent until it is invoked.
     */
    GetInvocation get(String transportNodeId);

    /**
     * Update answers with the same setting type that it takes as its body.
     */
    UpdateInvocation update(String transportNodeId, com.vmware.nsx.model.EdgeDataplaneFlowCacheSetting edgeDataplaneFlowCacheSetting);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.EdgeDataplaneFlowCacheSetting> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.EdgeDataplaneFlowCacheSetting> {
    }
}
