package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborsListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface class representing Neighbors service.
 * Corresponds to API GET /policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/neighbors.
 */
public interface Neighbors extends
    Service,
    NeighborsTypes,
    CompletionStageService {

    /**
    * Interface class representing list operation in API.
    * This is used to build the operation and invoke it to get the result.
    */
    interface ListInvocation extends Invocable<PolicyEdgeNodeBgpNeighborsListResult> {

        /**
        * Cursor
        * @param cursor {@link String} cursor indicating where the page starts.
        * @return Builder class instance with cursor parameter for the list operation.
        */
        Neighbors.ListInvocation cursor(String cursor);

        /**
        * Included Fields
        * @param includedFields {@link String} Comma separated list of fields that should be included in query result.
        * @return Builder class instance with includedFields parameter for the list operation.
        */
        Neighbors.ListInvocation includedFields(String includedFields);

        /**
        * Page Size
        * @param pageSize {@link Long} Maximum number of results to return in this page.
        * @return Builder class instance with pageSize parameter for the list operation.
        */
        Neighbors.ListInvocation pageSize(Long pageSize);

        /**
        * Sort In Ascending Order
        * @param sortAscending {@link Boolean} 
        * @return Builder class instance with sortAscending parameter for the list operation.
        */
        Neighbors.ListInvocation sortAscending(Boolean sortAscending);

        /**
        * Sort By
        * @param sortBy {@link String} Field by which records are sorted.
        * @return Builder class instance with sortBy parameter for the list operation.
        */
        Neighbors.ListInvocation sortBy(String sortBy);
    }

    /**
    * List all BGP neighbors of a given edge node.
     <p>
     * @param siteId PlaceHolder for parameter: Site ID Site id.
     * @param enforcementpointId PlaceHolder for parameter: Enforcement Point ID Enforcement point id.
     * @param edgeClusterId PlaceHolder for parameter: Edge Cluster ID  Edge cluster id.
     * @param policyEdgeNodeId PlaceHolder for parameter: Policy Edge Node ID Edge node id.
     * @return Builder class instance with required parameters for the list operation.
    */
    Neighbors.ListInvocation list(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId);


}
