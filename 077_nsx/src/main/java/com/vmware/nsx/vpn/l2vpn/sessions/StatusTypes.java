package com.vmware.nsx.vpn.l2vpn.sessions;

/**
 * Constants of the ``Status`` service.
 */
public interface StatusTypes {

    /**
     * Source value for fetching the realtime status.
     */
    public final static String GET_SOURCE_REALTIME = "realtime";
    /**
     * Source value for fetching the cached status.
     */
    public final static String GET_SOURCE_CACHED = "cached";

    /**
     * Identifier of the service used in requests containing a reference to the
     * service interface.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.vpn.l2vpn.sessions.status";
}
