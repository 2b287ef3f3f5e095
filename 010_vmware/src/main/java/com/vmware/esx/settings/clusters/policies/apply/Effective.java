package com.vmware.esx.settings.clusters.policies.apply;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.policies.apply.effective}.
 */
public interface Effective extends Service, EffectiveTypes, CompletionStageService {
    /**
     * Builds an invocation for the given cluster rather than a result; running it yields the
     * cluster's EffectivePolicySpec.
     */
    GetInvocation get(String cluster);

    interface GetInvocation extends Invocable<EffectiveTypes.EffectivePolicySpec> {
    }
}
