package com.vmware.nsx.configs.central_config;

/**
 * The service id of the "com.vmware.nsx.configs.central_config.node_config_profiles" service and the values of its enumerated parameters.
 */
public interface NodeConfigProfilesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.configs.central_config.node_config_profiles";
}
