package com.vmware.appliance.update;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.update.policy}.
 */
public interface Policy extends Service, PolicyTypes, CompletionStageService {
    /**
     * get() and set() only build an invocation object; the request goes out when invoke is called
     * on it.
     */
    GetInvocation get();
    SetInvocation set(PolicyTypes.Config config);

    interface GetInvocation extends Invocable<PolicyTypes.Info> {
    }

    interface SetInvocation extends Invocable<Void> {
    }
}
