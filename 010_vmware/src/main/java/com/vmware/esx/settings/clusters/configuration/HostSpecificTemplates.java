package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.configuration.host_specific_templates}, as its stub implements them.
 */
public interface HostSpecificTemplates extends Service, HostSpecificTemplatesTypes, CompletionStageService {
    /**
     * Returns an invocation whose result type is Info; cluster and params are its inputs.
     */
    GetInvocation get(String cluster, GetParams params);

    interface GetInvocation extends Invocable<Info> {
    }
}
