package com.vmware.nsx_global_policy.licenses;

public interface SecurityUsageTypes {

    /**
     * Internal interface ID for validation and invokation topology
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.licenses.security_usage";

    /**
     * Accepted values for the source parameter of get.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";

    public static final String GET_SOURCE_CACHED = "cached";
}
