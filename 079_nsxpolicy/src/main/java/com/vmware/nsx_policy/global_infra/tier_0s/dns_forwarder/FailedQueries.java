package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.nsx_policy.model.PolicyDnsFailedQueries;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Use this API to get failed query IDs for a given Tier-0.
 */
public interface FailedQueries extends Service, FailedQueriesTypes, CompletionStageService {

    /**
     * Get failed queries for a Tier0.
     * 
     * @param tier0Id (required)
     * @return com.vmware.nsx_policy.model.PolicyDnsFailedQueries
     */
    public GetInvocation get(String tier0Id);

    /**
     * Get failed queries for a Tier0.
     */
    public interface GetInvocation extends Invocable<PolicyDnsFailedQueries> {

        /**
         * Maximum number of queries to fetch.
         * 
         * @param count (optional)
         * @return Invocation instance
         */
        public GetInvocation count(Long count);

        /**
         * Path of the enforcement point whose stats needs to be fetched.
         * 
         * @param enforcementPointPath (optional)
         * @return Invocation instance
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
    }
}
