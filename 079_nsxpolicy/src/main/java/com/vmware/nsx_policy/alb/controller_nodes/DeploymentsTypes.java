package com.vmware.nsx_policy.alb.controller_nodes;

/**
 * The service id of the "com.vmware.nsx_policy.alb.controller_nodes.deployments" service and the values of its enumerated parameters.
 */
public interface DeploymentsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.alb.controller_nodes.deployments";
}
