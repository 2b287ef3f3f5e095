/*
 * Client binding for the node datastore status service, which exposes a single get operation.
 * get() returns a new invocation object whose constructor records the "get" method identifiers,
 * the input and output definitions from StatusDefinitions and six standard error types. invoke()
 * passes them to a fresh Invoker, which starts the call through the inherited invokeMethodAsync
 * and returns a CompletionStageFuture at once.
 */
package com.vmware.nsx.node.services.datastore;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class StatusStub extends Stub implements Status { 

    /**
     * Every method identifier below derives from this string through ifaceId. It equals
     * _VAPI_SERVICE_ID in StatusTypes.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) { 
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.datastore.status"), config); 
    }
    /**
     * Delegates to the three-argument constructor with a null TypeConverter.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) { 
        this(apiProvider, null, config); 
    }

    /**
     * No remote call happens here. Only invoke() on the returned object starts one.
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }
    private class GetInvocationImpl implements GetInvocation{

        private StructValueBuilder structBuilder;

        /**
         * Fixed at construction and reused for every invoke() on this object.
         */
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Order matters to StubParameters: plain method id, "$task" method id, input type,
            // output type, throws clause.
            stubParameters  = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StatusDefinitions.__getInput, 
                StatusDefinitions.__getOutput, 
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    // Error types are wrapped so their definitions are read only when resolve()
                    // runs. They are InvalidRequest, TimedOut, Unauthorized, ServiceUnavailable,
                    // InternalServerError and NotFound, in that order.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}) 
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}) 
                .build());
            // Uses the same __getInput definition as the declared input type, so the built request
            // matches it.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        }
        /**
         * Equivalent to invoke(null), sending no per-call InvocationConfig.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * A fresh Invoker and future per call, so two invokes never share a result.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodeServiceStatusProperties> (stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns the stored parameters into one asynchronous call on the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is created from res and given to invokeMethodAsync, which ties the
            // call's outcome to that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // Returns immediately with a CompletionStageFuture wrapping res.
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<>(res);
        }
    }
}
