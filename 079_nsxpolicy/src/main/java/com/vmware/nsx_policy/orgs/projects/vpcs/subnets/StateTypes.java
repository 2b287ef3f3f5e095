/*
 * Lists the allowed string values for the bgp_neighbor_type, source and stats_type options of get,
 * plus the service identifier that StateStub also uses.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

public interface StateTypes {

    public final static String GET_BGP_NEIGHBOR_TYPE_INTER_SR = "INTER_SR";
    public final static String GET_BGP_NEIGHBOR_TYPE_USER = "USER";

    public final static String GET_SOURCE_REALTIME = "realtime";
    public final static String GET_SOURCE_CACHED = "cached";

    public final static String GET_STATS_TYPE_STATS = "DATAPATH_STATS";
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.subnets.state";
}
