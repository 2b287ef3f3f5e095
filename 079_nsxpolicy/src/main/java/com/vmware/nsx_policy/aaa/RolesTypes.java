package com.vmware.nsx_policy.aaa;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface RolesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.aaa.roles";
}
