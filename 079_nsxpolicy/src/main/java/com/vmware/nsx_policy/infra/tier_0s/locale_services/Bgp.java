package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Bgp extends Service, BgpTypes, CompletionStageService {

    /**
     * Delete returns nothing. Override is optional and stays unset unless called on the
     * invocation.
     */
    DeleteInvocation delete(String tier0Id, String localeServiceId);

    GetInvocation get(String tier0Id, String localeServiceId);

    /**
     * Patch returns nothing, while update returns a BgpRoutingConfig. Both accept the same
     * optional override flag.
     */
    PatchInvocation patch(String tier0Id, String localeServiceId, com.vmware.nsx_policy.model.BgpRoutingConfig bgpRoutingConfig);

    UpdateInvocation update(String tier0Id, String localeServiceId, com.vmware.nsx_policy.model.BgpRoutingConfig bgpRoutingConfig);

    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.BgpRoutingConfig> {
    }

    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.BgpRoutingConfig> {
        UpdateInvocation override(Boolean override);
    }
}
