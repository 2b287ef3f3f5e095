package com.vmware.esx.vm;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.vm.dock}, as its stub implements them.
 */
public interface Dock extends Service, DockTypes, CompletionStageService {
    /**
     * Both calls return an invocation to run later. load passes vm, while list takes no argument.
     */
    LoadInvocation load(String vm);
    ListInvocation list();

    interface ListInvocation extends Invocable<DockTypes.ListResult> {
    }

    interface LoadInvocation extends Invocable<Void> {
    }
}
