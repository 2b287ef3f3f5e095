package com.vmware.nsx.node.services.ssh;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides API to query the service status.
 */


public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * The getInvocation interface contains all the input parameters required
     * to invoke the get operation.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    /**
     * Creates a new get invocation.
     */
    public GetInvocation get();
}
