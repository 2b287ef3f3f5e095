/*
 * Holds the service id string for the cluster node tasks service.
 */
package com.vmware.nsx.cluster.node;

public interface TasksTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.tasks";
}
