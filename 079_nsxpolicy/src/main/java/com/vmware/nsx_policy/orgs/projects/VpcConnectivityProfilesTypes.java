package com.vmware.nsx_policy.orgs.projects;

/**
 * Types of the vpc_connectivity_profiles service.
 */
public interface VpcConnectivityProfilesTypes {
    /**
     * Identifier of the vpc_connectivity_profiles service.
     **/
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpc_connectivity_profiles";

}
