package com.vmware.nsx.loadbalancer.services;

/**
 * Service id and allowed source values for the status get call.
 */
public interface StatusTypes {

    /**
     * Has to equal the identifier used in StatusStub.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.services.status";

    // possible value for <code>source</code> of method <code>get</code>: get realtime load balancer status
    public static final java.lang.String GET_SOURCE_REALTIME = "realtime";

    // possible value for <code>source</code> of method <code>get</code>: get cached load balancer status
    public static final java.lang.String GET_SOURCE_CACHED = "cached";

}
