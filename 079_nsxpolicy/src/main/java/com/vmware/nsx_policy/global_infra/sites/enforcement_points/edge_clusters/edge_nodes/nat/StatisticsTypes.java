package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.nat;

/**
 * Statistics about NAT data path counters in an Edge Node
 *
 */
public interface StatisticsTypes {

    /**
     * Value {@code realtime} for the {@code source} parameter of {@code get}.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Value {@code cached} for the {@code source} parameter of {@code get}.
     */
    public static final String GET_SOURCE_CACHED = "cached";

    /**
     * Identifier of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.nat.statistics";

}
