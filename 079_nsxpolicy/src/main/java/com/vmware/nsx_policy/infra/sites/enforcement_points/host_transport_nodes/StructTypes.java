package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

/**
 * The service id of the "com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.struct" service and the values of its enumerated parameters.
 */
public interface StructTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.struct";
}
