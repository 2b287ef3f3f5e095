package com.vmware.nsx_policy.orgs.projects.infra.segments;

/**
 * Allowed values for the optional bgp_neighbor_type, source and stats_type parameters of the get
 * operation.
 */
public interface StatisticsTypes {


    /**
     * Service identifier used by client code to map to the correct interface
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.statistics";


    String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";

    String GET_BGP_NEIGHBOR_TYPE_USER = "USER";

    String GET_SOURCE_REALTIME = "realtime";

    String GET_SOURCE_CACHED = "cached";

    String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

}
