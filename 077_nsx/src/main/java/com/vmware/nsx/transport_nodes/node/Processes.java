/*
 * Contract for reading a transport node's process information asynchronously, either as one
 * process or as the full list.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.NodeProcessProperties;
import com.vmware.nsx.model.NodeProcessPropertiesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Processes extends Service, ProcessesTypes, CompletionStageService {

    /**
     * Builds a deferred request for one process, addressed by both the node id and the process id.
     */
    GetInvocation get(String transportNodeId, String processId);

    ListInvocation list(String transportNodeId);

    interface GetInvocation extends Invocable<NodeProcessProperties>{}

    interface ListInvocation extends Invocable<NodeProcessPropertiesListResult>{}
}
