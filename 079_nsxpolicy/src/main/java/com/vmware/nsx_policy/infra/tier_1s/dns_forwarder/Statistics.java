package com.vmware.nsx_policy.infra.tier_1s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregateDNSForwarderStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Tier-1 DNS Forwarder Statistics
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Get Tier-1 DNS Forwarder Statistics
     * @param tier1Id Tier-1 ID (required)
     * @return InvocationBuilder with default parameter values set.
     */
    GetInvocation get(String tier1Id);

    /**
     * Builder interface for get invocation.
     */
    public interface GetInvocation extends Invocable<AggregateDNSForwarderStatistics> {

        /**
         * Sets the optional enforcement point path parameter.
         *
         * @return GetInvocation instance
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }

}
