package com.vmware.nsx.realization_state_barrier;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Current extends Service, CurrentTypes, CompletionStageService {

    /**
     * Takes no arguments: the input structure declared for get has no fields.
     */
    GetInvocation get();

    /**
     * Also takes no input, and yields the same barrier model as get.
     */
    IncrementInvocation increment();

    interface GetInvocation extends Invocable<com.vmware.nsx.model.CurrentRealizationStateBarrier> {
    }

    interface IncrementInvocation extends Invocable<com.vmware.nsx.model.CurrentRealizationStateBarrier> {
    }
}
