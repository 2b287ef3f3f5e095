package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels;

/**
 * Constants of the tunnel statistics service.
 */
public  interface StatisticsTypes {
    /**
     * The service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels.statistics";
}
