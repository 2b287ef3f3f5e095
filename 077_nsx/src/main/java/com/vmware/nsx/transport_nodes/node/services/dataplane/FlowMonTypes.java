/*
 * Holds the service id string that FlowMonStub also uses as its interface id.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

public interface FlowMonTypes {

	public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.dataplane.flow_mon";
}
