package com.vmware.nsx;

/**
 * The service id of the "com.vmware.nsx.transport_nodes" service and the values of its enumerated parameters.
 */
public interface TransportNodesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes";
}
