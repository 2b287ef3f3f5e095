/*
 * Holds named string values for the statistics get arguments bgp neighbor type, source and stats
 * type, and the identifier of the statistics service.
 */
package com.vmware.nsx_policy.global_infra.segments.inter_site_forwarder;

public interface StatisticsTypes {

    public final static String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";

    public final static String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    /**
     * Get realtime state information
     */
    public final static String GET_SOURCE_REALTIME = "realtime";
    /**
     * Get cached state information
     */
    public final static String GET_SOURCE_CACHED = "cached";

    public final static String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

    /**
     * Same text as the interface identifier the stub passes to its base class.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.segments.inter_site_forwarder.statistics";
}
