/*
 * Declares the VPC quota-stats service: get takes org, project and VPC ids plus a path prefix, and
 * may add a constraint path before yielding a QuotaStatsListResult.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.QuotaStatsListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface QuotaStats extends Service, QuotaStatsTypes, CompletionStageService
{

    GetInvocation get(String orgId, String projectId, String vpcId, String pathPrefix);

    interface GetInvocation extends Invocable<QuotaStatsListResult> {
        GetInvocation constraintPath(String constraintPath);
    }
}
