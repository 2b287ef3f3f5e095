package com.vmware.nsx_policy.alb.controller_nodes;

/**
 * The service id of the "com.vmware.nsx_policy.alb.controller_nodes.cloud" service and the values of its enumerated parameters.
 */
public interface CloudTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.alb.controller_nodes.cloud";
}
