package com.vmware.nsx.node.services;

/**
 * HTTP service on the node.
 */
public interface HttpTypes {

    /**
     * Fully qualified name of http service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.http";
}
