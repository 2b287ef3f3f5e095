/*
 * Declares the client contract for reading statistics of one VPC subnet, returning
 * SubnetStatistics. It has the same shape as State: get takes the org, project, VPC and subnet
 * identifiers and returns a GetInvocation. Its chained setters add optional options before invoke
 * runs the call.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * VPC Subnet statistics.
 */


public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Every setter returns a GetInvocation, so options can be chained before invoke.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SubnetStatistics> {
        GetInvocation bgpNeighborType(String string);

        GetInvocation cursor(String string);

        GetInvocation edgePath(String string);

        GetInvocation enforcementPointPath(String string);

        GetInvocation includeMarkForDeleteObjects(Boolean aBoolean);

        GetInvocation includedFields(String string);

        GetInvocation pageSize(Long aLong);

        GetInvocation sortAscending(Boolean aBoolean);

        GetInvocation sortBy(String string);

        GetInvocation source(String string);

        GetInvocation statsType(String string);

        GetInvocation transportNodeId(String string);
    }

    GetInvocation get(String org_id,
                      String project_id,
                      String vpc_id,
                      String subnet_id);
}
