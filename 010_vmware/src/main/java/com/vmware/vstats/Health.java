package com.vmware.vstats;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service binding for health status. get() builds an invocation that runs only when invoke() is
 * called.
 */
public interface Health extends Service, HealthTypes, CompletionStageService {

    /**
     * Interface containing methods to invoke operations asynchronously.
     */
    interface GetInvocation extends Invocable<Info> {
    }

    /**
     * Get health status.
     *
     * @return Returns health status.
     */
    GetInvocation get();

}
