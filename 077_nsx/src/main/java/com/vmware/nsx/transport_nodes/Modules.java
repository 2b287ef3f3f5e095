package com.vmware.nsx.transport_nodes;

import com.vmware.nsx.model.SoftwareModuleResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Used to look up the software modules installed on a transport node.
 */
public interface Modules extends Service, ModulesTypes, CompletionStageService {

    /**
     * The interface representing service invocation for {@link #get}
     */
    public interface GetInvocation
            extends Invocable<SoftwareModuleResult> {
    }

    /**
     * Returns details of bits installed on the corresponding node.
     *
     * @param nodeId Id of the node.
     * @return returns {@link GetInvocation}
     */
    @Deprecated
    GetInvocation get(
            String nodeId
    );
}
