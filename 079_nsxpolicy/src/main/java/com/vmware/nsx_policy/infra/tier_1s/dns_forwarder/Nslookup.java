package com.vmware.nsx_policy.infra.tier_1s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregatePolicyDnsAnswer;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Tier-1 DNS Forwarder Nslookup
 */
public interface Nslookup extends Service, NslookupTypes, CompletionStageService {

    /**
     * Tier-1 DNS Forwarder Nslookup Query
     * @param tier1Id Tier-1 ID (required)
     * @return InvocationBuilder with default parameter values set.
     */
    GetInvocation get(String tier1Id);

    /**
     * Builder interface for get invocation.
     */
    public interface GetInvocation extends Invocable<AggregatePolicyDnsAnswer> {

        /**
         * Sets the optional address parameter.
         *
         * @return GetInvocation instance
         */
        GetInvocation address(String address);

        /**
         * Sets the optional enforcement point path parameter.
         *
         * @return GetInvocation instance
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }

}
