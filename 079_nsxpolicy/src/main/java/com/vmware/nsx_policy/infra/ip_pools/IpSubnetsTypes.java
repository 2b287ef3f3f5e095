package com.vmware.nsx_policy.infra.ip_pools;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface IpSubnetsTypes {

    /**
     * Stubs use this as their interface id, and every method id is built from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.ip_pools.ip_subnets";
}
