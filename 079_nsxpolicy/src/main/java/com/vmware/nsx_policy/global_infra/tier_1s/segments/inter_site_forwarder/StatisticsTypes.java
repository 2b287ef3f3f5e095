package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

/**
 * The ``Statistics`` interface provides methods to get statistics/metrics
 * for
 * cross-site traffic through the segment of the inter-site forwarder on the
 * service routers of a Tier-1 gateway. The statistics include packet/byte
 * metrics.
 */
public interface StatisticsTypes {

    /**
     * Must equal the interface identifier passed in the StatisticsStub constructor. The GET_
     * constants below are the documented values for the bgpNeighborType, source and statsType
     * setters. They are plain strings and nothing here enforces them.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.statistics";

    /**
     *
     * 
     *         User BGP Neighbors
     * 
     *     
     */
    public final static String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    /**
     *
     * 
     *         InterSr BGP Neighbors
     * 
     *     
     */
    public final static String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    /**
     *
     * 
     *         To fetch statistics from realtime tier-1 seg fwder statistics data.
     * 
     *     
     */
    public final static String GET_SOURCE_REALTIME = "realtime";
    /**
     *
     * 
     *         To fetch statistics from cached tier-1 seg fwder statistics data.
     * 
     *     
     */
    public final static String GET_SOURCE_CACHED = "cached";
    /**
     *
     * 
     *         Datapath stats.
     * 
     *     
     */
    public final static String GET_STATS_TYPE_STATS = "DATAPATH_STATS";
    
}
