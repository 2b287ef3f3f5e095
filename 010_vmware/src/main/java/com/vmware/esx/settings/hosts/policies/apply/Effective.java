package com.vmware.esx.settings.hosts.policies.apply;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.policies.apply.effective}.
 */
public interface Effective extends Service, EffectiveTypes, CompletionStageService {
    /**
     * Only builds an invocation for the host. Nothing is sent until it is invoked.
     */
    GetInvocation get(String host);

    interface GetInvocation extends Invocable<EffectiveTypes.EffectivePolicySpec> {
    }
}
