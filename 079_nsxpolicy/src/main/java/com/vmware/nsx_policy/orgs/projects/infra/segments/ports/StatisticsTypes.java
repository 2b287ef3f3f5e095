/*
 * Holds fixed string values grouped by the get call's bgp_neighbor_type, source and stats_type
 * fields, plus the service id that StatisticsStub also passes to its InterfaceIdentifier.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

public interface StatisticsTypes {


    public static final String GET_BGP_NEIGHBOR_TYPE_INTER_SR  = "INTER_SR";
    public static final String GET_BGP_NEIGHBOR_TYPE_USER  = "USER";


    public static final String GET_SOURCE_REALTIME  = "realtime";
    public static final String GET_SOURCE_CACHED  = "cached";


    public static final String GET_STATS_TYPE_STATS  = "DATAPATH_STATS";


    /**
     * Must stay equal to the interface id string in StatisticsStub's constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.ports.statistics";
}
