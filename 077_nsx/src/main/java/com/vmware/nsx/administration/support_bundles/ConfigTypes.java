package com.vmware.nsx.administration.support_bundles;

/**
 * Centralized holder for constants defined in the service
 */
public interface ConfigTypes {
    /**
     * Same string as the InterfaceIdentifier used in ConfigStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.administration.support_bundles.config";
}
