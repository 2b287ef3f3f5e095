package com.vmware.nsx.transport_nodes;

/**
 * Defines the service identifier constant.
 */
public interface ModulesTypes {
    /**
     * Must match the server's service name; the method identifiers are built from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.modules";
}
