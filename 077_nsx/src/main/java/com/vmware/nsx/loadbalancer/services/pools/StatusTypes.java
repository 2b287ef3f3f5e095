package com.vmware.nsx.loadbalancer.services.pools;

/**
 * Constants of the pool status service.
 *
 */
public interface StatusTypes {

    /**
     * Service ID.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.services.pools.status";

    /**
     * Allowed values for the {@code source} parameter of the get method.
     */
    String GET_SOURCE_REALTIME = "realtime";
    /**
     * "realtime" and "cached" are the only documented values for get's source parameter.
     */
    String GET_SOURCE_CACHED = "cached";

    /**
     * Allowed values for the {@code source} parameter of the list method.
     */
    String LIST_SOURCE_REALTIME = "realtime";
    /**
     * list uses the same two strings under separate names, so each operation's values can be
     * referenced independently.
     */
    String LIST_SOURCE_CACHED = "cached";
}
