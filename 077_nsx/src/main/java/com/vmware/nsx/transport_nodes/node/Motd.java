package com.vmware.nsx.transport_nodes.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A read-only service: get takes a node id and returns NodeMotdProperties when its invocation is
 * invoked.
 */
public interface Motd extends Service, MotdTypes, CompletionStageService {

    /**
     * The method to call to invoke get.
     * 
     * @param transportNodeId
     * @return GetInvocation
     */
    GetInvocation get(String transportNodeId);

    /**
     * The interface containing invocation methods for get.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeMotdProperties> {

    }
}
