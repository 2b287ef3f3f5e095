package com.vmware.nsx_policy.global_infra.tier_0s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * The tier-0 id is the only input, and there are no optional settings on the invocation.
     */
    GetInvocation get(String tier0Id);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Tier0GatewayState> {
    }
}
