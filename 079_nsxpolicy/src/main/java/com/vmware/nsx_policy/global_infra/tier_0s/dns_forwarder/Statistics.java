package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregateDNSForwarderStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Use this API to get aggregated DNS forwarder stats for a given Tier-0.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Get DNS forwarder stats for a Tier0.
     * 
     * @param tier0Id (required)
     * @return com.vmware.nsx_policy.model.AggregateDNSForwarderStatistics
     */
    public GetInvocation get(String tier0Id);

    /**
     * Get DNS forwarder stats for a Tier0.
     */
    public interface GetInvocation extends Invocable<AggregateDNSForwarderStatistics> {

        /**
         * Path of the enforcement point whose stats needs to be fetched.
         * 
         * @param enforcementPointPath (optional)
         * @return Invocation instance
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
    }
}
