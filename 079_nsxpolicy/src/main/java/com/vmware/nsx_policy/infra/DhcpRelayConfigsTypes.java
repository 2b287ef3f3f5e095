package com.vmware.nsx_policy.infra;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DhcpRelayConfigsTypes {

    /**
     * Inherited by DhcpRelayConfigs, so the id is reachable through the service interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.dhcp_relay_configs";
}
