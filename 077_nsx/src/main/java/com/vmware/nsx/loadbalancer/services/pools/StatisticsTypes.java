package com.vmware.nsx.loadbalancer.services.pools;

/**
 * Interface defining shared data types for
 * com.vmware.nsx.loadbalancer.services.pools.statistics. This is an internal
 * interface and users should not use this directly.
 */
public interface StatisticsTypes {

    /**
     * Source value requesting realtime statistics.
     */
    public final static String GET_SOURCE_REALTIME = "realtime";

    /**
     * Source value requesting cached statistics.
     */
    public final static String GET_SOURCE_CACHED = "cached";

    /**
     * service identifier corresponding to the IDL defined interface.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.services.pools.statistics";

}
