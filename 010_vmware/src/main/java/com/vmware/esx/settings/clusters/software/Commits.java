package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.commits}.
 */
public interface Commits extends Service, CommitsTypes, CompletionStageService {
    /**
     * Both identifiers are passed through as given; nothing is sent until invoke is called.
     */
    GetInvocation get(String cluster, String commit);

    interface GetInvocation extends Invocable<CommitsTypes.Info> {
    }
}
