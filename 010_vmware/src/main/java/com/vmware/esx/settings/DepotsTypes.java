package com.vmware.esx.settings;



/**
 * Constants and data types of the service {@code com.vmware.esx.settings.depots}.
 */
public interface DepotsTypes {
    /**
     * Must equal the interface id that DepotsStub passes to its superclass.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.depots";
}
