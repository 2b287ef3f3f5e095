package com.vmware.nsx.transport_node_collections;

/**
 * Defines the service identifier constant.
 */
public interface StateTypes {
    /**
     * Must match the service name on the server side; every method identifier of this stub is
     * built from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_node_collections.state";
}
