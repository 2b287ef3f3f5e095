package com.vmware.nsx.transport_nodes.node.services.nestdb;

/**
 * Types refers for Status
 * <p>
 * This service is to get nestdb service status on a transport node.
 */
public interface StatusTypes {

    /**
     * StatusStub builds its interface identifier from this, so every call is addressed to it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.nestdb.status";
}
