package com.vmware.nsx.transport_nodes.node;

/**
 * The service id of the "com.vmware.nsx.transport_nodes.node.processes" service and the values of its enumerated parameters.
 */
public interface ProcessesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.processes";
}
