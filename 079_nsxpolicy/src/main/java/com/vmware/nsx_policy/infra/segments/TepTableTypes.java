package com.vmware.nsx_policy.infra.segments;

/**
 * LIST_SOURCE_* are the values for ListInvocation.source. _VAPI_SERVICE_ID equals the interface id
 * that TepTableStub registers.
 */
public interface TepTableTypes {

    /**
     * Constant denoting the expected source type of TEPs in the result should be real time data
     */
    public static final String LIST_SOURCE_REALTIME = "realtime";

    /**
     * Constant denoting the expected source type of TEPs in the result should be cached data
     */
    public static final String LIST_SOURCE_CACHED = "cached";

    /**
     * Identifier of service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.tep_table";



}
