package com.vmware.nsx_policy.infra;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface LbServerSslProfilesTypes {

    /**
     * Service id string. Stubs build their interface id from a string like this, and every method
     * id of the service sits under that interface id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.lb_server_ssl_profiles";
}
