package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.shutdown}.
 */
public interface Shutdown extends Service, ShutdownTypes, CompletionStageService {
    /**
     * delay is sent as an integer field and reason as a string field of the reboot input.
     */
    RebootInvocation reboot(long delay, String reason);

    interface RebootInvocation extends Invocable<Void> {
    }
}
