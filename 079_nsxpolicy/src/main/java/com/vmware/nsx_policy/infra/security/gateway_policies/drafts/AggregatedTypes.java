/*
 * Declares the service identifier constant that Aggregated inherits by extending this interface.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

public interface AggregatedTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.security.gateway_policies.drafts.aggregated";
}
