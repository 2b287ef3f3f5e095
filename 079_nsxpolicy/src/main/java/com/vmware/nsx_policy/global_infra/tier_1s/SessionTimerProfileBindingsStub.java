package com.vmware.nsx_policy.global_infra.tier_1s;

import com.vmware.nsx_policy.model.SessionTimerProfileBindingMap;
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
 * <p>
 * The <code>SessionTimerProfileBindingsStub</code> class provides implementation
 * for the SessionTimerProfileBindings methods and dtos defined in yaml.
 * tier-1/[tier1-id]/session-timer-profile-binding/[binding-map-id] Interface
 * </p>
 */
public class SessionTimerProfileBindingsStub extends Stub implements SessionTimerProfileBindings {

    /**
     * Constructor accepting ApiProvider instance, TypeConverter instance, StubConfigurationBase
     * instance.
     *
     * @param apiProvider ApiProvider instance
     * @param typeConverter TypeConverter instance
     * @param config StubConfiguration instance.
     */
    public SessionTimerProfileBindingsStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Every method id built below is qualified by this service id, so changing the string
        // changes which remote service each call reaches.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.global_infra.tier_1s.session_timer_profile_bindings"), config);
    }

    /**
     * Constructor accepting ApiProvider instance, StubConfigurationBase instance.
     *
     * @param apiProvider ApiProvider instance
     * @param config StubConfiguration instance.
     */
    public SessionTimerProfileBindingsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter and leaves the choice of converter to the Stub base class.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String tier1Id, String sessionTimerProfileBindingId) {
        return new GetInvocationImpl(tier1Id, sessionTimerProfileBindingId);
    }

    /**
     * implementation class for the SessionTimerProfileBindings.GetInvocation interface methods and dtos defined in yaml.
     *
     */
    private class GetInvocationImpl implements SessionTimerProfileBindings.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String sessionTimerProfileBindingId) {

            // StubParameters holds the plain and task method ids, the input and output types, and
            // the errors this operation may report. The six error structs listed here should stay
            // in line with the @throws list on invoke().
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId,
                    "get$task"), SessionTimerProfileBindingsDefinitions.__getInput,
                    SessionTimerProfileBindingsDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        // TypeReference delays lookup until resolve() is called, so the standard
                        // error structs need not be set up when this stub is constructed.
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

            // The builder is tied to __getInput, so every field name added below must be a key in
            // that struct.
            structBuilder = new StructValueBuilder(SessionTimerProfileBindingsDefinitions.__getInput, converter);

            // Both ids are required path values and are fixed at construction. Each GetInvocation
            // therefore targets exactly one binding on one Tier-1 router.
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("session_timer_profile_binding_id", sessionTimerProfileBindingId);
        }

        /**
         * Reads a session timer profile binding map configured for a Tier-1 logical router.
         * 
         * @return com.vmware.nsx_policy.model.SessionTimerProfileBindingMap
         *         SessionTimerProfileBindingMap
         * @throws com.vmware.vapi.std.errors.InvalidRequest
         *             Request parameters are invalid.
         * @throws com.vmware.vapi.std.errors.TimedOut Request timed out.
         * @throws com.vmware.vapi.std.errors.Unauthorized Permission check failed.
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service is unavailable.
         * @throws com.vmware.vapi.std.errors.InternalServerError Internal server error.
         * @throws com.vmware.vapi.std.errors.NotFound Object could not be found.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> invoke() {
            // A null InvocationConfig means the call runs without per-call configuration.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, but it shares this builder. Calling invoke
            // twice sends the same field values twice.
            return new Invoker<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Invoker class for the SessionTimerProfileBindings interface task and/or non task methods and dtos defined
     * in yaml.
     *
     * @param <T> return type of the invocable method 
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor accepting StructValueBuilder instance.
         *
         * @param stubParameters StubParameters instance.
         * @param structBuilder StructValueBuilder instance.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /*
         * Invokes the operation asynchronously and completes the returned future with its result.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // The caller gets a future that completes only when the callback receives the result
            // or one of the listed errors.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);

        }

        /*
         * Invokes the task variant of the operation; the server answers with a task id.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            // The task variant calls the "get$task" method id. Its reply is a task id string,
            // which is why the call below uses StringType. The real output type goes to the task
            // callback instead.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);

        }

    }
}
