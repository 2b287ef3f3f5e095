/*
 * Declares the client contract for reading a transport node's service status: get prepares an
 * Invocable yielding NodeServiceStatusProperties.
 */
package com.vmware.nsx.transport_nodes.node.services.docker;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends com.vmware.vapi.bindings.Service, StatusTypes, CompletionStageService {

    public GetInvocation get(java.lang.String transportNodeId);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> { }
}
