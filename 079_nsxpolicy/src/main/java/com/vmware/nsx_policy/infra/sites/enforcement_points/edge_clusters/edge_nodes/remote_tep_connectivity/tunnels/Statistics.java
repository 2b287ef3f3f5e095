package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels;

import com.vmware.nsx_policy.model.PolicyEdgeNodeRemoteTepStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Tunnel Status signifies the status of a tunnel between local and remote
 * Edges.
 */
public interface Statistics extends Service, com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels.StatisticsTypes, CompletionStageService {

    /**
     * Reads the remote tunnel statistics of an edge node.
     * 
     * @param siteId (required)
     * @param enforcementpointId (required)
     * @param edgeClusterId (required)
     * @param policyEdgeNodeId (required)
     * @return GetInvocation
     */
    public GetInvocation get(
            String siteId,
        String enforcementpointId,
        String edgeClusterId,
        String policyEdgeNodeId);


    /**
     * Invocation interface for the get operation.
     */
    public interface GetInvocation extends Invocable<PolicyEdgeNodeRemoteTepStatistics> {
    }

}
