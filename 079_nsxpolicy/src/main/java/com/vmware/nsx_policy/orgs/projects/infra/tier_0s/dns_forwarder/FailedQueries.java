package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.dns_forwarder;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * DNS forwarder failed queries
 */
public interface FailedQueries extends Service, FailedQueriesTypes
, com.vmware.vapi.internal.bindings.CompletionStageService{

    /**
     * Get DNS forwarder failed queries
     * 
     * @param orgId  (required)
     * @param projectId  (required)
     * @param tier0Id  (required)
     */
    GetInvocation get(
        String orgId,
        String projectId,
        String tier0Id);

    /**
     * Invocation for {@link
     * com.vmware.nsx_policy.orgs.projects.infra.tier_0s.dns_forwarder.FailedQueries#get}.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyDnsFailedQueries>{
        /**
         * Specify number of failed queries to be displayed.
         * 
         * @param count  (optional)
         */
        GetInvocation count(
                Long count);
        /**
         * Enforcement point path
         * 
         * @param enforcementPointPath  (optional)
         */
        GetInvocation enforcementPointPath(
                String enforcementPointPath);
    }

}
