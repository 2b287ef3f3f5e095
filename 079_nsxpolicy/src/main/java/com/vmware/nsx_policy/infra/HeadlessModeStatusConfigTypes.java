package com.vmware.nsx_policy.infra;

/**
 * The service id here matches the InterfaceIdentifier that HeadlessModeStatusConfigStub builds its
 * method ids from.
 */
public interface HeadlessModeStatusConfigTypes {


    /**
     * Service ID for this service
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.headless_mode_status_config";
}
