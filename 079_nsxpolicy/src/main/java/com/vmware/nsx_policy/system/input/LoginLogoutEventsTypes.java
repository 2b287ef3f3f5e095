package com.vmware.nsx_policy.system.input;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface LoginLogoutEventsTypes {

    /**
     * The full id under which the runtime addresses this service; changing any part of it names a
     * different service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.system.input.login_logout_events";
}
