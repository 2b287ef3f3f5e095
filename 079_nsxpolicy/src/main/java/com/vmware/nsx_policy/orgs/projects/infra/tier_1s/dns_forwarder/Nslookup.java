/*
 * Declares the client side of an nslookup request through a tier-1 gateway's DNS forwarder. get
 * takes org, project and gateway ids and yields AggregatePolicyDnsAnswer.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregatePolicyDnsAnswer;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Looks up an address through the DNS forwarder.
 * 
 */
public interface Nslookup extends Service , NslookupTypes, CompletionStageService {


    public interface GetInvocation extends Invocable<AggregatePolicyDnsAnswer> {
        /**
         * Each setter returns the invocation, so address and enforcementPointPath can be chained
         * before invoke.
         */
        public GetInvocation address(String address);
        public GetInvocation enforcementPointPath(String enforcementPointPath);
    }

    public GetInvocation get(
            String orgId, String projectId, String tier1Id);

}
