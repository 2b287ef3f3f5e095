package com.vmware.nsx.transport_nodes.node;

/**
 * This class defines the service ID for the interface {@link Status}.
 */
public interface StatusTypes {

    /**
     * Service id for Status.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.status";

}
