package com.vmware.nsx_policy.infra;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DhcpServerConfigsTypes {

    /**
     * Service id; dhcp_server_configs mirrors the DhcpServerConfigs name in snake_case.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.dhcp_server_configs";
}
