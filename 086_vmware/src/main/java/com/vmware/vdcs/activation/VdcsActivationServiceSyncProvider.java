/*
 * In the synchronous cancel contract, returning normally signals success. The sync API interface
 * turns any RuntimeException that cancel throws into an error result.
 */
package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * The interface definition for the vdcs_activation_service service.
 */
public interface VdcsActivationServiceSyncProvider
        extends Service,VdcsActivationServiceTypes { 

    void cancel(
            String activationId,
            InvocationContext invocationContext
    );
}
