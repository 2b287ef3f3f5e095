package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.Service;

/**
 * Service that updates the ESX bootstrap configuration.
 */
public interface BootstrapConfiguration
    extends
    Service,
    BootstrapConfigurationTypes,
    com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * This class provides methods to invoke the Task-based operation update. 
     * The object of this class creates a new task on the server when the
     * operation is invoked. It provides a way to wait for the operation to
     * finish and obtain the result.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.TaskInvocable
        <UpdateResult> {
    }

    /**
     * This is an asynchronous TASK API method invocation which allows to 
     * update bootstrap configuration. 
     *
     *
     * @param updateSpec spec of the configuration to update.
     * @return an invocation that starts the update task when invoked.
     */
    public UpdateInvocation update(
        UpdateSpec updateSpec
        );
}
