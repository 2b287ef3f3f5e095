package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface EdgeNodesTypes {

    /**
     * Stubs build their interface identifier from this id, so changing it retargets every call.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes";
}
