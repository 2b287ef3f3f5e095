/*
 * Constants for the list operation's source strings and the service identifier the cluster stub
 * binds to.
 */
package com.vmware.nsx.systemhealth_extended;

public interface VirtualNetworkApplianceClusterTypes {

    public final static String LIST_SOURCE_REALTIME = "realtime";
    public final static String LIST_SOURCE_CACHED = "cached";
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth_extended.virtual_network_appliance_cluster";
}
