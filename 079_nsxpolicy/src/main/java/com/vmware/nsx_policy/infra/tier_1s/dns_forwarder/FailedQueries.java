package com.vmware.nsx_policy.infra.tier_1s.dns_forwarder;

import com.vmware.nsx_policy.model.PolicyDnsFailedQueries;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Tier-1 DNS Forwarder failed queries
 */
public interface FailedQueries extends Service, FailedQueriesTypes, CompletionStageService {

    /**
     * Get failed queries of the DNS forwarder of this Tier-1.
     * @param tier1Id Tier-1 ID (required)
     * @return InvocationBuilder with default parameter values set.
     */
    GetInvocation get(String tier1Id);

    /**
     * Builder interface for get invocation.
     */
    public interface GetInvocation extends Invocable<PolicyDnsFailedQueries> {

        /**
         * Sets the optional count parameter.
         *
         * @return GetInvocation instance
         */
        GetInvocation count(Long count);

        /**
         * Sets the optional enforcement point path parameter.
         *
         * @return GetInvocation instance
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }

}
