package com.vmware.esx.settings.hosts.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software.commits}.
 */
public interface Commits extends Service, CommitsTypes, CompletionStageService {
    /**
     * Returns an invocation that only records host and commit as input fields; nothing is sent
     * until invoke is called on it.
     */
    GetInvocation get(String host, String commit);

    interface GetInvocation extends Invocable<CommitsTypes.Info> {
    }
}
