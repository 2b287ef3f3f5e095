package com.vmware.nsx_policy.global_infra.sha;

/**
 * The service id of the "com.vmware.nsx_policy.global_infra.sha.plugin_status" service and the values of its enumerated parameters.
 */
public interface PluginStatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.sha.plugin_status";
}
