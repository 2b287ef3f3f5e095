package com.vmware.nsx.systemhealth;

/**
 * The service id of the "com.vmware.nsx.systemhealth.profiles" service and the values of its enumerated parameters.
 */
public interface ProfilesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth.profiles";
}
