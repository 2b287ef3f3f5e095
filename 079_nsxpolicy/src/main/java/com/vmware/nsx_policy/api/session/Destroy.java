package com.vmware.nsx_policy.api.session;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Destroys a session.
 */
public interface Destroy extends Service, DestroyTypes , CompletionStageService {

    /**
     * Destroys a session.
     * 
     * @return createInvocation object
     */
    CreateInvocation create();
    /**
     * Typed on Void, so the returned future carries no value and only reports success or failure.
     */
    interface CreateInvocation extends Invocable<Void> {
    }

}
