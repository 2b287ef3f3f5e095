package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregatePolicyDnsAnswer;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Use this API to trigger manual nslookup operations to a particular DNS A/AAAA record.
 */
public interface Nslookup extends Service, NslookupTypes, CompletionStageService {

    /**
     * Trigger a nslookup operation for a DNS A/AAAA record.
     * 
     * @param tier0Id Tier 0 id (required)
     * @return com.vmware.nsx_policy.model.AggregatePolicyDnsAnswer
     */
    public GetInvocation get(String tier0Id);

    /**
     * Trigger a nslookup operation for a DNS A/AAAA record.
     */
    public interface GetInvocation extends Invocable<AggregatePolicyDnsAnswer> {

        /**
         * Address for which nslookup needs to be performed.
         * 
         * @param address Address (optional)
         * @return Invocation instance
         */
        public GetInvocation address(String address);

        /**
         * Path of the enforcement point whose stats needs to be fetched.
         * 
         * @param enforcementPointPath Enforcement Point Path (optional)
         * @return Invocation instance
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
    }
}
