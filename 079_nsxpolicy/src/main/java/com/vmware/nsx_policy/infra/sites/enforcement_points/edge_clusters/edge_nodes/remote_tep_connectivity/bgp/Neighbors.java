package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborsListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service to get the inter-site BGP neighbors of a member of an edge cluster.
 */
public interface Neighbors extends Service, NeighborsTypes, CompletionStageService {

    /**
     * Retrieve inter-site BGP neighbors of an edge node.
     *
     * @param siteId Site ID (required)
     * @param enforcementpointId Enforcement Point ID (required)
     * @param edgeClusterId Edge Cluster ID (required)
     * @param policyEdgeNodeId Policy Edge Node ID (required)
     * @return com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborsListResult
     */
    public ListInvocation list(
            String siteId,
            String enforcementpointId,
            String edgeClusterId,
            String policyEdgeNodeId
    );

    /**
     * Builder returned by list. Each setter records one optional query parameter and returns the
     * same invocation so calls can be chained. A parameter whose setter is never called is never
     * added to the input struct.
     */
    interface ListInvocation extends Invocable<PolicyEdgeNodeBgpNeighborsListResult> {

        /**
         * Set parameter cursor
         *
         * @param cursor Opaque cursor to be used for getting next page of records (optional)
         **/
        ListInvocation cursor(String cursor);

        /**
         * Set parameter includedFields
         *
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         **/
        ListInvocation includedFields(String includedFields);

        /**
         * Set parameter pageSize
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         **/
        ListInvocation pageSize(Long pageSize);

        /**
         * Set parameter sortAscending
         *
         * @param sortAscending (optional)
         **/
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set parameter sortBy
         *
         * @param sortBy Field by which records are sorted (optional)
         **/
        ListInvocation sortBy(String sortBy);
    }

}
