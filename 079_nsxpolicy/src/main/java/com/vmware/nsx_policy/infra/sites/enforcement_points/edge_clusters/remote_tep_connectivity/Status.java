package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity;

import com.vmware.nsx_policy.model.PolicyEdgeClusterRemoteTunnelConnectivityStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Edge Cluster Remote Tunnel Connectivity Status signifies the overall
 * aggregate status of all the tunnels for all Edges in this Edge Cluster.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Reads the remote tunnel connectivity status of an edge cluster.
     * 
     * @param siteId (required)
     * @param enforcementpointId (required)
     * @param edgeClusterId (required)
     * @return GetInvocation
     */
    public GetInvocation get(
            String siteId,
        String enforcementpointId,
        String edgeClusterId);


    /**
     * Invocation interface for the get operation.
     */
    public interface GetInvocation extends Invocable<PolicyEdgeClusterRemoteTunnelConnectivityStatus> {
    }

}
