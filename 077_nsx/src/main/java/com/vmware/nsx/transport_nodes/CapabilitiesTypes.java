package com.vmware.nsx.transport_nodes;

/**
 * Defines the service identifier constant.
 */
public interface CapabilitiesTypes {
    /**
     * Every method identifier of this stub is built from this name, so it must match the server's
     * service name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.capabilities";
}
