package com.vmware.nsx.migration;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Setup extends Service, SetupTypes, CompletionStageService {

    /**
     * Builds the call with setupInfo as the setup_info input field. Nothing is sent until the
     * invocation is invoked.
     */
    UpdateInvocation update(com.vmware.nsx.model.MigrationSetupInfo setupInfo);

    /**
     * Takes no input. The reply is a MigrationSetupInfo.
     */
    GetInvocation get();

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.MigrationSetupInfo> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.MigrationSetupInfo> {
    }
}
