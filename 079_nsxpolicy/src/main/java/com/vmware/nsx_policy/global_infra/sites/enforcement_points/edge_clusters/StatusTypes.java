package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters;

/**
 * Interface used to expose common constants associated with the service
 */
public interface StatusTypes {

    // Possible value for ``source`` of method get
    static final String GET_SOURCE_REALTIME = "realtime";
    // Possible value for ``source`` of method get
    static final String GET_SOURCE_CACHED = "cached";
    // Id of the service.
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.status";

}
