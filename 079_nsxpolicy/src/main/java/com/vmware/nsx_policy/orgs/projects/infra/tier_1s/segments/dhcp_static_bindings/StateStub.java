/*
 * Client-side stub for the binding-state read: get captures the five identifiers in an invocation
 * object, and invoke sends them asynchronously through the inherited Stub machinery, returning a
 * future for the model state. GetInvocationImpl pairs call metadata from StateDefinitions (method
 * ids, input and output types, expected error types) with a struct builder holding the arguments.
 * Invoker turns a callback into a CompletableFuture. No request is dispatched until invoke is
 * called, and each invocation object keeps its own builder.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.dhcp_static_bindings;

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
     * Fixes the interface identifier under which this stub's operations are addressed.
     */
    public StateStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase stubConfiguration) {
        super(apiProvider, converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.dhcp_static_bindings.state"), stubConfiguration);
    }

    public StateStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Returns a fresh invocation each time, so separate calls never share argument state.
     */
    public State.GetInvocation get(String orgId, String projectId, String tier1Id, String segmentId, String bindingId) {
        return new GetInvocationImpl(orgId, projectId, tier1Id, segmentId, bindingId);
    }

    /**
     * Holds everything one get call needs: fixed call metadata plus the argument values.
     */
    private class GetInvocationImpl implements State.GetInvocation {

        private StubParameters                     stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String tier1Id, String segmentId, String bindingId) {
            // Invoker.invoke reads the first method identifier and Invoker.invokeTask reads the
            // "get$task" one through getTaskMethodId. The throws clause lists six standard error
            // structs a response may carry: invalid request, timed out, unauthorized, service
            // unavailable, internal server error and not found, each resolved lazily through a
            // TypeReference.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"),
                    StateDefinitions.__getInput, StateDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());

            // The builder is typed by StateDefinitions.__getInput, so every field name added here
            // must match a field declared there.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
            // All five identifiers are set eagerly, since the interface marks each of them as
            // required.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("binding_id", bindingId);
        }

        /**
         * Same as invoke(InvocationConfig) with no per-call configuration.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.DhcpStaticBindingState> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DhcpStaticBindingState> invoke(InvocationConfig invocationConfig) {
            // The new Invoker keeps a reference to this invocation's builder, so calling invoke
            // twice reuses the same argument values.
            return new Invoker<com.vmware.nsx_policy.model.DhcpStaticBindingState>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync of Stub to a future; T is the decoded result
     * type.
     */
    private class Invoker<T> {

        private StubParameters                     stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is built around res, so the outcome reaches the caller through the
            // returned future rather than as a return value.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T> getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task variant: sends the task method id and types the immediate reply as a string,
            // while getTaskCallback receives the real output type to build the Task result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(),
                    new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
