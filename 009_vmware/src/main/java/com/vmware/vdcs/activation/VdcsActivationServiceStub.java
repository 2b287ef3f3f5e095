package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * The stub for low level VdcsActivation service.
 */
public class VdcsActivationServiceStub extends Stub implements VdcsActivationService {


    /**
     * Constructs a stub for low level service VdcsActivationService.
     *
     * @param apiProvider The {@link ApiProvider} which can be used to make
     * API invocations
     * @param typeConverter TypeConverter to be used for converting
     * method parameters and return value
     * @param stubConfig Stub configuration
     */
    public VdcsActivationServiceStub(final ApiProvider apiProvider,
        TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        // The interface identifier comes from the service id constant, and every method identifier
        // built in this class is derived from it.
        super(apiProvider, typeConverter,
            new InterfaceIdentifier(_VAPI_SERVICE_ID), stubConfig);
    }

    /**
     * Constructs a stub for low level service VdcsActivationService.
     *
     * @param apiProvider The {@link ApiProvider} which can be used to make
     * API invocations
     * @param stubConfig Stub configuration
     */
    public VdcsActivationServiceStub(final ApiProvider apiProvider,
        StubConfigurationBase stubConfig) {
        // A null type converter is handed to the main constructor; what a null converter means is
        // up to the Stub base class.
        this(apiProvider, null, stubConfig);
    }

    /**
     * <p>Cancel an activation.</p>
     *
     * @param activationId Identifier of the activation to cancel.
     */
    public void cancel(String activationId) {
        // The cast picks the InvocationConfig overload over the AsyncCallback one, since a bare
        // null would match both.
        this.cancel(activationId, (InvocationConfig) null);
    }

    /**
     * <p>Cancel an activation.</p>
     *
     * @param activationId Identifier of the activation to cancel.
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void cancel(String activationId,
        InvocationConfig ctx) {
        StructValueBuilder _sb = null;

        // The input builder is created against the same input definition that is passed to
        // invokeMethod, so field names and types must match that definition.
        _sb = new StructValueBuilder(
            VdcsActivationServiceDefinitions.__cancelInput,
            this.converter);
        // "activation_id" is the wire field name and has to match the name declared in the input
        // definition, not the Java parameter name.
        _sb.addStructField("activation_id",
            activationId);

        // The null argument sits in the slot the bindings use for error definitions, so no
        // service-specific error types are mapped for this operation.
        this.invokeMethod(
            new MethodIdentifier(this.ifaceId, "cancel"), _sb,
            VdcsActivationServiceDefinitions.__cancelInput,
            VdcsActivationServiceDefinitions.__cancelOutput, null, ctx);
    }

    /**
     * <p>Cancel an activation.</p>
     *
     * @param activationId Identifier of the activation to cancel.
     * @param callback Asynchronous callback
     */
    public void cancel(String activationId,
        AsyncCallback<Void> callback) {
        // With no context, the async call uses a null InvocationConfig, as the synchronous
        // overloads do.
        this.cancel(activationId, callback, null);
    }

    /**
     * <p>Cancel an activation.</p>
     *
     * @param activationId Identifier of the activation to cancel.
     * @param callback Asynchronous callback
     * @param ctx InvocationConfig context to be used when invoking
     *     the method.
     */
    public void cancel(String activationId,
        AsyncCallback<Void> callback, InvocationConfig ctx) {
        StructValueBuilder _sb = null;

        _sb = new StructValueBuilder(
            VdcsActivationServiceDefinitions.__cancelInput,
            this.converter);
        _sb.addStructField("activation_id",
            activationId);

        // The callback is handed to the runtime, so the result or the error arrives there and is
        // not thrown from this method.
        this.invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "cancel"), _sb,
            VdcsActivationServiceDefinitions.__cancelInput,
            VdcsActivationServiceDefinitions.__cancelOutput,
            null, ctx, callback);
    }
}
