package com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder;

import com.vmware.nsx_policy.model.VpcDnsForwarderStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the statistics of a VPC DNS forwarder.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * No setters: the request carries only the ids passed to get, and invoke yields
     * VpcDnsForwarderStatistics.
     */
    public interface GetInvocation extends Invocable<VpcDnsForwarderStatistics> {
    }


    /**
     * This API gets the statistics of the DNS forwarder.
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
