package com.vmware.nsx_global_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface FullSyncStates extends Service, FullSyncStatesTypes, CompletionStageService {

    /**
     * The id is the only input. GetInvocation adds no optional settings.
     */
    GetInvocation get(String fullSyncSiteId);

    interface GetInvocation extends Invocable<com.vmware.nsx_global_policy.model.FullSyncState> {
    }
}
