package com.vmware.nsx_policy.alb.controller_nodes;

/**
 * The service id of the "com.vmware.nsx_policy.alb.controller_nodes.user_credential" service and the values of its enumerated parameters.
 */
public interface UserCredentialTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.alb.controller_nodes.user_credential";
}
