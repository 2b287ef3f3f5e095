package com.vmware.appliance.techpreview.system;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Update
 */
public interface Update extends Service, UpdateTypes, CompletionStageService {

    /**
     * Invocation class for set()
     */
    public static interface SetInvocation extends Invocable<Void> {

    }

    /**
     * Invocation class for get()
     */
    public static interface GetInvocation extends Invocable<UpdateStructGet> {

    }

    /**
     * Configures your update process
     *
     * @param config
     * 
     * @return Asynchronous invocation object for set()
     */
    SetInvocation set(
            UpdateStructSet config);

    /**
     * Get update config values
     *
     * 
     * @return Asynchronous invocation object for get()
     */
    GetInvocation get();

}
