package com.vmware.esx.settings;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.capabilities}.
 */
public interface Capabilities extends Service, CapabilitiesTypes, CompletionStageService {
    /**
     * Returns a new invocation object each time; the call goes out only when invoke is called on
     * it.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<CapabilitiesTypes.Info> {
    }
}
