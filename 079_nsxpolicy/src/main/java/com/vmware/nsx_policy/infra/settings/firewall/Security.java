package com.vmware.nsx_policy.infra.settings.firewall;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Security extends Service, SecurityTypes, CompletionStageService {

    GetInvocation get();

    /**
     * patch yields nothing (Void), while update yields a DfwFirewallConfiguration. Both take the
     * whole configuration object.
     */
    PatchInvocation patch(com.vmware.nsx_policy.model.DfwFirewallConfiguration dfwFirewallConfiguration);

    UpdateInvocation update(com.vmware.nsx_policy.model.DfwFirewallConfiguration dfwFirewallConfiguration);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.DfwFirewallConfiguration> {
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.DfwFirewallConfiguration> {
    }
}
