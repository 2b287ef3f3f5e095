package com.vmware.nsx_policy.aaa;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface RoleBindingsTypes {

    /**
     * The stub builds its interface id and all method ids from this string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.aaa.role_bindings";
}
