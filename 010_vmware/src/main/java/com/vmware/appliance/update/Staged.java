package com.vmware.appliance.update;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.update.staged}.
 */
public interface Staged extends Service, StagedTypes, CompletionStageService {
    GetInvocation get();
    DeleteInvocation delete();

    interface GetInvocation extends Invocable<StagedTypes.Info> {
    }

    /**
     * Delete yields no result value, so its invocation completes with Void.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }
}
