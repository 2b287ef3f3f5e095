package com.vmware.appliance.logging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.appliance.logging.forwarding}.
 */
public interface Forwarding extends Service, ForwardingTypes, CompletionStageService {
    /**
     * Nothing is sent by this call; the operation runs when the returned invocation is invoked,
     * and its result is Void.
     */
    SetInvocation set(List<ForwardingTypes.Config> cfgList);

    interface SetInvocation extends Invocable<Void> {
    }
}
