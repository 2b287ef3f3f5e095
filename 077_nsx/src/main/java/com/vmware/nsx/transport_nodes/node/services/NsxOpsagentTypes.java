package com.vmware.nsx.transport_nodes.node.services;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface NsxOpsagentTypes {

    /**
     * The service id under which every operation of this service is addressed.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.nsx_opsagent";
}
