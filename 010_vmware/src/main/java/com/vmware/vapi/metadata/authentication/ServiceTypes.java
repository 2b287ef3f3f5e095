package com.vmware.vapi.metadata.authentication;



/**
 * Constants and data types of the service {@code com.vmware.vapi.metadata.authentication.service}.
 */
public interface ServiceTypes {
    /**
     * Service identifier, the same name the operation definitions describe.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vapi.metadata.authentication.service";
}
