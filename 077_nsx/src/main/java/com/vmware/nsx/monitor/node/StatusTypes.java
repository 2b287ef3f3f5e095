package com.vmware.nsx.monitor.node;

/**
 * Vapi Interface Types for status.
 */
public interface StatusTypes {

    /**
     * Must equal the interface identifier that StatusStub passes to its superclass.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.monitor.node.status";
}
