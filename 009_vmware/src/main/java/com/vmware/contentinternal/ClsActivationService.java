package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Service for cancelling activations.
 */
public interface ClsActivationService extends Service, ClsActivationServiceTypes{

    /**
     * Cancel an activation.
     * 
     * @param activationId The activation to be cancelled.
     */
    public void cancel(String activationId);


    /**
     * Cancel an activation.
     * 
     * @param activationId The activation to be cancelled.
     * @param ctx The execution context for invoking the method.
     */
    public void cancel(String activationId, InvocationConfig ctx);


    /**
     * Cancel an activation.
     * 
     * @param activationId The activation to be cancelled.
     * @param callback Callback to be called with the result of the operation.
     */
    public void cancel(String activationId, AsyncCallback<Void> callback);


    /**
     * Cancel an activation.
     * 
     * @param activationId The activation to be cancelled.
     * @param callback Callback to be called with the result of the operation.
     * @param ctx The execution context for invoking the method.
     */
    public void cancel(String activationId, AsyncCallback<Void> callback, InvocationConfig ctx);

}
