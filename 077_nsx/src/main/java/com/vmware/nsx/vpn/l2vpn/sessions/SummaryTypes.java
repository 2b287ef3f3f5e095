package com.vmware.nsx.vpn.l2vpn.sessions;

/**
 * Constants of the ``Summary`` service.
 */
public interface SummaryTypes {

    /**
     * Source value for fetching the realtime summary.
     */
    public final static String GET_SOURCE_REALTIME = "realtime";
    /**
     * Source value for fetching the cached summary.
     */
    public final static String GET_SOURCE_CACHED = "cached";

    /**
     * Identifier of the service used in requests containing a reference to the
     * service interface.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.vpn.l2vpn.sessions.summary";
}
