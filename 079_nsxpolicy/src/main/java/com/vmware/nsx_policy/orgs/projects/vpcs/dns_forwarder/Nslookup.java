package com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder;

import com.vmware.nsx_policy.model.VpcPolicyDnsAnswer;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service performing DNS lookups through a VPC DNS forwarder.
 */
public interface Nslookup extends Service, NslookupTypes, CompletionStageService {

    /**
     * Request builder returned by get. The lookup target is set on it before invoke yields
     * VpcPolicyDnsAnswer.
     */
    public interface GetInvocation extends Invocable<VpcPolicyDnsAnswer> {
        /**
         * Domain name or IP address to look up. It returns the invocation so calls can be chained.
         */
        public GetInvocation address(String address);

    }


    /**
     * This API will perform a DNS lookup for the domain name or IP address
     * given with {@link GetInvocation#address(String)}.
     *
     * @param orgId organization id (required)
     * @param projectId project id (required)
     * @param vpcId vpc id (required)
     * @return GetInvocation
     */
    public GetInvocation get(
        String orgId,
        String projectId,
        String vpcId);

}
