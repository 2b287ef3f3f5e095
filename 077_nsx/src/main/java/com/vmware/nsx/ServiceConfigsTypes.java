package com.vmware.nsx;

/**
 * Constants for ServiceConfigs; the service id matches the stub's interface id.
 */
public interface ServiceConfigsTypes {

    /**
     * The fully qualified interface name {@code com.vmware.nsx.service_configs}
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.service_configs";

}
