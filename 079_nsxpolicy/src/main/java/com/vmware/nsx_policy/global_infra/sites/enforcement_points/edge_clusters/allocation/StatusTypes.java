package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation;

/**
 * Edge Cluster allocation status
 *
 */
public interface StatusTypes {

    /**
     * Identifier of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation.status";

}
