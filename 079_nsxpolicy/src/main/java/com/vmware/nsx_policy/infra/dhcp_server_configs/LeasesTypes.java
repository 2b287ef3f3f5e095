package com.vmware.nsx_policy.infra.dhcp_server_configs;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface LeasesTypes {

    /**
     * This names the leases service in the method ids built for it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.dhcp_server_configs.leases";
}
