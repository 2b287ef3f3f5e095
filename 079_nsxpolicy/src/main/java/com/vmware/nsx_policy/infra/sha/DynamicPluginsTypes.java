package com.vmware.nsx_policy.infra.sha;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DynamicPluginsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sha.dynamic_plugins";
}
