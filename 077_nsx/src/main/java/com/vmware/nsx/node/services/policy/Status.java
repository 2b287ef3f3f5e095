package com.vmware.nsx.node.services.policy;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Status of the node policy service.
 * 
 */
public interface Status extends Service, StatusTypes, CompletionStageService  {

    /**
     * Read node policy service status
     * 
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     */
    @Deprecated
    public GetInvocation get();

    /**
     * get() only builds this handle. The request goes out when invoke is called.
     */
    interface GetInvocation extends Invocable<NodeServiceStatusProperties> {}

}
