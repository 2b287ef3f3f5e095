package com.vmware.nsx_policy.cluster.backups;

import com.vmware.nsx_policy.model.BackupOperationHistory;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provide operations to get backup history
 */
public interface History extends Service, HistoryTypes, CompletionStageService {

    /**
     * Return the current backup history
     * @return invocation producing a com.vmware.nsx_policy.model.BackupOperationHistory
     */
    GetInvocation get();
    /**
     * get takes no parameters, so this invocation has no setters and is sent only through invoke.
     */
    public interface GetInvocation extends Invocable<BackupOperationHistory> {}
}
