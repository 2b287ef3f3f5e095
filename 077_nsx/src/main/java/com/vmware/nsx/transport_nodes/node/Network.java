/*
 * Contract for fetching a transport node's network properties asynchronously.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.NodeNetworkProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Network extends Service, NetworkTypes, CompletionStageService {

    /**
     * Returns a request object; the call runs only when it is invoked.
     */
    GetInvocation get(String transportNodeId);

    interface GetInvocation extends Invocable<NodeNetworkProperties>{}
}
