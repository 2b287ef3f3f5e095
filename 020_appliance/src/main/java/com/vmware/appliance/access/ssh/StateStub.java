package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * Stub that sends each call to the service identified as "com.vmware.appliance.access.ssh.state"
 * through the given ApiProvider.
 */
public class StateStub extends Stub implements State {

    public StateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // A null TypeConverter is passed on to the base Stub, which decides how to handle it.
        this(apiProvider, null, config);
    }
    public StateStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.access.ssh.state"), config);
    }

    /**
     * Get SSH service state.
     *
     * @return The com.vmware.appliance.access.ssh.state.info instance.
	 * @throws com.vmware.vapi.bindings.error.UnauthenticatedError If there is no
     * 'Authorization' header in the input or if the authentication data
     * cannot be validated by the authentication service.
	 * @throws com.vmware.vapi.bindings.error.UnauthorizedError If the requested
     * operation is not allowed.
	 * @throws com.vmware.vapi.bindings.error.Error Service specific error
     * messages.
	 */
    public Info get() {
        // The cast picks the InvocationConfig overload; without it, a bare null would be ambiguous
        // with the AsyncCallback overload.
        return get((InvocationConfig) null);
    }

    /**
     * Get SSH service state.
     *
     * @param ctx The ExecutionContext for this invocation.
	 * @return The com.vmware.appliance.access.ssh.state.info instance.
	 * @throws com.vmware.vapi.bindings.error.UnauthenticatedError If there is no
     * 'Authorization' header in the input or if the authentication data
     * cannot be validated by the authentication service.
	 * @throws com.vmware.vapi.bindings.error.UnauthorizedError If the requested
     * operation is not allowed.
	 * @throws com.vmware.vapi.bindings.error.Error Service specific error
     * messages.
	 */
    public Info get(InvocationConfig ctx) {
        // The get operation takes no parameters, so the builder is filled only with the input type
        // and never with fields.
        StructValueBuilder strBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
        Info _result = null;
        // The three error types listed here are the ones this call can report as typed errors:
        // unauthenticated, unauthorized and the general error.
        _result = invokeMethod(new MethodIdentifier(ifaceId, "get"),  strBuilder,
            StateDefinitions.__getInput, StateDefinitions.__getOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){
                // Wrapped in TypeReference so the error struct types are resolved only when
                // needed, not when the list is built.
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
            new TypeReference<StructType>(){
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
            new TypeReference<StructType>(){
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }), ctx);
        return _result;
    }

    /**
     * Get SSH service state.
     *
     * @param callback callback Callback that will be invoked with the result
     * of the operation
	 */
    public void get(AsyncCallback<Info> callback) {
        get(callback, null);
    }

    /**
     * Get SSH service state.
     *
     * @param callback callback Callback that will be invoked with the result
     * of the operation
	 * @param ctx ExecutionContext The ExecutionContext for this invocation.
	 */
    public void get(AsyncCallback<Info> callback, InvocationConfig ctx) {
        // Same input, output and error types as the synchronous get; the result or error goes to
        // the callback instead of being returned.
        StructValueBuilder strBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),  strBuilder,
            StateDefinitions.__getInput, StateDefinitions.__getOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
            new TypeReference<StructType>(){
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
            new TypeReference<StructType>(){
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }), ctx, callback);
    }

}
