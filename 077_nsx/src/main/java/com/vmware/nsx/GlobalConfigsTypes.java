package com.vmware.nsx;

/**
 * This service id must stay equal to the InterfaceIdentifier passed to Stub in GlobalConfigsStub.
 */
public interface GlobalConfigsTypes {

    /**
     * Service id for runtime type resolution
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx.global_configs";
}
