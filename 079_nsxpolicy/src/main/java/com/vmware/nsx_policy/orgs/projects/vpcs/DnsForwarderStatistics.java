/*
 * Declares a single get call that returns DnsForwarderStats for one VPC, identified by org,
 * project and VPC ids, through an invocation object.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.DnsForwarderStats;

/**
 * Service Interface for DnsForwarderStatistics
 */
public interface DnsForwarderStatistics extends com.vmware.vapi.bindings.Service, DnsForwarderStatisticsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Invocable fixes the result type to DnsForwarderStats.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<DnsForwarderStats> {  }

    /**
     * 'Get' operation of DnsForwarderStatistics
     */
    GetInvocation get(String orgId, String projectId, String vpcId);

}
