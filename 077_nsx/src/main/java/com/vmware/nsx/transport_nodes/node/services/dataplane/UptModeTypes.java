package com.vmware.nsx.transport_nodes.node.services.dataplane;

/**
 * <p>The <code>UptModeTypes</code> module provides classes and interfaces for
 * managing UPT mode of dataplane service.</p>
 */
public interface UptModeTypes {

    /**
     * Service identifier to get corresponding service instance via
     * {@link com.vmware.vapi.bindings.StubFactory}.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.dataplane.upt_mode";

}
