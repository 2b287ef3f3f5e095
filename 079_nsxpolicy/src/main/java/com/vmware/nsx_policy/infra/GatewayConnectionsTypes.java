/*
 * Holds the service id string naming the gateway connections service.
 */
package com.vmware.nsx_policy.infra;

/**
 * Simple types for GatewayConnections.
 */
public interface GatewayConnectionsTypes {

    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.gateway_connections";

}
