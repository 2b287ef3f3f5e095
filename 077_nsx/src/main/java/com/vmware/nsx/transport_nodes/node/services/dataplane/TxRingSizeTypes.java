package com.vmware.nsx.transport_nodes.node.services.dataplane;

/**
 * <p>The <code>TxRingSizeTypes</code> module provides classes and interfaces for
 * managing TX ring size of dataplane service.</p>
 */
public interface TxRingSizeTypes {

    /**
     * Service identifier to get corresponding service instance via
     * {@link com.vmware.vapi.bindings.StubFactory}.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.dataplane.tx_ring_size";

}
