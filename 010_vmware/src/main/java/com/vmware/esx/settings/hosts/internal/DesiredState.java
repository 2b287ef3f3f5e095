package com.vmware.esx.settings.hosts.internal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DesiredState extends Service, DesiredStateTypes, CompletionStageService {

    /**
     * Invoking a SetInvocation yields a Task handle for the server-side operation, not the
     * operation's result, because the stub sends it through the task variant.
     */
    public interface SetInvocation extends TaskInvocable<Void> {
    }

    /**
     * Sets the desired state information.
     * 
     * @param host Identifier of the ESX host whose state information needs to be
     *     updated.
     * @param spec The information about the desired state.
     * @return the task invocation.
     */
    public SetInvocation set(
        String host,
        Spec spec
    );
}
