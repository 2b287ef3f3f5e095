package com.vmware.esx.settings.hosts.software;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software.solutions}.
 */
public interface Solutions extends Service, SolutionsTypes, CompletionStageService {
    /**
     * Calling set returns an invocation; the operation runs as a task whose final result is Void.
     */
    SetInvocation set(String host, String solution, com.vmware.esx.settings.SolutionSpec spec);

    interface SetInvocation extends TaskInvocable<Void> {
    }
}
