package com.vmware.nsx.transport_nodes.node.services.dataplane;

/**
 * <p>The <code>StatusTypes</code> module provides classes and interfaces for
 * managing dataplane service on a transport-node.</p>
 */
public interface StatusTypes {

    /**
     * Service identifier to get corresponding service instance via
     * {@link com.vmware.vapi.bindings.StubFactory}.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.dataplane.status";

}
