package com.vmware.nsx_policy.orgs.projects.vpcs.security_policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * The four ids are required. The container cluster and enforcement point paths are optional.
     */
    ListInvocation list(String orgId, String projectId, String vpcId, String securityPolicyId);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult> {
        ListInvocation containerClusterPath(String containerClusterPath);
        ListInvocation enforcementPointPath(String enforcementPointPath);
    }
}
