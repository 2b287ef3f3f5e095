/*
 * Holds the service identifier matching the stub's interface identifier string.
 */
package com.vmware.nsx_policy.system_config;

public interface AutoEnableGatewayFirewallTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.system_config.auto_enable_gateway_firewall";

}
