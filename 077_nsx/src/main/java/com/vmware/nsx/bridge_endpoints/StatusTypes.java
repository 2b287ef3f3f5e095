package com.vmware.nsx.bridge_endpoints;

/**
 * Constants seen by Status and its stub. _VAPI_SERVICE_ID is the interface id for all method ids.
 */
public interface StatusTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.bridge_endpoints.status";


    /**
     * Value for the {@code source} parameter of get: realtime data.
     */
    public final static String GET_SOURCE_REALTIME= "realtime";
    /**
     * Value for the {@code source} parameter of get: cached data.
     */
    public final static String GET_SOURCE_CACHED= "cached";
}
