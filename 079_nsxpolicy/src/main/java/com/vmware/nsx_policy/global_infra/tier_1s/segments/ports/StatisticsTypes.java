package com.vmware.nsx_policy.global_infra.tier_1s.segments.ports;

/**
 * Class containing nested types and constants used in Statistics
 * 
 *
 */
public interface StatisticsTypes {
    /**
     * Must equal the InterfaceIdentifier string passed in the StatisticsStub constructor. Note
     * that GET_STATS_TYPE_STATS carries the value "DATAPATH_STATS", not "STATS".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.tier_1s.segments.ports.statistics";
    /**
     * Realtime statistics request
     */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Cached statistics request
     */
    public static final String GET_SOURCE_CACHED = "cached";
    /**
     * Stats of inter SR (between service routers) BGP neighbors
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    /**
     * Stats of user BGP neighbors
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    /**
     * Segment port statistics
     */
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";
}
