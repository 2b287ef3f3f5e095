package com.vmware.nsx.transport_nodes.node.services;

/**
 * The service id of the "com.vmware.nsx.transport_nodes.node.services.ssh" service and the values of its enumerated parameters.
 */
public interface SshTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.ssh";
}
