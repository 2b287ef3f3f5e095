/*
 * Declares the client contract for reading this node service's status: get() returns an invocation
 * whose invoke yields NodeServiceStatusProperties.
 */
package com.vmware.nsx.node.services.site_manager;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends Service, StatusTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    public GetInvocation get();

}
