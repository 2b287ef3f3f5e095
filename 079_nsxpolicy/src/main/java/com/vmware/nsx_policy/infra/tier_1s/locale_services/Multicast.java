package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Multicast extends Service, MulticastTypes, CompletionStageService {

    /**
     * This service offers no delete or list. The configuration is reached by the tier-1 and locale
     * service ids alone.
     */
    GetInvocation get(String tier1Id, String localeServicesId);

    /**
     * Patch yields nothing, while update returns the configuration.
     */
    PatchInvocation patch(String tier1Id, String localeServicesId, com.vmware.nsx_policy.model.PolicyTier1MulticastConfig policyTier1MulticastConfig);

    UpdateInvocation update(String tier1Id, String localeServicesId, com.vmware.nsx_policy.model.PolicyTier1MulticastConfig policyTier1MulticastConfig);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyTier1MulticastConfig> {
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyTier1MulticastConfig> {
    }
}
