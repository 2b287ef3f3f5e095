package com.vmware.nsx.node.aaa;

/**
 * The service id of the "com.vmware.nsx.node.aaa.auth_policy" service and the values of its enumerated parameters.
 */
public interface AuthPolicyTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.aaa.auth_policy";
}
