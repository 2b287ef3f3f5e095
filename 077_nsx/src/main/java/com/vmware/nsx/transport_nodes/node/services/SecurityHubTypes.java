/*
 * Holds the service identifier string that SecurityHubStub passes to its Stub base.
 */
package com.vmware.nsx.transport_nodes.node.services;

/**
 * Type definitions for com.vmware.nsx.transport_nodes.node.services
 */
public interface SecurityHubTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.security_hub";

}
