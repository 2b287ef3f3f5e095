package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface VpcLbNodeCapacityStatus extends Service, VpcLbNodeCapacityStatusTypes, CompletionStageService {

    /**
     * Takes only the VPC path ids. The three filters are optional and set on GetInvocation.
     */
    GetInvocation get(String orgId, String projectId, String vpcId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.AggregateLBNodeCapacitySummary> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation serviceClusterPath(String serviceClusterPath);
        GetInvocation source(String source);
    }
}
