package com.vmware.nsx.cluster.node.services.node_stats;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * This class provides APIs for getting statuses of node services
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Holds one prepared get request. Invoking it yields the NodeServiceStatusProperties of the
     * given node.
     */
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> { }

    /**
     * Returns status details for this service.
     */
    public GetInvocation get(String clusterNodeId);
}
