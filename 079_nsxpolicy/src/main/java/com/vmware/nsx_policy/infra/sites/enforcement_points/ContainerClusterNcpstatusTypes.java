package com.vmware.nsx_policy.infra.sites.enforcement_points;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ContainerClusterNcpstatusTypes {

    /**
     * Id of container_cluster_ncpstatus. Here the field name is enforcement_point_id, with an
     * underscore.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.container_cluster_ncpstatus";
}
