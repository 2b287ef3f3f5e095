package com.vmware.nsx_policy.orgs.projects.transit_gateways;

/**
 * <p>This class defines the service types related to the service {@link com.vmware.nsx_policy.orgs.projects.transit_gateways.RoutingTable}
 */
public interface RoutingTableTypes {


    /** Possible value for the component type of the list operation */
    String LIST_COMPONENT_TYPE_ROUTES = "DR_ROUTES";

    /** Possible value for the route source of the list operation */
    String LIST_ROUTE_SOURCE_BGP = "BGP";

    /** Possible value for the route source of the list operation */
    String LIST_ROUTE_SOURCE_STATIC = "STATIC";

    /** Possible value for the route source of the list operation */
    String LIST_ROUTE_SOURCE_CONNECTED = "CONNECTED";

    /** Possible value for the route source of the list operation */
    String LIST_ROUTE_SOURCE_OSPF = "OSPF";

    /**
     * This must match the interface id given in RoutingTableStub. A different value would address
     * a different service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.routing_table";
}
