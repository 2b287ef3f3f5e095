package com.vmware.nsx.pools;

/**
 * The service id of the "com.vmware.nsx.pools.ip_subnets" service and the values of its enumerated parameters.
 */
public interface IpSubnetsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.pools.ip_subnets";
}
