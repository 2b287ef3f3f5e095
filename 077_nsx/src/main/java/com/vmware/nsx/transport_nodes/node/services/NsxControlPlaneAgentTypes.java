/*
 * Holds the service identifier string for the control plane agent bindings.
 */
package com.vmware.nsx.transport_nodes.node.services;

public interface NsxControlPlaneAgentTypes {

    String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.nsx_control_plane_agent";
}
