package com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder;

import com.vmware.nsx_policy.model.VpcDnsFailedQueries;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the failed DNS queries of a VPC DNS forwarder.
 */
public interface FailedQueries extends Service, FailedQueriesTypes, CompletionStageService {

    /**
     * Request builder returned by get. Optional parameters are set on it before invoke sends the
     * request and yields VpcDnsFailedQueries.
     */
    public interface GetInvocation extends Invocable<VpcDnsFailedQueries> {
        /**
         * Optional limit on how many failed queries are returned. It returns the invocation so
         * calls can be chained.
         */
        public GetInvocation count(Long count);

    }


    /**
     * This API gets the Failed DNS queries. The number of failed queries to
     * be retrieved can be set with {@link GetInvocation#count(Long)}.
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
