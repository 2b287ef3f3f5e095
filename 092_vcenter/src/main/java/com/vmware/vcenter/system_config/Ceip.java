package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.system_config.ceip}.
 */
public interface Ceip extends Service, CeipTypes, CompletionStageService {
    /**
     * Only builds an invocation. Nothing is sent until invoke is called on it.
     */
    SetInvocation set(Boolean status);

    interface SetInvocation extends Invocable<Void> {
    }
}
