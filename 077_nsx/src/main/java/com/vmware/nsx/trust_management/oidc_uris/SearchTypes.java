package com.vmware.nsx.trust_management.oidc_uris;

/**
 * Must equal the interface id passed in SearchStub's constructor.
 */
public interface SearchTypes {

    /**
     * The fully qualified service name
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.oidc_uris.search";

}
