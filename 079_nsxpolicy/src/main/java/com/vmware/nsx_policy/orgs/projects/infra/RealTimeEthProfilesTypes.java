package com.vmware.nsx_policy.orgs.projects.infra;

/**
 * The service id of the "com.vmware.nsx_policy.orgs.projects.infra.real_time_eth_profiles" service and the values of its enumerated parameters.
 */
public interface RealTimeEthProfilesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.real_time_eth_profiles";
}
