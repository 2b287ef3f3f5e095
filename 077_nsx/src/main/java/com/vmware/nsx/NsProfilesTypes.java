package com.vmware.nsx;

/**
 * The service id of the "com.vmware.nsx.ns_profiles" service and the values of its enumerated parameters.
 */
public interface NsProfilesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.ns_profiles";
}
