package com.vmware.contentinternal;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * Client stub for {@link ClsActivationService}.
 */
public class ClsActivationServiceStub extends Stub implements ClsActivationService {
    /**
     * Constructor to be used for creating IDL stubs.
     */
    public ClsActivationServiceStub(com.vmware.vapi.core.ApiProvider provider,
                            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This id must equal _VAPI_SERVICE_ID in ClsActivationServiceTypes; every method id below
        // is built from it.
        super(provider,  typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.cls_activation_service"), config);
    }

    public ClsActivationServiceStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes no type converter, leaving that choice to Stub.
        this(provider, null, config);
    }


    /**
     * Cancel an activation.
     * 
     * @param activationId The {@code java.lang.String} activation to be cancelled.
     */
    public void cancel(String activationId) {
        // The cast is required: a bare null would match both the InvocationConfig and the
        // AsyncCallback overload.
        this.cancel(activationId, (InvocationConfig)null);
    }


    /**
     * Cancel an activation.
     * 
     * @param activationId The {@code java.lang.String} activation to be cancelled.
     * @param ctx The execution context for invoking the method.
     */
    public void cancel(String activationId, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsActivationServiceDefinitions.__cancelInput, this.converter);
        // The key must match the field declared in __cancelInput.
        strBuilder.addStructField("activation_id", activationId);

        MethodIdentifier methodId =
           new MethodIdentifier(this.ifaceId, "cancel");
        // No error types are declared for cancel, so the error list is null.
        this.invokeMethod(
                         methodId,
                         strBuilder,
                         ClsActivationServiceDefinitions.__cancelInput,
                         ClsActivationServiceDefinitions.__cancelOutput,
                         null,
                         ctx);
    }


    /**
     * Cancel an activation.
     * 
     * @param activationId The {@code java.lang.String} activation to be cancelled.
     * @param _callback Callback to be called when the operation is finished.
     */
    public void cancel(String activationId, AsyncCallback<Void> _callback) {
        // Delegates with a null InvocationConfig; the overload it reaches builds the same input as
        // the synchronous cancel.
        this.cancel(activationId, _callback, (InvocationConfig)null);
    }


    /**
     * Cancel an activation.
     * 
     * @param activationId The {@code java.lang.String} activation to be cancelled.
     * @param _callback Callback to be called when the operation is finished.
     * @param ctx The execution context for invoking the method.
     */
    public void cancel(String activationId, AsyncCallback<Void> _callback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsActivationServiceDefinitions.__cancelInput, this.converter);
        strBuilder.addStructField("activation_id", activationId);

        MethodIdentifier methodId =
           new MethodIdentifier(this.ifaceId, "cancel");
        // Returns without waiting; the outcome is delivered through _callback.
        this.invokeMethodAsync(
                               methodId,
                               strBuilder,
                               ClsActivationServiceDefinitions.__cancelInput,
                               ClsActivationServiceDefinitions.__cancelOutput,
                               null,
                               ctx,
                               _callback);
    }
}
