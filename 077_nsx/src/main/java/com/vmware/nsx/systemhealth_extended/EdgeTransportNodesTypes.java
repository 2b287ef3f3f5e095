/*
 * Named values for list's source parameter, plus the service id used by the edge stub.
 */
package com.vmware.nsx.systemhealth_extended;

public interface EdgeTransportNodesTypes  {

    public final static String LIST_SOURCE_REALTIME = "realtime";
    public final static String LIST_SOURCE_CACHED = "cached";
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth_extended.edge_transport_nodes";
}
