package com.vmware.nsx.monitor.node;

/**
 * Vapi Interface Types for data.
 */
public interface DataTypes {

    /**
     * Must equal the interface identifier that DataStub passes to its superclass.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.monitor.node.data";
}
