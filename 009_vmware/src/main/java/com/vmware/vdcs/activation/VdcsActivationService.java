package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * <p>{@code Com.Vmware.Vdcs.Activation_service} defines methods for managing
 * activations of a vDC configuration.</p>
 */
public interface VdcsActivationService extends Service,
    VdcsActivationServiceTypes {

    /**
     * <p>Cancel an activation.</p>
     *
     * @param activationId Identifier of the activation to cancel.
     */
    public void cancel(String activationId);

    /**
     * <p>Cancel an activation.</p>
     *
     * @param activationId Identifier of the activation to cancel.
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void cancel(String activationId, InvocationConfig ctx);

    /**
     * <p>Cancel an activation.</p>
     *
     * @param activationId Identifier of the activation to cancel.
     * @param callback Asynchronous callback
     */
    public void cancel(String activationId,
        AsyncCallback<Void> callback);

    /**
     * <p>Cancel an activation.</p>
     *
     * @param activationId Identifier of the activation to cancel.
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void cancel(String activationId,
        AsyncCallback<Void> callback, InvocationConfig ctx);
}
