/*
 * The asynchronous cancel contract returns nothing. The result goes through the given
 * AsyncContext, which the API interface binds to the request's async handle.
 */
package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The interface definition for the vdcs_activation_service service.
 */
public interface VdcsActivationServiceProvider extends Service,VdcsActivationServiceTypes { 

    void cancel(
            String activationId,
            AsyncContext<Void> asyncContext
    );
}
