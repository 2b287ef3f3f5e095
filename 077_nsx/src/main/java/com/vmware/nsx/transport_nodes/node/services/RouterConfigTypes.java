/*
 * Holds the service identifier that RouterConfigStub repeats as a literal.
 */
package com.vmware.nsx.transport_nodes.node.services;

public interface RouterConfigTypes  {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.router_config";
}
