package com.vmware.nsx.trust_management.oidc_uris;

/**
 * Must equal the interface id passed in UserOrGroupExistsStub's constructor.
 */
public interface UserOrGroupExistsTypes {

    /**
     * The fully qualified service name
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.oidc_uris.user_or_group_exists";

}
