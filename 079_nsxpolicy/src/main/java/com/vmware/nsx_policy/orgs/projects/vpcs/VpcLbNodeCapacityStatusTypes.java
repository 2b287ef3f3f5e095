package com.vmware.nsx_policy.orgs.projects.vpcs;

/**
 * Constants for the service. _VAPI_SERVICE_ID must match the identifier the stub passes to its
 * base class.
 */
public interface VpcLbNodeCapacityStatusTypes {

    /**
     * Possible value of the "source" parameter of get.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Possible value of the "source" parameter of get.
     */
    public static final String GET_SOURCE_CACHED = "cached";

    /**
     * Identifier of the service in canonical form.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lb_node_capacity_status";
}
