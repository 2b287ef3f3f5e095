package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Evpn extends Service, EvpnTypes, CompletionStageService {

    GetInvocation get(String tier0Id);

    /**
     * patch declares no result, while update returns an EvpnConfig. Both send the whole config as
     * the body.
     */
    PatchInvocation patch(String tier0Id, com.vmware.nsx_policy.model.EvpnConfig evpnConfig);

    UpdateInvocation update(String tier0Id, com.vmware.nsx_policy.model.EvpnConfig evpnConfig);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.EvpnConfig> {
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.EvpnConfig> {
    }
}
