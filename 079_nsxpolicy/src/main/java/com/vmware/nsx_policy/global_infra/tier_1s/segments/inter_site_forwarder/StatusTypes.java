package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

/**
 * The ``Status`` interface provides methods to get the current status of
 * the inter-site forwarder. The current status includes states of the
 * BGP neighbors on the service routers be configured as forwarding the
 * traffic through the interface of the segment or segments.
 */
public interface StatusTypes {

    /**
     * Must match the interface identifier passed in the StatusStub constructor. The GET_ constants
     * below give the documented values for the bgpNeighborType, source and statsType setters. They
     * are plain strings and nothing here enforces them.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.status";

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
