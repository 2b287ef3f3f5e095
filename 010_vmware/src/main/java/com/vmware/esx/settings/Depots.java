package com.vmware.esx.settings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.depots}.
 */
public interface Depots extends Service, DepotsTypes, CompletionStageService {
    /**
     * Sync runs as a task whose result carries no value.
     */
    SyncInvocation sync();

    interface SyncInvocation extends TaskInvocable<Void> {
    }
}
