/*
 * Implements the client side of the detailed-status read. get returns a fresh invocation that
 * holds the four path ids, and the optional query fields can then be chained onto it. invoke
 * passes the collected struct, together with the types and operation data from
 * DetailedStatusDefinitions, to the stub's invokeMethodAsync. The result comes back through a
 * CompletableFuture wrapped in a CompletionStageFuture, so nothing in this class waits for the
 * response. Each invocation owns its own builder and parameters, so invocations made from one stub
 * share only the stub.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionStatus;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.concurrent.CompletableFuture;

public class DetailedStatusStub extends Stub implements DetailedStatus {

    /**
     * Passes the service's fully qualified interface id to the base stub. The method ids created
     * for each invocation are built on ifaceId.
     */
    public DetailedStatusStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions.detailed_status"), config);
    }

    /**
     * Same as the main constructor, with null passed as the converter.
     */
    public DetailedStatusStub(com.vmware.vapi.core.ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Does no network work and checks none of the ids. Each call returns a new, independent
     * invocation object.
     */
    public GetInvocation get(
            String tier0Id,
            String localeServiceId,
            String serviceId,
            String sessionId) {
        return new GetInvocationImpl(tier0Id,
                localeServiceId,
                serviceId,
                sessionId);
    }

    /**
     * Request builder for one call. The setters add fields to structBuilder and return this, so
     * they can be chained before invoke.
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String tier0Id,
                String localeServiceId,
                String serviceId,
                String sessionId) {
            // Bundles the plain and "get$task" method ids, the input and output types, and the six
            // error structs the call may report. Each error struct is wrapped in a TypeReference,
            // so it is only looked up when resolved.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                DetailedStatusDefinitions.__getInput,
                DetailedStatusDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {  @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return
                        com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;  } })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {  @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return
                        com.vmware.vapi.std.errors.StructDefinitions.timedOut;  } })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {  @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return
                        com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  } })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {  @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return
                        com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  } })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {  @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return
                        com.vmware.vapi.std.errors.StructDefinitions.internalServerError;  } })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {  @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return
                        com.vmware.vapi.std.errors.StructDefinitions.notFound;  } })
                    .build());
            // The builder is created against DetailedStatusDefinitions.__getInput, so every name
            // added below is a key of that struct's field map.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DetailedStatusDefinitions.__getInput, converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("service_id", serviceId);
            this.structBuilder.addStructField("session_id", sessionId);
        }

        /**
         * If this is never called, the field stays unset, which the OptionalType in the input
         * struct allows.
         */
        public GetInvocation enforcementPointPath(java.lang.String enforcementPointPathParam) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPathParam);
            return this;
        }

        public GetInvocation source(java.lang.String sourceParam) {
            this.structBuilder.addStructField("source", sourceParam);
            return this;
        }

        /**
         *
         * @return CompletionStageFuture with MethodResult::getOutput of type {@link com.vmware.nsx_policy.model.AggregateL2VPNSessionStatus}.
         */
        public CompletionStageFuture<AggregateL2VPNSessionStatus> invoke() {
            // Same as invoke(InvocationConfig) with null passed as the config.
            return invoke(null);
        }

        /**
         *
         * @param invocationConfig Configuration for method invocation
         * @return CompletionStageFuture with MethodResult::getOutput of type {@link com.vmware.nsx_policy.model.AggregateL2VPNSessionStatus}.
         */
        public CompletionStageFuture<AggregateL2VPNSessionStatus> invoke(InvocationConfig invocationConfig) {
            // The Invoker gets this object's builder itself, not a copy. Fields set on this
            // invocation therefore stay in place for any later invoke on it.
            Invoker<AggregateL2VPNSessionStatus> invoker = new Invoker<AggregateL2VPNSessionStatus>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Generic adapter that turns the callback style of invokeMethodAsync into a future. T is the
     * operation's result type.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback can be built around it. The callback is
            // what invokeMethodAsync reports to. The caller gets the wrapped future back at once,
            // before any response.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
