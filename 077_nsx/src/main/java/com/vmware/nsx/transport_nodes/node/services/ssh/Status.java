/*
 * Declares a single get call. Given a transport node id, it returns an invocation whose result is
 * node service status properties, sent only when invoked.
 */
package com.vmware.nsx.transport_nodes.node.services.ssh;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends Service, StatusTypes, CompletionStageService {

    Status.GetInvocation get(String transportNodeId);
    interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }

}
