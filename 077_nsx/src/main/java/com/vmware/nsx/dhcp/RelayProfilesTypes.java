package com.vmware.nsx.dhcp;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface RelayProfilesTypes {

    /**
     * Wrapped as an interface id; operation names are paired with it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.dhcp.relay_profiles";
}
