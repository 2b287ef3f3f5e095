/*
 * Holds the service identifier string, which matches the interface identifier the stub is built
 * with.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors;

public interface AdvertisedRoutesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors.advertised_routes";
}
