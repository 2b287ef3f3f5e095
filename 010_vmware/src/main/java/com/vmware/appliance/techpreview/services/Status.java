package com.vmware.appliance.techpreview.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Generic VAPI service
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Invocation class for get()
     */
    public static interface GetInvocation extends Invocable<ServiceStatus> {

    }

    /**
     * Gets the current status of your service
     *
     * @param name
     * @param timeout
     * 
     * @return Asynchronous invocation object for get()
     */
    GetInvocation get(
            java.lang.String name,
            long timeout);

}
