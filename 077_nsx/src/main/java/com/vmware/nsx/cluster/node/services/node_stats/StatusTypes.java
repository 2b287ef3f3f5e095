/*
 * Declares one constant, the same text the node_stats stub uses as its interface identifier.
 */
package com.vmware.nsx.cluster.node.services.node_stats;

public interface StatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.node_stats.status";
}
