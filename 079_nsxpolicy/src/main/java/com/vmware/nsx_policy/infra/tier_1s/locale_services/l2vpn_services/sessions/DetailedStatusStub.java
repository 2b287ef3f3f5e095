/*
 * Client side of the detailed-status read. Each get call creates a fresh GetInvocationImpl, which
 * collects the four required ids into a StructValueBuilder typed by
 * DetailedStatusDefinitions.__getInput. Optional setters then add fields, and invoke hands the
 * builder and its StubParameters to an Invoker. The Invoker calls the inherited invokeMethodAsync
 * with a callback that completes a CompletableFuture, and returns it wrapped as a
 * CompletionStageFuture without waiting for the reply. Calls must run in the order get, then any
 * setters, then invoke. No state is shared between invocations beyond the stub itself.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionStatus;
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

public class DetailedStatusStub extends Stub implements DetailedStatus {

    /**
     * The interface id string is the same value as DetailedStatusTypes._VAPI_SERVICE_ID.
     */
    public DetailedStatusStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions.detailed_status"), config);
    }

    /**
     * Passes a null TypeConverter to the three-argument constructor.
     */
    public DetailedStatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Nothing is sent here; the returned object only records the ids until invoke is called.
     */
    public GetInvocation get(String tier1Id, String localeServiceId, String serviceId, String sessionId) {
        return new GetInvocationImpl(tier1Id, localeServiceId, serviceId, sessionId);
    }

    /**
     * Holds one request in progress: the fixed operation metadata plus the input fields set so
     * far.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier1Id,
                                  String localeServiceId,
                                  String serviceId,
                                  String sessionId) {
            // Binds the method ids "get" and "get$task" to this operation's input and output
            // types. It also binds six error structs, each wrapped in a TypeReference so it
            // resolves only on first use.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), DetailedStatusDefinitions.__getInput, DetailedStatusDefinitions.__getOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                            .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                            .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                            .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                            .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                            .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                            .build());
            // The builder is typed by the same struct the definitions class publishes, so every
            // key written below must exist in that fields map.
            structBuilder = new StructValueBuilder(DetailedStatusDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }

        /**
         * Helper function to set the enforcement_point_path field.
         * Filter the results by enforcement point path.
         * @return This invocation object for method chaining.
         */
        public GetInvocation enforcementPointPath(java.lang.String enforcementPointPath) {
            // Returns this so calls chain, for example get("t1", "default", "svc",
            // "s1").source(GET_SOURCE_REALTIME).invoke().
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Helper function to set the source field.
         * Source to retrieve statistics from.
         * @return This invocation object for method chaining.
         */
        public GetInvocation source(java.lang.String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<AggregateL2VPNSessionStatus> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<AggregateL2VPNSessionStatus> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built per call, but it holds this invocation's builder object
            // itself, not a copy.
            return new Invoker<AggregateL2VPNSessionStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Bundles the metadata and the builder so that the plain and task variants share one dispatch
     * path.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory is what later completes res with the typed
            // result or an error.
            AsyncCallback<T> asyncCb = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCb);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Targets the get$task method id and declares StringType as the reply type. The factory
         * callback receives the real output type so it can build the Task around that string
         * reply.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCb = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCb);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
