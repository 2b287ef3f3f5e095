/*
 * Constants for the statistics service: its vAPI service identifier and the accepted string values
 * for the get call's bgp_neighbor_type, source and stats_type query parameters.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.interface_groups;

public interface StatisticsTypes
{
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.tier_1s.locale_services.interface_groups.statistics";

    public final static String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    public final static String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    public final static String GET_SOURCE_REALTIME = "realtime";
    public final static String GET_SOURCE_CACHED = "cached";
    public final static String GET_STATS_TYPE_STATS = "DATAPATH_STATS";
}
