package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.vm.library_item}, as its stub implements them.
 */
public interface LibraryItem extends Service, LibraryItemTypes, CompletionStageService {
    /**
     * Returns an invocation object rather than the result; the Info is delivered through
     * Invocable.
     */
    GetInvocation get(String vm);

    interface GetInvocation extends Invocable<com.vmware.vcenter.vm.LibraryItemTypes.Info> {
    }
}
