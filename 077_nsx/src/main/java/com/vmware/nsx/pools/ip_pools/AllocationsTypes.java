package com.vmware.nsx.pools.ip_pools;

/**
 * The service id of the "com.vmware.nsx.pools.ip_pools.allocations" service and the values of its enumerated parameters.
 */
public interface AllocationsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.pools.ip_pools.allocations";
}
