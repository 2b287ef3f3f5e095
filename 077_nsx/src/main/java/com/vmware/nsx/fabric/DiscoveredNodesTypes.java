package com.vmware.nsx.fabric;

/**
 * The service id of the "com.vmware.nsx.fabric.discovered_nodes" service and the values of its enumerated parameters.
 */
public interface DiscoveredNodesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.discovered_nodes";
}
