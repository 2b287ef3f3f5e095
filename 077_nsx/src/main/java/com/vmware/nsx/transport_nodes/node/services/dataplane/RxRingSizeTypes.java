package com.vmware.nsx.transport_nodes.node.services.dataplane;

/**
 * <p>The <code>RxRingSizeTypes</code> module provides classes and interfaces for
 * managing RX ring size of dataplane service.</p>
 */
public interface RxRingSizeTypes {

    /**
     * Service identifier to get corresponding service instance via
     * {@link com.vmware.vapi.bindings.StubFactory}.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.dataplane.rx_ring_size";

}
