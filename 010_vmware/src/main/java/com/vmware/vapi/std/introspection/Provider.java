package com.vmware.vapi.std.introspection;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vapi.std.introspection.provider}, as its stub implements them.
 */
public interface Provider extends Service, ProviderTypes, CompletionStageService {
    /**
     * The invocation yields ProviderTypes.Info, the same structure that
     * ProviderDefinitions.__getOutput resolves to.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<ProviderTypes.Info> {
    }
}
