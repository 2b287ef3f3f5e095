/*
 * Holds the string values that the list call's route_source, source and vrf_table filters take,
 * and the service id.
 */
package com.vmware.nsx.logical_routers.routing;

/**
 * Browsing logical router routing table on management plane cache
 * 
 * 
 */
public interface RoutingTableTypes {

    /**
     * Route source and VRF values are uppercase while source values are lowercase.
     */
    public final static String LIST_ROUTE_SOURCE_BGP = "BGP";
    public final static String LIST_ROUTE_SOURCE_STATIC = "STATIC";
    public final static String LIST_ROUTE_SOURCE_CONNECTED = "CONNECTED";
    public final static String LIST_ROUTE_SOURCE_OSPF = "OSPF";
    public final static String LIST_SOURCE_REALTIME = "realtime";
    public final static String LIST_SOURCE_CACHED = "cached";
    public final static String LIST_VRF_TABLE_DEFAULT = "DEFAULT";
    public final static String LIST_VRF_TABLE_INTER_SR = "INTER_SR";
    /**
     * Matches the id RoutingTableStub passes to InterfaceIdentifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.logical_routers.routing.routing_table";

}
