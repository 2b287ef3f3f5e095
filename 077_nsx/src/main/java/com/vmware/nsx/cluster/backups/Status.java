package com.vmware.nsx.cluster.backups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Builds a new get invocation; nothing is sent until it is invoked.
     */
    GetInvocation get();

    /**
     * Takes no parameters and resolves to the current backup operation status.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx.model.CurrentBackupOperationStatus> {
    }
}
