/*
 * Declares the service identifier constant that AggregatedWithPagination inherits; it matches the
 * interface identifier the stub passes to Stub.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

public interface AggregatedWithPaginationTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.security.gateway_policies.drafts.aggregated_with_pagination";
}
