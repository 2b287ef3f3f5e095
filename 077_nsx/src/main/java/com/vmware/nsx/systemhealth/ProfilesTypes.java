package com.vmware.nsx.systemhealth;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ProfilesTypes {

    /**
     * Dotted id of the profiles service; this interface declares no enumerated values.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth.profiles";
}
