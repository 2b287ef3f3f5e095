/*
 * Constants for the status service: accepted bgp_neighbor_type and stats_type values, plus the
 * service identifier.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

public interface StatusTypes {


    public static final String LIST_BGP_NEIGHBOR_TYPE_USER = "USER";

    public static final String LIST_STATS_TYPE_STATS = "DATAPATH_STATS";

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.status";


}
