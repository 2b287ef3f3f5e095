package com.vmware.nsx.trust_management;

/**
 * The service id of the "com.vmware.nsx.trust_management.oidc_uris" service and the values of its enumerated parameters.
 */
public interface OidcUrisTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management.oidc_uris";
}
