package com.vmware.nsx.logical_router_ports;

/**
 * Contains constants for the operations defined in the
 * <em>com.vmware.nsx.logical_router_ports.arp_table</em> service.
 * 
 */
public interface ArpTableTypes {

    /**
     * This id becomes the InterfaceIdentifier for every method in ArpTableStub. The LIST_SOURCE_*
     * constants are the expected values for ListInvocation.source.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.logical_router_ports.arp_table";


    /* Data source types.
    */
    public static final String LIST_SOURCE_REALTIME = "realtime";
    public static final String LIST_SOURCE_CACHED = "cached";
}
