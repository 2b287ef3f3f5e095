package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    ListInvocation list(String domainId, String policyId);

    /**
     * Both setters are optional filters. Their names pair with the optional container_cluster_path
     * and enforcement_point_path fields of the list input.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IdsSecurityPolicyStatisticsListResult> {
        ListInvocation containerClusterPath(String containerClusterPath);
        ListInvocation enforcementPointPath(String enforcementPointPath);
    }
}
