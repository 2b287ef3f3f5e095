package com.vmware.nsx_policy.infra.route_controllers.interfaces;

/**
 * String constants listing allowed values for the query parameters and naming the service.
 */
public interface StatisticsTypes {

    // Possible value for ``bgpNeighborType`` of Statistics.GetInvocation
    public final static String GET_BGP_NEIGHBOR_TYPE_USER = "USER";
    // Possible value for ``statsType`` of Statistics.GetInvocation
    public final static String GET_STATS_TYPE_STATS = "DATAPATH_STATS";

    // Service id of the service
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.route_controllers.interfaces.statistics";

}
