/*
 * Declares the Tier-1 DNS forwarder status service: get(tier1Id) returns an invocation that can
 * take an enforcement point path.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.dns_forwarder;

public interface Status extends com.vmware.vapi.bindings.Service, StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.AggregateDNSForwarderStatus>  {

        public GetInvocation enforcementPointPath(String value);

    }

    public GetInvocation get(
        java.lang.String tier1Id
    );

}
