package com.vmware.nsx.pools;

/**
 * Defines the types, fields, and enumerations for IpPools.
 */
public interface IpPoolsTypes {

    /**
     * Possible value for <tt>action</tt> of method
     * {@link com.vmware.nsx.pools.IpPools#allocateorrelease}.
     *
     * Release the allocation.
     */
    public static final String ALLOCATEORRELEASE_ACTION_RELEASE = "RELEASE";
    /**
     * Possible value for <tt>action</tt> of method
     * {@link com.vmware.nsx.pools.IpPools#allocateorrelease}.
     *
     * Allocate an IP from the pool.
     */
    public static final String ALLOCATEORRELEASE_ACTION_ALLOCATE = "ALLOCATE";
    /**
     * Identifier of the vAPI service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.pools.ip_pools";
}
