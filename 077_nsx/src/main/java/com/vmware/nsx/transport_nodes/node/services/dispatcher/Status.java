package com.vmware.nsx.transport_nodes.node.services.dispatcher;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Dispatcher services status
 * 
 * @example
 *          <code>com.vmware.nsx.transport_nodes.node.services.dispatcher.Status</code>
 *          Get status of dispatcher service.
 */

public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Returns the status of dispatcher service
     * 
     * @param transportNodeId Id of transport-node
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     */

    public GetInvocation get(String transportNodeId);

    /**
     * get only prepares the request for a transport node; the request is sent when invoke is
     * called on this object.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> { }
}
