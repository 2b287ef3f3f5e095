package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters;

/**
 * <p>This interface defines the constants related to this service that might
 * be needed by stub consumers.</p>
 */
public interface StatusTypes {

    /**
     * Values for the required source argument of Status.get.
     */
    String GET_SOURCE_REALTIME = "realtime";
    String GET_SOURCE_CACHED = "cached";



    /**
     * The fully qualified service identifier.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.status";

}
