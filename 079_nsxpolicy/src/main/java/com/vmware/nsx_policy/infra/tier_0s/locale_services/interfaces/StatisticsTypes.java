package com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces;

public interface StatisticsTypes {

    /**
     * Must match the InterfaceIdentifier string in StatisticsStub, which the method identifiers
     * for get are built from.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces.statistics";


    /**
    * Acceptable values for the bgp_neighbor_type parameter are:
    *
    * - {@link #GET_BGP_NEIGHBOR_TYPE_INTER_SR}
    * - {@link #GET_BGP_NEIGHBOR_TYPE_USER}
    *
    */
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    /**
     * Sent verbatim as bgp_neighbor_type. The stub does not validate it.
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";

    /**
    * Acceptable values for the source parameter are:
    *
    * - {@link #GET_SOURCE_REALTIME}
    * - {@link #GET_SOURCE_CACHED}
    *
    */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Sent verbatim as source. These values are lowercase while the other constants here are
     * uppercase.
     */
    public static final String GET_SOURCE_CACHED = "cached";

    /**
    * Acceptable values for the stats_type parameter are:
    *
    * - {@link #GET_STATS_TYPE_STATS}
    *
    */
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

}
