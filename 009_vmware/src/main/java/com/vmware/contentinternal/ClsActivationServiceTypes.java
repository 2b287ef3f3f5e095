package com.vmware.contentinternal;

/**
 * Constants of the activation service.
 */
public interface ClsActivationServiceTypes {

    /**
     * Definition of the service name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.contentinternal.cls_activation_service";

}
