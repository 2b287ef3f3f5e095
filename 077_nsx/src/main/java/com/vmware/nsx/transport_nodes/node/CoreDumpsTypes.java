package com.vmware.nsx.transport_nodes.node;

/**
 * Types for the com.vmware.nsx.transport_nodes.node.core_dumps vapi service.
 */
public interface CoreDumpsTypes {

    /**
     * Must equal the InterfaceIdentifier string used in CoreDumpsStub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.core_dumps";
}
