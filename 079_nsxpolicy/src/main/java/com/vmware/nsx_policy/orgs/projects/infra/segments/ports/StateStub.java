/*
 * Client stub for reading a segment port's state. Calling get captures the four path ids in a
 * per-call builder typed by StateDefinitions.__getInput, and chained setters add optional fields
 * to that builder. invoke then hands the builder, the operation's types and its error list to the
 * inherited invokeMethodAsync. The result comes back through a CompletableFuture wrapped as a
 * CompletionStageFuture<SegmentPortState>.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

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

/**
 * The InterfaceIdentifier passed to super becomes ifaceId, which both method ids built in
 * GetInvocationImpl depend on.
 */
public class StateStub extends Stub implements State {

    public StateStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.ports.state"),
            config);
    }

    /**
     * Passes a null TypeConverter; whatever Stub does with that null decides the converter later
     * given to each StructValueBuilder.
     */
    public StateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * State of a segment port.
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param segmentId Segment id
     * @param portId Segment port id
     * @return com.vmware.nsx_policy.model.SegmentPortState
     */
    public GetInvocation get(String orgId, String projectId, String segmentId, String portId) {
        // Sends no request; it only returns a fresh invocation object that holds this call's
        // arguments.
        return new GetInvocationImpl(orgId, projectId, segmentId, portId);
    }

    /**
     * Holds the mutable state of one pending call: the arguments collected so far and the fixed
     * method description.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder  structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String segmentId, String portId) {
            // Pairs the plain "get" id with the "get$task" id, attaches the input and output types
            // from StateDefinitions, and lists six error structs. These are invalidRequest,
            // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound, each
            // wrapped in a TypeReference so it is read only when resolved.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StateDefinitions.__getInput, StateDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                            })
                            .build()
                    );
            // The builder is typed by the same __getInput struct, so the names passed to
            // addStructField must match the keys declared in StateDefinitions.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, StateStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("port_id", portId);
        }

        /**
         * Returns this, so optional fields can be chained before invoke.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Adds the optional source field, which StateDefinitions sends as the source query
         * parameter.
         */
        public GetInvocation source(String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<SegmentPortState> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<SegmentPortState> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this invocation's builder. A second
            // invoke therefore sends whatever fields the builder holds at that moment.
            return new StateStub.Invoker<SegmentPortState>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's parameters and builder into the inherited asynchronous call machinery.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the method. 
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is handed to the callback factory, so whatever the callback receives is
            // delivered into this future, which is then wrapped and returned.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id and the real output type, so the callback expects a decoded
            // SegmentPortState.
            StateStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the task method. 
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res,
                            stubParameters.getOutputType());
            StateStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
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
