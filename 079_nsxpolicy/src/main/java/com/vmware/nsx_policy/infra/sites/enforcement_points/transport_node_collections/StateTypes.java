package com.vmware.nsx_policy.infra.sites.enforcement_points.transport_node_collections;

/**
 * The service id of the "com.vmware.nsx_policy.infra.sites.enforcement_points.transport_node_collections.state" service and the values of its enumerated parameters.
 */
public interface StateTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.transport_node_collections.state";
}
