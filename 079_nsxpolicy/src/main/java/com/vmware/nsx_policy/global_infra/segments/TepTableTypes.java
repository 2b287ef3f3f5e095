/*
 * Holds the two values the list source option accepts and the service identifier TepTableStub uses
 * to name its interface.
 */
package com.vmware.nsx_policy.global_infra.segments;

public interface TepTableTypes {

    public static final String LIST_SOURCE_REALTIME = "realtime";
    public static final String LIST_SOURCE_CACHED = "cached";

    // Fully qualified service identifier
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.segments.tep_table";
}
