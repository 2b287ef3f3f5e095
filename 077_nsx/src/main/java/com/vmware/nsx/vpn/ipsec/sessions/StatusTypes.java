package com.vmware.nsx.vpn.ipsec.sessions;

/**
 * These are the source values the status get accepts, plus the id that names the remote status
 * interface.
 */
public interface StatusTypes {


    /**
     * Possible value for {@link com.vmware.vapi.bindings.type.OptionalType} $input::source of operation get
     */
    public static final String GET_SOURCE_REALTIME = "realtime";

    /**
     * Possible value for {@link com.vmware.vapi.bindings.type.OptionalType} $input::source of operation get
     */
    public static final String GET_SOURCE_CACHED = "cached";

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.vpn.ipsec.sessions.status";

}
