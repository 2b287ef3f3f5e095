package com.vmware.nsx_policy.orgs.projects.transit_gateways;

/**
 * Structures, Enumerations and exception that will be used by APIs
 */
public interface ForwardingTableTypes{

    /**
     * Possible value for the enum component_type: DR_ROUTES
     */
    public static final String LIST_COMPONENT_TYPE_ROUTES ="DR_ROUTES";

    /**
     * Possible value for the enum route_source: BGP
     */
    public static final String LIST_ROUTE_SOURCE_BGP ="BGP";

    /**
     * Possible value for the enum route_source: STATIC
     */
    public static final String LIST_ROUTE_SOURCE_STATIC ="STATIC";

    /**
     * Possible value for the enum route_source: CONNECTED
     */
    public static final String LIST_ROUTE_SOURCE_CONNECTED ="CONNECTED";

    /**
     * Possible value for the enum route_source: OSPF
     */
    public static final String LIST_ROUTE_SOURCE_OSPF ="OSPF";

    /**
     * Fully qualified service identifier string
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.forwarding_table";

}
