package com.vmware.nsx_global_policy.global_infra.sites;

/**
 * The service id of the "com.vmware.nsx_global_policy.global_infra.sites.onboarding" service and the values of its enumerated parameters.
 */
public interface OnboardingTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.sites.onboarding";
}
