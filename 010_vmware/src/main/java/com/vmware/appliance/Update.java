package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.update}.
 */
public interface Update extends Service, UpdateTypes, CompletionStageService {
    /**
     * Building the invocation sends nothing; the request goes out only when invoke is called on
     * it.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<UpdateTypes.Info> {
    }
}
