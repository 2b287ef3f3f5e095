package com.vmware.nsx.loadbalancer.services.virtual_servers;

/**
 * Constants of the virtual server statistics service.
 *
 */
public interface StatisticsTypes {

    /**
     * Service ID.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.services.virtual_servers.statistics";

    /**
     * Allowed values for the {@code source} parameter of the get method.
     */
    String GET_SOURCE_REALTIME = "realtime";
    /**
     * "realtime" and "cached" are the only documented values for get's source.
     */
    String GET_SOURCE_CACHED = "cached";

    /**
     * Allowed values for the {@code source} parameter of the list method.
     */
    String LIST_SOURCE_REALTIME = "realtime";
    /**
     * list repeats the same strings under its own names, so each operation's values can be
     * referenced on their own.
     */
    String LIST_SOURCE_CACHED = "cached";
}
