/*
 * Declares the status service, whose get binds a cluster node id into an Invocable yielding
 * NodeServiceStatusProperties.
 */
package com.vmware.nsx.cluster.node.services.ntp;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;

public interface Status extends com.vmware.vapi.bindings.Service, 
 StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> { }

    public GetInvocation get(String clusterNodeId);

}
