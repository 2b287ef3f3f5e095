package com.vmware.nsx_policy.infra.session_timer_profiles;

/**
 * The service id of the "com.vmware.nsx_policy.infra.session_timer_profiles.bindings" service and the values of its enumerated parameters.
 */
public interface BindingsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.session_timer_profiles.bindings";
}
