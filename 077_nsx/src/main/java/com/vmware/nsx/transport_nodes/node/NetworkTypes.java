/*
 * Holds the service id that names the remote Network interface.
 */
package com.vmware.nsx.transport_nodes.node;

public interface NetworkTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.network";
}
