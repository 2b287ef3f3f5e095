package com.vmware.nsx.configs.central_config;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface NodeConfigProfilesTypes {

    /**
     * Wrapped as the stub's interface id; each operation name is paired with it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.configs.central_config.node_config_profiles";
}
