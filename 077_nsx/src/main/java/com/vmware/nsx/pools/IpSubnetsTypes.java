package com.vmware.nsx.pools;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface IpSubnetsTypes {

    /**
     * Stubs build their interface identifier, and so every method id, from this string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.pools.ip_subnets";
}
