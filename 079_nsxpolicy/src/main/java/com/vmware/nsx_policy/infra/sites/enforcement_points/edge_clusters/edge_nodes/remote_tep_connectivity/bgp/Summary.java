package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.nsx_policy.model.PolicyEdgeClusterMemberInterSiteBgpSummary;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service to get the inter-site BGP summary of a member of an edge cluster.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {

    /**
     * Retrieve inter-site BGP summary of an edge node.
     *
     * @param siteId Site ID (required)
     * @param enforcementpointId Enforcement Point ID (required)
     * @param edgeClusterId Edge Cluster ID (required)
     * @param policyEdgeNodeId Policy Edge Node ID (required)
     * @return com.vmware.nsx_policy.model.PolicyEdgeClusterMemberInterSiteBgpSummary
     */
    public GetInvocation get(
            String siteId,
            String enforcementpointId,
            String edgeClusterId,
            String policyEdgeNodeId
    );

    /**
     * Has no setters. A get call carries only the four path IDs given to get.
     */
    interface GetInvocation extends Invocable<PolicyEdgeClusterMemberInterSiteBgpSummary> {
    }

}
