package com.vmware.nsx.node.services.search;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Status of the node search service.
 * 
 */
public interface Status extends Service, StatusTypes, CompletionStageService  {

    /**
     * Read node search service status
     * 
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     */
    public GetInvocation get();

    /**
     * get() only builds this handle. The request goes out when invoke is called.
     */
    interface GetInvocation extends Invocable<NodeServiceStatusProperties> {}

}
