package com.vmware.nsx.logical_routers.routing;

/**
 * Browsing logical router routing table on management plane cache
 * 
 * 
 */
public interface RouteTableTypes {

    /**
     * Accepted values for the source option.
     */
    public final static String LIST_SOURCE_REALTIME = "realtime";
    public final static String LIST_SOURCE_CACHED = "cached";
    /**
     * Must equal the InterfaceIdentifier string RouteTableStub passes to Stub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.logical_routers.routing.route_table";

}
