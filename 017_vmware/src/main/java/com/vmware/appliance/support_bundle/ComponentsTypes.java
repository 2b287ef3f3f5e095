package com.vmware.appliance.support_bundle;



/**
 * Constants and data types of the service {@code com.vmware.appliance.support_bundle.components}.
 */
public interface ComponentsTypes {
    /**
     * Service identifier that names the components service in every call.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.support_bundle.components";
}
