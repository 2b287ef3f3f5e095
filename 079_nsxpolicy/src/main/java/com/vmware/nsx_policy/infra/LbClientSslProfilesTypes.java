package com.vmware.nsx_policy.infra;

/**
 * The service id of the "com.vmware.nsx_policy.infra.lb_client_ssl_profiles" service and the values of its enumerated parameters.
 */
public interface LbClientSslProfilesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.lb_client_ssl_profiles";
}
