package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>The <code>Status</code> module provides classes and interfaces to manage
 * dataplane service status of a transport-node.</p>
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Building this invocation sends nothing. The request goes out only when invoke is called, and
     * the transport-node id is fixed at that point. The result arrives as
     * NodeServiceStatusProperties.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * <p>Get dataplane service status of a transport-node</p>
     *
     * @param transportNodeId <p>ID of the transport-node of which dataplane
     *   service status will be returned.</p>
     * @return An instance of {@link GetInvocation} containing
     *   {@link NodeServiceStatusProperties} with dataplane service status of the
     *   transport-node with given id.
     */
    public GetInvocation get(String transportNodeId);
}
