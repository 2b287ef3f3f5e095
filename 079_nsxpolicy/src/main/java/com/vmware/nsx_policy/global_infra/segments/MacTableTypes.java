package com.vmware.nsx_policy.global_infra.segments;

/**
 * The LIST_SOURCE_* values are those for ListInvocation.source. The service identifier must match
 * the one in MacTableStub.
 */
public interface MacTableTypes {
    /*
     * Enumerated value CACHED of source.
     */
    public static final String LIST_SOURCE_CACHED = "cached";
    /*
     * Enumerated value REALTIME of source.
     */
    public static final String LIST_SOURCE_REALTIME = "realtime";
    /*
     * The service identifier string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.segments.mac_table";
}
