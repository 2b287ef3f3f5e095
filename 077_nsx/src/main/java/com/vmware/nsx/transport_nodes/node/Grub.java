package com.vmware.nsx.transport_nodes.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Grub extends Service, GrubTypes, CompletionStageService {

    GetInvocation get(String transportNodeId);

    UpdateInvocation update(String transportNodeId, com.vmware.nsx.model.NodeGrubProperties nodeGrubProperties);

    /**
     * Unlike get and update, this takes a user name before the node id and returns
     * NodeGrubUserProperties rather than NodeGrubProperties.
     */
    Update0Invocation update0(String grubUsername, String transportNodeId, com.vmware.nsx.model.NodeGrubUserProperties nodeGrubUserProperties);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeGrubProperties> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeGrubProperties> {
    }

    interface Update0Invocation extends Invocable<com.vmware.nsx.model.NodeGrubUserProperties> {
    }
}
