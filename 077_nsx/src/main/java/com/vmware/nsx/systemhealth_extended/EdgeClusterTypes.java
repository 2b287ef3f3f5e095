package com.vmware.nsx.systemhealth_extended;

/**
 * Edge Cluster metrics provide a list and summary of system metics, events, and
 * logs for Edge Clusters, such as CPU, memory usage, disk utilization,
 * high-availability tunnel and node status, high_level load characteristics,
 * event and log summary.
 */

public interface EdgeClusterTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth_extended.edge_cluster";
    /**
     * Values for the source filter. They are sent as plain strings through ListInvocation.source,
     * and nothing in the stub checks them.
     */
    public static final String LIST_SOURCE_REALTIME = "realtime";
    public static final String LIST_SOURCE_CACHED = "cached";
}
