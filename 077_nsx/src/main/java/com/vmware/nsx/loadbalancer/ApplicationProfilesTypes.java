package com.vmware.nsx.loadbalancer;

/**
 * Common interface of all {@link ApplicationProfiles} bindings
 * stubs.
 */
public interface ApplicationProfilesTypes {

    /**
     * Application Profile Type
     */
    public static final String LIST_TYPE_LBHTTPPROFILE =
        "LbHttpProfile";
    /**
     * Application Profile Type
     */
    public static final String LIST_TYPE_LBFASTTCPPROFILE =
        "LbFastTcpProfile";
    /**
     * Application Profile Type
     */
    public static final String LIST_TYPE_LBFASTUDPPROFILE =
        "LbFastUdpProfile";

    /**
     * Identifier of the corresponding vAPI service
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.application_profiles";
}
