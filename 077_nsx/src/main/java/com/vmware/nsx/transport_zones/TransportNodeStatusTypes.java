package com.vmware.nsx.transport_zones;

/**
 * The service id of the "com.vmware.nsx.transport_zones.transport_node_status" service and the values of its enumerated parameters.
 */
public interface TransportNodeStatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_zones.transport_node_status";
}
