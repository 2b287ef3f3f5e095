package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation;

/**
 * Edge Cluster allocation status
 *
 */

public interface Status
    extends
        com.vmware.vapi.bindings.Service,
        StatusTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Get current allocation status of Edge Cluster
     *
     * @param siteId ID of the site (required)
     * @param enforcementpointId ID of the enforcement point (required)
     * @param edgeClusterId ID of the edge cluster (required)
     * @return com.vmware.nsx_policy.model.PolicyEdgeClusterAllocationStatus
     *      Allocation Status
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
        String edgeClusterId
    );

    /**
     * Interface to get execution context of method <em>get</em> in Status
     * service.
     */
    interface GetInvocation
    extends
        com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyEdgeClusterAllocationStatus> {

    }

}
