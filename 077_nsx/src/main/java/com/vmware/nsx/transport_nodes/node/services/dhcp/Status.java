package com.vmware.nsx.transport_nodes.node.services.dhcp;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * DHCP services status
 * 
 * @example
 *          <code>com.vmware.nsx.transport_nodes.node.services.dhcp.Status</code>
 *          Get status of DHCP service.
 */

public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Returns the status of DHCP service
     * 
     * @param transportNodeId Id of transport-node
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     */

    public GetInvocation get(String transportNodeId);

    /**
     * Calling get only builds the request; nothing is sent until invoke is called on this object.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> { }
}
