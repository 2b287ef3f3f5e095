package com.vmware.nsx_policy.infra.segments;

/**
 * Values for the get parameters, sent exactly as written. Case matters. The service id must match
 * the one built in StatisticsStub.
 */
public interface StatisticsTypes {

    /**
     * Edge
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";

    /**
     * User
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";

    /**
     * Get runtime state details real time.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";

    /**
     * Get runtime state details cached value.
     */
    public static final String GET_SOURCE_CACHED = "cached";

    /**
     * Datapath stats Use this this to include only the stats which are fetched from transport node directly.
     */
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";


    // Service ID for vAPI runtime
    static final public String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.statistics";
}
