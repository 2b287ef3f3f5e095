package com.vmware.nsx_policy.infra.sites.enforcement_points;

/**
 * The service id of the "com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters" service and the values of its enumerated parameters.
 */
public interface VirtualNetworkApplianceClustersTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters";
}
