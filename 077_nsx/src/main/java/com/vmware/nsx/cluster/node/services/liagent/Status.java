package com.vmware.nsx.cluster.node.services.liagent;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface for get liagent service info.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Gets the liagent service status for a cluster node.
     *
     * @param clusterNodeId ID of the cluster node. (required)
     * @return invocation yielding com.vmware.nsx.model.NodeServiceStatusProperties
     */
    public Status.GetInvocation get(String clusterNodeId);

    /**
     * Interface to invoke the get method
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }
}
