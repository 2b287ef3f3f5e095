package com.vmware.esx.settings.clusters.policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.policies.apply}.
 */
public interface Apply extends Service, ApplyTypes, CompletionStageService {
    /**
     * Both methods only build an invocation. Nothing is sent until invoke is called on it.
     */
    GetInvocation get(String cluster);
    SetInvocation set(String cluster, ApplyTypes.ConfiguredPolicySpec spec);

    interface GetInvocation extends Invocable<ApplyTypes.ConfiguredPolicySpec> {
    }

    interface SetInvocation extends Invocable<Void> {
    }
}
