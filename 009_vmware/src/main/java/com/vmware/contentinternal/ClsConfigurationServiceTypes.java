package com.vmware.contentinternal;

/**
 * Constants of the content library configuration service.
 */
public interface ClsConfigurationServiceTypes {

    /**
     * Definition of the service name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.contentinternal.cls_configuration_service";

}
