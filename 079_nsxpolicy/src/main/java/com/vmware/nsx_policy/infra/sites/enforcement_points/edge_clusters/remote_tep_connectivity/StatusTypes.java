package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity;

/**
 * Constants of the remote tunnel connectivity status service.
 */
public  interface StatusTypes {
    /**
     * The service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity.status";
}
