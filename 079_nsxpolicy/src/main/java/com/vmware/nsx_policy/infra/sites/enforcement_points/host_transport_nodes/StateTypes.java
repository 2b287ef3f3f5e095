package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface StateTypes {

    /**
     * Service id for the state service of host transport nodes. A stub builds its interface
     * identifier from this id, and every method id of that stub derives from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.state";
}
