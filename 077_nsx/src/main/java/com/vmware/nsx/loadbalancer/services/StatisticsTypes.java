package com.vmware.nsx.loadbalancer.services;

/**
 * Service id and allowed source values for the statistics get call.
 */
public interface StatisticsTypes {

    /**
     * Has to match the identifier used in StatisticsStub.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.services.statistics";

    // possible value for <code>source</code> of method <code>get</code>: get realtime load balancer statistics
    public static final java.lang.String GET_SOURCE_REALTIME = "realtime";

    // possible value for <code>source</code> of method <code>get</code>: get cached load balancer statistics
    public static final java.lang.String GET_SOURCE_CACHED = "cached";

}
