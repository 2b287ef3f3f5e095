package com.vmware.nsx.node;

/**
 * The service id of the "com.vmware.nsx.node.users" service and the values of its enumerated parameters.
 */
public interface UsersTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.users";
}
