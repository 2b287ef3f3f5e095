/*
 * Constants for the nodes service: create action value and service id.
 */
package com.vmware.nsx.cluster;

public interface NodesTypes {
    public static final String CREATE_ACTION_NODE = "add_cluster_node";

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.nodes";
}
