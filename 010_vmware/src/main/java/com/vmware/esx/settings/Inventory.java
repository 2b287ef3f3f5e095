package com.vmware.esx.settings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.inventory}.
 */
public interface Inventory extends Service, InventoryTypes, CompletionStageService {
    /**
     * Starts the check as a task, and the invocation yields a Task whose result is Void.
     */
    CheckInvocation check(InventoryTypes.CheckSpec spec);

    interface CheckInvocation extends TaskInvocable<Void> {
    }
}
