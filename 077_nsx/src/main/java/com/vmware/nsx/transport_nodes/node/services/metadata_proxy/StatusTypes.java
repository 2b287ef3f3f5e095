package com.vmware.nsx.transport_nodes.node.services.metadata_proxy;

/**
 * Types refers for Status
 * <p>
 * This service is to get Metadata proxy service status.
 */
public interface StatusTypes {

    /**
     * StatusStub builds its interface identifier from this, so every call is addressed to it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.metadata_proxy.status";
}
