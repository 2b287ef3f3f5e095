/*
 * Holds the service id string that the stub turns into its interface identifier.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

public interface VirtualNetworkAppliancesTypes {

    /**
     * Must match the service name the remote side exposes, because every method identifier in the
     * stub is built from it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances";
}
