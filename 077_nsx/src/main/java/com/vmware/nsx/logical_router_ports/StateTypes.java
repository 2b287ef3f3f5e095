package com.vmware.nsx.logical_router_ports;

/**
 * Contains constants for the operations defined in the
 * <em>com.vmware.nsx.logical_router_ports.state</em> service.
 * 
 */
public interface StateTypes {

    /**
     * This id becomes the InterfaceIdentifier for every method in StateStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.logical_router_ports.state";

}
