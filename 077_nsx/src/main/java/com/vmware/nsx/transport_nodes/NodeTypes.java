package com.vmware.nsx.transport_nodes;

/**
 * The service id of the "com.vmware.nsx.transport_nodes.node" service and the values of its enumerated parameters.
 */
public interface NodeTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node";
}
