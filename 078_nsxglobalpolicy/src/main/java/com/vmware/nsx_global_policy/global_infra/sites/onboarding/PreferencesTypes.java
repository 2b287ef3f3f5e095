package com.vmware.nsx_global_policy.global_infra.sites.onboarding;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface PreferencesTypes {

    /**
     * Calls to this service are addressed by this id, so it must equal the server's service name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.sites.onboarding.preferences";
}
