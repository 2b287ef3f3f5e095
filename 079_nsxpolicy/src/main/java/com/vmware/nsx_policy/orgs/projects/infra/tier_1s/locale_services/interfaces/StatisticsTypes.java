package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

/**
 * Constants for the interface statistics service.
 */
public interface StatisticsTypes {


    /**
     * Def value for operation get
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    /**
     * Def value for operation get
     */
    public static final String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    /**
     * Def value for operation get
     */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Def value for operation get
     */
    public static final String GET_SOURCE_CACHED = "cached";
    /**
     * Def value for operation get
     */
    public static final String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

    /**
     * Must equal the InterfaceIdentifier string that StatisticsStub passes to its base class; a
     * mismatch would make the two name different services.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.statistics";
}
