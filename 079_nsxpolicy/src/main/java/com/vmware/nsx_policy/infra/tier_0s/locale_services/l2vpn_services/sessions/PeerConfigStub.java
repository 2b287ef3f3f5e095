/*
 * Implements the client side of the peer-config read. get returns a new invocation holding the
 * four path ids, and enforcementPointPath can then be chained onto it. invoke passes the collected
 * struct, with the metadata from PeerConfigDefinitions, to the stub's invokeMethodAsync. It
 * returns a CompletionStageFuture that wraps a CompletableFuture fed by the callback, so the call
 * does not wait for the response. Each invocation keeps its own builder and parameters, so
 * invocations made from one stub do not share request state.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.concurrent.CompletableFuture;

public class PeerConfigStub extends Stub implements PeerConfig {

    /**
     * Registers the stub under the fully qualified peer_config interface id. The method ids built
     * for each invocation are based on ifaceId.
     */
    public PeerConfigStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions.peer_config"), config);
    }

    /**
     * Delegates to the main constructor with null passed as the converter.
     */
    public PeerConfigStub(com.vmware.vapi.core.ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the request object; nothing is sent and no id is checked until invoke.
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
     * Request builder for one call. enforcementPointPath adds to structBuilder and returns this
     * for chaining.
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String tier0Id,
                String localeServiceId,
                String serviceId,
                String sessionId) {
            // Gathers the "get" and "get$task" method ids, the input and output types, and the six
            // error structs the call may report. The error structs are wrapped in TypeReferences,
            // so they are looked up only when resolved.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                PeerConfigDefinitions.__getInput,
                PeerConfigDefinitions.__getOutput,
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
            // The builder is created against PeerConfigDefinitions.__getInput, so every name added
            // here is a key in that struct's field map.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PeerConfigDefinitions.__getInput, converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("service_id", serviceId);
            this.structBuilder.addStructField("session_id", sessionId);
        }

        /**
         * The field may stay unset when this is never called, which the OptionalType in the input
         * struct allows.
         */
        public GetInvocation enforcementPointPath(java.lang.String enforcementPointPathParam) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPathParam);
            return this;
        }

        /**
         *
         * @return CompletionStageFuture with MethodResult::getOutput of type {@link com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig}.
         */
        public CompletionStageFuture<AggregateL2VPNSessionPeerConfig> invoke() {
            // Same as invoke(InvocationConfig) with null passed as the config.
            return invoke(null);
        }

        /**
         *
         * @param invocationConfig Configuration for method invocation
         * @return CompletionStageFuture with MethodResult::getOutput of type {@link com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig}.
         */
        public CompletionStageFuture<AggregateL2VPNSessionPeerConfig> invoke(InvocationConfig invocationConfig) {
            // The Invoker gets this object's builder, not a copy, so fields already set on this
            // invocation remain for any later invoke on it.
            Invoker<AggregateL2VPNSessionPeerConfig> invoker = new Invoker<AggregateL2VPNSessionPeerConfig>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Generic adapter that turns the callback-based invokeMethodAsync into a future; T is the
     * result type.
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
            // The future exists before the callback so the callback can be built around it. The
            // wrapped future is returned at once, before any response.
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
