/*
 * Service identifier, identical to the interface name GatewayInterfaceArpTableStub registers.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

public interface GatewayInterfaceArpTableTypes {
    public static final String _VAPI_SERVICE_ID =
        "com.vmware.nsx_policy.infra.tier_1s.segments.gateway_interface_arp_table";
}
