package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups;

/**
 * Accepted values for the bgpNeighborType, source and statsType setters. They are sent unchanged,
 * so case matters: "USER" is uppercase, "realtime" is lowercase.
 */
public interface StatisticsTypes {
    /**
     * Inter SR (service router)BGP neighbor
     *
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    /**
     * USER BGP neighbor
     *
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    /**
     * Retrieve realtime statistics.
     *
     */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Retrieve stats from cache.
     *
     */
    public static final String GET_SOURCE_CACHED = "cached";
    /**
     * Datapath statistics.
     *
     */
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";
    /**
     * Same literal as the interface id built in StatisticsStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups.statistics";
}
