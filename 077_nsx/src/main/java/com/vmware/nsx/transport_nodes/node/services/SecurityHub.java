package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Security hub service of a transport node.
 * 
 */
public interface SecurityHub extends Service, SecurityHubTypes, CompletionStageService {

    /**
     * Get security hub service properties.
     *
     * @param transportNodeId Id of the transport node  (required)
     * @return Builder object for the request
     * @see GetInvocation#invoke()
     * @see GetInvocation#invoke(InvocationConfig)
     * @see CompletionStageFuture
     */
    GetInvocation get(String transportNodeId);
    
    /**
     * Builder class for SecurityHub.get() invocation scenario.
     */
    public static interface GetInvocation extends Invocable<NodeServiceProperties> 
    {
    }

}
