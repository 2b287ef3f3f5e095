package com.vmware.nsx.systemhealth.transport_nodes.container.hyperbus;

/**
 * Provides status of Hyperbus running on the Transport Node.
 */

public interface StatusTypes {

    /**
     * Same string the stub passes as its interface identifier. Change both or neither.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth.transport_nodes.container.hyperbus.status";
}
