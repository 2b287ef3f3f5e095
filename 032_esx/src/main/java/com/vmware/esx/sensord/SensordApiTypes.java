package com.vmware.esx.sensord;

/**
 * Represents the common resource definition for the service in the vAPI metadata.
 * 
 */
public interface SensordApiTypes {
    /**
     * Must match the interface identifier used by SensordApiStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.sensord.sensord_api";


}
