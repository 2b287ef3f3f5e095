package com.vmware.nsx_policy.orgs.projects.infra;

/**
 * The service id of the "com.vmware.nsx_policy.orgs.projects.infra.ip_discovery_profiles" service and the values of its enumerated parameters.
 */
public interface IpDiscoveryProfilesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.ip_discovery_profiles";
}
