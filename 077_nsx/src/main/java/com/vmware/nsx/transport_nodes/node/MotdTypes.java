/*
 * Holds the service id that names the remote Motd interface.
 */
package com.vmware.nsx.transport_nodes.node;

public interface MotdTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.motd";
}
