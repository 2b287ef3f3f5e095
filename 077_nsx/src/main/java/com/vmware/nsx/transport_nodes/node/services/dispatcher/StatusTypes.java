package com.vmware.nsx.transport_nodes.node.services.dispatcher;

/**
 * Holds the service id shared by the dispatcher Status and its stub.
 */
public interface StatusTypes {

    /**
     * Identifier of the service that this interface belongs to. This service
     * identifier can be used to generate a stub using
     * com.vmware.vapi.bindings.StubFactory
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.dispatcher.status";
}
