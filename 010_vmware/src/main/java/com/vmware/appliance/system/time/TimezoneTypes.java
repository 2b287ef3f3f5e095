package com.vmware.appliance.system.time;



/**
 * Constants and data types of the service {@code com.vmware.appliance.system.time.timezone}.
 */
public interface TimezoneTypes {
    /**
     * Service identifier only; this service declares no data types of its own.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.system.time.timezone";
}
