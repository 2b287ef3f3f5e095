package com.vmware.appliance;



/**
 * Constants and data types of the service {@code com.vmware.appliance.shutdown}.
 */
public interface ShutdownTypes {
    /**
     * Must equal the interface identifier passed to the base class in ShutdownStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.shutdown";
}
