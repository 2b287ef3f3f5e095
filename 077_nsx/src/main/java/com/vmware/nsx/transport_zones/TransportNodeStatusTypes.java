package com.vmware.nsx.transport_zones;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface TransportNodeStatusTypes {

    /**
     * Compile-time constant, so classes that read it copy its value in when they are compiled.
     * After a change, those classes must be rebuilt as well.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_zones.transport_node_status";
}
