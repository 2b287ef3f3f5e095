/*
 * Defines the client contract for this service's status: get produces an invocation whose invoke
 * returns a future of NodeServiceStatusProperties.
 */
package com.vmware.nsx.node.services.nsx_platform_client;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends
        Service,
        StatusTypes, CompletionStageService {
    

    public GetInvocation get(); 

    interface GetInvocation extends Invocable<NodeServiceStatusProperties> { }

}
