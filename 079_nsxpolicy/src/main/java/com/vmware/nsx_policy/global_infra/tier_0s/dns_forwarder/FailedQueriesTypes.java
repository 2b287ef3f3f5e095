/*
 * Holds the service identifier that FailedQueriesStub turns into its interface identifier.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

/**
 * Common types for <tt>com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder.failed_queries</tt>.
 */
public interface FailedQueriesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder.failed_queries";
}
