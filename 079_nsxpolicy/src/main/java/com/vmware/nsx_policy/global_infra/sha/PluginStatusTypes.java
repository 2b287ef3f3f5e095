package com.vmware.nsx_policy.global_infra.sha;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface PluginStatusTypes {

    /**
     * Service id for plugin status, distinct from the plugin profiles id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.sha.plugin_status";
}
