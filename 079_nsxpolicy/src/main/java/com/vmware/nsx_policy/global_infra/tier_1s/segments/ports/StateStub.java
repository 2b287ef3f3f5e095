/*
 * Client-side stub that turns a get call for a tier-1 segment port's state into an asynchronous
 * API invocation. get creates a GetInvocationImpl, and its constructor records the method
 * identifiers, the input and output types from StateDefinitions and the declared error types. It
 * also seeds a struct builder with the three required identifiers. The optional setters add
 * further fields to that same builder. invoke then hands the parameters and builder to an Invoker,
 * which starts the call through the inherited invokeMethodAsync and returns a future tied to a
 * callback. Calls go in the order get, then any setters, then invoke.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.ports;

import com.vmware.nsx_policy.model.SegmentPortState;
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

public class StateStub extends Stub implements State {

    /**
     * Passes the provider, the converter and this service's interface identifier to the Stub base
     * class. The inner classes use the ifaceId and converter fields inherited from it.
     */
    public StateStub(ApiProvider provider, TypeConverter converter,
            StubConfigurationBase config) {
        super(provider, converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.segments.ports.state"),
                config);
    }

    /**
     * Forwards a null converter to the main constructor; what that means is decided in Stub.
     */
    public StateStub(ApiProvider provider,
            StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Each call makes a new invocation with its own builder, so optional values set on one request
     * do not carry over to another.
     */
    public GetInvocation get(String tier1Id, String segmentId, String portId) {
        return new GetInvocationImpl(tier1Id, segmentId, portId);
    }

    /**
     * Per-request state: stubParameters holds the fixed call metadata and structBuilder holds the
     * input values gathered so far.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier1Id, String segmentId, String portId) {
            // Both the plain method id "get" and the task id "get$task" are recorded, so either
            // path in Invoker can pick the one it needs. The six standard error structs are each
            // wrapped in a TypeReference and passed as the throws clause.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StateDefinitions.__getInput,
                    StateDefinitions.__getOutput,
                    // Add errors
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}).build()
        );
            // The builder is keyed to __getInput, so every name passed to addStructField must be
            // declared in StateDefinitions. The three required fields are added here at once.
            structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
        }

        /**
         * Optional setters write into the same builder and return this, so calls can be chained
         * before invoke.
         */
        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        // Utility method for invocation
        public CompletionStageFuture<SegmentPortState> invoke() {
            // With no configuration given, null is passed through as the InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<SegmentPortState> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker typed to SegmentPortState is made for each invoke and reuses this
            // invocation's parameters and builder.
            return new Invoker<SegmentPortState>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Bridges an invocation to the stub's asynchronous call machinery. It is an inner class so it
     * can call the inherited invokeMethodAsync.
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
            // The callback is built around res, so the callback, not this method, completes the
            // returned future when the call finishes.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returns without waiting; the result arrives later through res.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it calls get$task and declares the immediate reply as a StringType. The task
         * callback is given the operation's real output type for the eventual result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
