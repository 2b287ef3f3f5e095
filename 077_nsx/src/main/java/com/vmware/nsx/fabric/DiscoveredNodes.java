package com.vmware.nsx.fabric;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface DiscoveredNodes extends Service, DiscoveredNodesTypes, CompletionStageService {

    ListInvocation list();

    /**
     * The node id and transport node travel as discovered_node_id and tn; the result is a
     * transport node.
     */
    CreateTransportNodeInvocation createTransportNode(String discoveredNodeId, com.vmware.nsx.model.TransportNode tn);

    /**
     * All four filters are optional and can be chained in any order.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.DiscoveredNodeListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation originId(String originId);
        ListInvocation parentComputeCollection(String parentComputeCollection);
        ListInvocation displayName(String displayName);
    }

    interface CreateTransportNodeInvocation extends Invocable<com.vmware.nsx.model.TransportNode> {
    }
}
