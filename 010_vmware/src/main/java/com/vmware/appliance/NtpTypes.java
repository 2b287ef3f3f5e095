package com.vmware.appliance;



/**
 * Constants and data types of the service {@code com.vmware.appliance.ntp}.
 */
public interface NtpTypes {
    /**
     * Must equal the interface identifier passed to the base class in NtpStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.ntp";
}
