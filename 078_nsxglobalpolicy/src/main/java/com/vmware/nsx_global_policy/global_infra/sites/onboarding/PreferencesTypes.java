package com.vmware.nsx_global_policy.global_infra.sites.onboarding;

/**
 * The service id of the "com.vmware.nsx_global_policy.global_infra.sites.onboarding.preferences" service and the values of its enumerated parameters.
 */
public interface PreferencesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.sites.onboarding.preferences";
}
