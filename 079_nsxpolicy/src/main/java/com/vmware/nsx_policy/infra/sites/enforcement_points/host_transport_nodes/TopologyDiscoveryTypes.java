package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

/**
 * Discovered Neighbor for all the uplinks
 */

public interface TopologyDiscoveryTypes {

    /**
     * The stub builds its InterfaceIdentifier from this ID, so changing it changes every method ID
     * the stub calls.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.topology_discovery";



}
