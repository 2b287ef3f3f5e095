/*
 * Client stub for the state service. get creates a GetInvocationImpl, which records the required
 * port id in a StructValueBuilder shaped by StateDefinitions.__getInput. Its chained setters add
 * the optional barrier_id and request_id. invoke hands the builder and a StubParameters bundle to
 * an Invoker, which calls invokeMethodAsync from the Stub base and returns a future. That future
 * completes through an AsyncCallback with a LogicalRouterPortState or one of six declared errors.
 */
package com.vmware.nsx.logical_router_ports;

import com.vmware.nsx.model.LogicalRouterPortState;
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
 * Get state of a logical router port.
 * 
 */
public class StateStub extends Stub implements State {

    /**
     * Constructor for the stub.
     * @param apiProvider ApiProvider to be used to invoke an API operation
     * @param typeConverter TypeConvert for converting VapiType to Java type
     * @param cfg stub configuration
     */
    public StateStub(
        ApiProvider apiProvider,
        TypeConverter typeConverter,
        StubConfigurationBase cfg) {
        // The interface id comes from StateTypes._VAPI_SERVICE_ID, which State inherits. Both
        // method ids below are built from it.
        super(apiProvider, typeConverter,
              new InterfaceIdentifier(_VAPI_SERVICE_ID),
              cfg);
    }

    /**
     * Constructor for the stub.
     * @param apiProvider ApiProvider to be used to invoke an API operation
     * @param cfg stub configuration
     */
    public StateStub(
        ApiProvider apiProvider,
        StubConfigurationBase cfg) {
        // Passes a null TypeConverter on to the three-argument constructor.
        this(apiProvider, null, cfg);
    }

    /**
     * Returns an instance of {@link GetInvocation}.
     */
    public GetInvocation get(
            String logicalRouterPortId) {
        // Each call gets a fresh invocation with its own builder, so optional values set on one
        // call do not carry over to another.
        return new GetInvocationImpl(logicalRouterPortId);
    }

    /**
     * The implementation of <em>get</em> operation
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * The structure builder to build operation input
         */
        private StructValueBuilder structBuilder;

        /**
         * The method identifiers and method parameter info
         */
        private StubParameters stubParameters;

        /**
         * Built only through get, so every instance has the port id set before any setter runs.
         */
        private GetInvocationImpl(
                String logicalRouterPortId) {
            // Pairs the plain "get" id with the "get$task" id, the input struct and the lazily
            // resolved output type. It also lists the errors the call may return.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"),
                StateDefinitions.__getInput,
                StateDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() 
                        {
                            // Each TypeReference resolves its error struct only when resolve() is
                            // called, not when the invocation is built. The six entries follow the
                            // order of State.get's throws list, starting with InvalidRequest.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                // TimedOut error struct.
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                // Unauthorized error struct.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                // ServiceUnavailable error struct.
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                // InternalServerError error struct.
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                // NotFound, the last of the six declared errors.
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build()
            );
            // The builder takes its field names and types from __getInput and uses the converter
            // inherited from Stub to turn Java values into struct field values.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
            // Sets the required port id at once. The optional fields are added only if their
            // setters are called.
            this.structBuilder.addStructField("logical_router_port_id", logicalRouterPortId);
        }

        /**
         * Barrier id. Used if Read After Write consistency is desired.
         */
        public GetInvocation barrierId(Long barrierId) {
            // The interface allows null here, meaning no value. The Long goes into a field
            // declared as OptionalType of IntegerType.
            this.structBuilder.addStructField("barrier_id", barrierId);
            // Returns this, so setters can be chained before invoke.
            return this;
        }

        /**
         * Request id.
         */
        public GetInvocation requestId(String requestId) {
            // Also optional. null means no request id.
            this.structBuilder.addStructField("request_id", requestId);
            return this;
        }

        /**
         * Get state of a logical router port.<p>
         *
         */
        public CompletionStageFuture<LogicalRouterPortState> invoke() {
            // Same as invoke with no InvocationConfig.
            return invoke(null);
        }

        /**
         * Get state of a logical router port.<p>
         *
         */
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public CompletionStageFuture<LogicalRouterPortState> invoke(InvocationConfig invocationConfig) {
            // The Invoker receives this invocation's own builder by reference, so it sees every
            // field set up to this call.
            return new Invoker<LogicalRouterPortState>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * The helper class to invoke an operation
     */
    private class Invoker<T> {

        /**
         * The method identifiers and method parameter info
         */
        private StubParameters stubParameters;

        /**
         * The structure builder to build operation input
         */
        private StructValueBuilder structBuilder;

        /**
         * Construct the Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Holds the method ids, types and error list used by both invoke paths.
            this.stubParameters = stubParameters;
            // The builder whose fields become the operation input.
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes an operation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future that the callback completes with the result or the error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is tied to res, which is how the asynchronous reply reaches the
            // caller's future.
            AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.<T>getCallback(res);
            // Runs the plain method id with the declared output type and the six-error throws
            // clause.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps res as a CompletionStageFuture, the return type that Invocable needs.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes an operation asynchronously.
         * The returned future contains the task ID, which can be
         * used to query the status of the operation.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task variant's future holds a Task of T, not T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The raw reply is a task id string. getTaskCallback also receives the real output
            // type, to pair with that id.
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Runs the "get$task" method id with StringType as the declared output, since that
            // call returns a task identifier.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Same wrapping as invoke, over the Task future.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
