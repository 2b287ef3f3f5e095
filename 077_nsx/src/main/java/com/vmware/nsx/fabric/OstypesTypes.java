package com.vmware.nsx.fabric;

/**
 * Operating system used for hosts.
 */
public interface OstypesTypes {

    /**
     * Must match the interface id used by OstypesStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.ostypes";
}
