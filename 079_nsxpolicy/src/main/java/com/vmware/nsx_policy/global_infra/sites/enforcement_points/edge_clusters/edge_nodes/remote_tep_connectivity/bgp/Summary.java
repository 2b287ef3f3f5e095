package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.nsx_policy.model.PolicyEdgeClusterMemberInterSiteBgpSummary;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface class representing Summary service.
 * Corresponds to API GET /policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/summary.
 */
public interface Summary extends
    Service,
    SummaryTypes,
    CompletionStageService {

    /**
    * Interface class representing get operation in API.
    * This is used to build the operation and invoke it to get the result.
    */
    interface GetInvocation extends Invocable<PolicyEdgeClusterMemberInterSiteBgpSummary> {
    }

    /**
    * Inter-site BGP Summary for an edge cluster member
     <p>
     * @param siteId PlaceHolder for parameter: Site ID Site id.
     * @param enforcementpointId PlaceHolder for parameter: Enforcement Point ID Enforcement point id.
     * @param edgeClusterId PlaceHolder for parameter: Edge Cluster ID  Edge cluster id.
     * @param policyEdgeNodeId PlaceHolder for parameter: Policy Edge Node ID Edge node id.
     * @return Builder class instance with required parameters for the get operation.
    */
    Summary.GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId);


}
