package com.vmware.content;



/**
 * Constants and data types of the service {@code com.vmware.content.configuration}.
 */
public interface ConfigurationTypes {
    /**
     * Service identifier; this service defines no nested types.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.content.configuration";
}
