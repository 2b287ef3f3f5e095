package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.nat;

/**
 * Statistics about NAT data path counters in an Edge Node
 *
 */

public interface Statistics
    extends
        com.vmware.vapi.bindings.Service,
        StatisticsTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Get NAT data path statistics for an Edge Node
     *
     * @param siteId ID of the site (required)
     * @param enforcementpointId ID of the enforcement point (required)
     * @param edgeClusterId ID of the edge cluster (required)
     * @param policyEdgeNodeId Edge Node ID (required)
     * @return com.vmware.nsx_policy.model.NatStatisticsPerPolicyEdgeNode
     *      Statistics details per Edge Node
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Gateway Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *     Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *     Not Found
     */
    GetInvocation
    get(
        String siteId,
        String enforcementpointId,
        String edgeClusterId,
        String policyEdgeNodeId
    );

    /**
     * Interface to get execution context of method <em>get</em> in Statistics
     * service.
     */
    interface GetInvocation
    extends
        com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.NatStatisticsPerPolicyEdgeNode> {

        /**
         * Set the input parameter {@code enforcement_point_path}.
         *
         * @param enforcementPointPath Enforcement point path
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Set the input parameter {@code source}.
         *
         * @param source Source of the data ({@code realtime} or {@code cached})
         */
        GetInvocation source(String source);
    }

}
