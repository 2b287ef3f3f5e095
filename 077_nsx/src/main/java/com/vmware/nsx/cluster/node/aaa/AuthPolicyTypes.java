package com.vmware.nsx.cluster.node.aaa;

/**
 * The service id of the "com.vmware.nsx.cluster.node.aaa.auth_policy" service and the values of its enumerated parameters.
 */
public interface AuthPolicyTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.aaa.auth_policy";
}
