package com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Usage extends Service, UsageTypes, CompletionStageService {

    /**
     * The four ids are required. Optional fields are added through the returned invocation before
     * it is invoked.
     */
    GetInvocation get(String orgId, String projectId, String vpcId, String vpcLbId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.AggregateLBServiceUsage> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation source(String source);
    }
}
