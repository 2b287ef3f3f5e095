package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface FirewallIpReputationFeed extends Service, FirewallIpReputationFeedTypes, CompletionStageService {

    /**
     * The operation string is required and enforcementPointPath is an optional setter. Create and
     * get return the same config type.
     */
    CreateInvocation create(String operation);

    GetInvocation get();

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyFirewallIpReputationConfig> {
        CreateInvocation enforcementPointPath(String enforcementPointPath);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyFirewallIpReputationConfig> {
    }
}
