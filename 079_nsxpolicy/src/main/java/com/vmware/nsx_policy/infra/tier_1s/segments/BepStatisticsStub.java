/*
 * Client side of the bep_statistics get call. get() stores the three required identifiers in a
 * GetInvocationImpl, and enforcementPointPath() can add the fourth field. invoke() then hands the
 * built-up struct to an Invoker, which sends it through the inherited invokeMethodAsync and
 * returns a future that a callback completes. The input, output and error types all come from
 * BepStatisticsDefinitions and the standard error structs, so the wire contract is defined in one
 * place.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.BridgeEndpointStatistics;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The class <code>BepStatisticsStub</code> implements the protocol logic with the
 * targeted server. It includes a nested <code>GetInvocation</code> implementation
 * that uses a fluent interface pattern to set up the method input parameters.
 * It extends the class <code>Stub</code>.
 */
public class BepStatisticsStub extends Stub implements BepStatistics {

    /**
     * The interface identifier string is the same as BepStatisticsTypes._VAPI_SERVICE_ID. The two
     * must stay equal for the stub and the constant to name the same service.
     */
    public BepStatisticsStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter typeConverter,
                             com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
                apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.bep_statistics"),
                config);
    }

    /**
     * Delegates to the full constructor, passing null for the TypeConverter.
     */
    public BepStatisticsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a new GetInvocationImpl, so separate calls never share an input struct.
     * Nothing is sent until invoke() is called on the result.
     */
    public BepStatistics.GetInvocation get(String tier1Id, String segmentId,
                                           String bridgeProfilePath) {
        return new GetInvocationImpl(tier1Id, segmentId, bridgeProfilePath);
    }

    /**
     * Holds the state of one call. stubParameters is fixed at construction, while structBuilder
     * collects field values until invoke.
     */
    private class GetInvocationImpl implements BepStatistics.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String segmentId,
                                  String bridgeProfilePath) {
            // Names the plain method "get" and its task variant "get$task" on the inherited
            // ifaceId. It also lists six standard errors: invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found. Each error
            // type sits behind a TypeReference, so it is resolved only when needed.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    BepStatisticsDefinitions.__getInput,
                    BepStatisticsDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                            add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).
                            add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).
                            add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).
                            add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).
                            add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).
                            add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).
                            build()
            );
            // The builder is typed by the same __getInput struct, so the field names added below
            // must match its keys exactly. converter is inherited from Stub.
            structBuilder = new StructValueBuilder(
                    BepStatisticsDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("bridge_profile_path", bridgeProfilePath);
        }

        /**
         * Optional setter for the one OptionalType field. It returns this so it can chain before
         * invoke(), as in get(t, s, p).enforcementPointPath(e).invoke(); if it is skipped, the
         * field stays unset.
         */
        public BepStatistics.GetInvocation enforcementPointPath(
                String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path",
                                         enforcementPointPath);
            return this;
        }

        /**
         * Shorthand for invoke(null), which sends no per-call InvocationConfig.
         */
        public CompletionStageFuture<BridgeEndpointStatistics> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BridgeEndpointStatistics> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made for each call but reuses this invocation's builder. Invoking
            // twice therefore sends the same fields, including any enforcementPointPath set in
            // between.
            return new Invoker<BridgeEndpointStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync into a future, where T is the decoded result
     * type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is created first and wrapped in the callback, so completing the callback
            // completes res. The method returns at once without waiting for the reply.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call. It targets get$task and declares StringType as the immediate
         * reply type, while getTaskCallback receives the real output type so it can produce the
         * Task<T> that completes res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
