package com.vmware.nsx_policy.global_infra.metadata_proxies;

/**
 * _VAPI_SERVICE_ID must equal the InterfaceIdentifier in StatisticsStub. The GET_SOURCE_* values
 * are for GetInvocation.source, e.g. get(id).source(GET_SOURCE_CACHED).
 */
public interface StatisticsTypes {
    /**
     * Fully qualified interface name
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.metadata_proxies.statistics";

    /**
     * Request parameter value for source to interface to return data from
     * realtime.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Request parameter value for source to interface to return data from cache.
     */
    public static final String GET_SOURCE_CACHED = "cached";

}
