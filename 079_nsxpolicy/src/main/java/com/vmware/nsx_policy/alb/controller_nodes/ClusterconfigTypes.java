package com.vmware.nsx_policy.alb.controller_nodes;

/**
 * The service id of the "com.vmware.nsx_policy.alb.controller_nodes.clusterconfig" service and the values of its enumerated parameters.
 */
public interface ClusterconfigTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.alb.controller_nodes.clusterconfig";
}
