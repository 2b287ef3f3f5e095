package com.vmware.nsx_policy.orgs.projects.infra;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface FloodProtectionProfilesTypes {

    /**
     * This id addresses every call to the service and must stay as written.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.flood_protection_profiles";
}
