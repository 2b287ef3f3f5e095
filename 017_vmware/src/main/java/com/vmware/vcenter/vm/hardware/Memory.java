package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.vm.hardware.memory}, as its stub implements them.
 */
public interface Memory extends Service, MemoryTypes, CompletionStageService {
    /**
     * Returns an invocation rather than the result; the memory info arrives only once it is
     * invoked.
     */
    GetInvocation get(java.lang.String vm);
    /**
     * The invocation yields Void, so completing is the only sign the update went through.
     */
    UpdateInvocation update(java.lang.String vm, MemoryTypes.UpdateSpec spec);

    interface GetInvocation extends Invocable<MemoryTypes.Info> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
