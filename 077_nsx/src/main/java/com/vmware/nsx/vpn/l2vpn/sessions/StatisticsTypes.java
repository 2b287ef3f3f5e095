package com.vmware.nsx.vpn.l2vpn.sessions;

/**
 * Constants of the ``Statistics`` service.
 */
public interface StatisticsTypes {

    /**
     * Type of statistics to be fetched : realtime or cached.
     */
    public final static String GET_SOURCE_REALTIME = "realtime";
    /**
     * Type of statistics to be fetched : realtime or cached.
     */
    public final static String GET_SOURCE_CACHED = "cached";

    /**
     * Identifier of the service used in requests containing a reference to the
     * service interface.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.vpn.l2vpn.sessions.statistics";
}
