/*
 * Holds the service identifier string for the failed-queries service.
 */
package com.vmware.nsx_policy.infra.tier_1s.dns_forwarder;

public interface FailedQueriesTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.dns_forwarder.failed_queries";
}
