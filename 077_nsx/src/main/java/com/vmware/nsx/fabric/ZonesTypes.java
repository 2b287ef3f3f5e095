package com.vmware.nsx.fabric;

/**
 * The ZonesTypes interface defines the service identifier.
 */
public interface ZonesTypes {
    /**
     * Must match the interface id used by ZonesStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.zones";
}
