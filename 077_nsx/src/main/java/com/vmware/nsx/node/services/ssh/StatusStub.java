/*
 * Client-side proxy for the single status get operation, which takes no parameters from the caller
 * and yields a NodeServiceStatusProperties. get() builds a GetInvocationImpl that binds the get
 * method identifiers, under this stub's interface id, to the input and output types from
 * StatusDefinitions and to six standard error types. Invoke passes these to a fresh Invoker, which
 * starts the call through the inherited invokeMethodAsync and returns a future tied to the
 * callback.
 */
package com.vmware.nsx.node.services.ssh;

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

/**
 * Inherits ifaceId, converter and invokeMethodAsync from Stub.
 */
public class StatusStub extends Stub implements Status {

    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id must stay equal to StatusTypes._VAPI_SERVICE_ID, since both name the
        // same service.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.ssh.status"), config);
    }

    /**
     * Delegates with a null TypeConverter, leaving its handling to Stub.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Its fields are set only in the constructor, so one instance can be invoked many times with
     * identical parameters.
     */
    private class GetInvocationImpl implements Status.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Initialize operation specific arguments.
         */
        private GetInvocationImpl() {
            // "get" identifies the direct call, and "get$task" the task form. The six error
            // structs are wrapped in TypeReference, so each definition is looked up only when
            // resolved.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build());
            // The builder is created from the same input type that is passed in stubParameters,
            // which keeps the argument struct and its declared type in step.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            
            
        }

        /**
         * Executes the operation with the default invocation configuration.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Null means the call runs with no per-call configuration.
            return invoke(null);
        }

        /**
         * Executes the operation asynchronously; the result is delivered through the returned future.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig executionContext) {
            // Each call gets a new Invoker and future, so repeated invokes do not share results.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(executionContext);
        }

    }

    @Override
    public GetInvocation get() {
        // Returns a new invocation on every call.
        return new GetInvocationImpl();
    }

    /**
     * Inner class so it can reach the enclosing stub's invokeMethodAsync. Here T is
     * NodeServiceStatusProperties.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            // Created before the call, so the callback has a future to complete.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The unchecked cast is sound only while the output type in stubParameters describes
            // T.
            @SuppressWarnings("unchecked") AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Exposes the same CompletableFuture the callback completes, wrapped as a
            // CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            @SuppressWarnings("unchecked") AsyncCallback<String> asyncCallback = (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
