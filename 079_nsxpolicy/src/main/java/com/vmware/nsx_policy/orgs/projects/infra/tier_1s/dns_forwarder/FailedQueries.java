/*
 * Declares the client side of reading a tier-1 gateway's failed DNS forwarder queries. get takes
 * org, project and gateway ids and yields PolicyDnsFailedQueries.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder;

import com.vmware.nsx_policy.model.PolicyDnsFailedQueries;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Read the failed queries received by the DNS forwarder.
 * 
 */
public interface FailedQueries extends Service , FailedQueriesTypes, CompletionStageService {


    public interface GetInvocation extends Invocable<PolicyDnsFailedQueries> {
        /**
         * Each setter returns the invocation, so setters can be chained before invoke.
         */
        public GetInvocation count(Long count);
        public GetInvocation enforcementPointPath(String enforcementPointPath);
    }

    public GetInvocation get(
            String orgId, String projectId, String tier1Id);

}
