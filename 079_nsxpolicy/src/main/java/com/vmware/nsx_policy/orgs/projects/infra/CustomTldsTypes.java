package com.vmware.nsx_policy.orgs.projects.infra;

/**
 * Holds the service identifier of the CustomTlds service.
 */
public interface CustomTldsTypes {
    /**
     * This value must stay equal to the interface identifier passed in the stub constructor.
     */
    public static final String _VAPI_SERVICE_ID =
            "com.vmware.nsx_policy.orgs.projects.infra.custom_tlds";


}
