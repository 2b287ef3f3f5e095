/*
 * Client side of the failed-queries get operation. get creates a fresh invocation that already
 * holds the required tier0_id, and the optional setters add count and enforcement_point_path to
 * that invocation's builder, returning it for chaining. invoke passes the builder, the input and
 * output types from FailedQueriesDefinitions and the declared errors to the inherited
 * invokeMethodAsync. It returns a future that a callback completes. Call state lives in each
 * invocation, so separate get calls share only the stub itself.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.nsx_policy.model.PolicyDnsFailedQueries;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

/**
 * Service implementation for
 * <tt>com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder.failed_queries</tt>.
 * For client application programmers: it is recommended to not use this
 * class but instead access its functionality using the interface definition
 * <tt>FailedQueries</tt>.
 */
public class FailedQueriesStub extends com.vmware.vapi.internal.bindings.Stub implements FailedQueries {

    /**
     * Passes null as the type converter to the three-argument constructor below.
     */
    public FailedQueriesStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }
    /**
     * Both constructors end here; the service ID string from FailedQueriesTypes names the
     * interface this stub calls.
     */
    public FailedQueriesStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
            provider,
            typeConverter,
            new com.vmware.vapi.core.InterfaceIdentifier(FailedQueriesTypes._VAPI_SERVICE_ID),
            config);
    }

    /**
     * Only tier0Id is taken here; nothing is sent until invoke is called on the returned
     * invocation.
     */
    public GetInvocation get(
            String tier0Id) {
        return new GetInvocationImpl(
            tier0Id);
    }

    /**
     * Holds one call's fixed stub parameters and a builder that collects input values under the
     * field names declared in FailedQueriesDefinitions.__getInput.
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
            String tier0Id) {
            // Pairs the plain "get" method with its "get$task" form, both under the inherited
            // ifaceId, and records the six standard errors the call may report. Each error is a
            // TypeReference, so its struct definition is read only when resolved.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                FailedQueriesDefinitions.__getInput,
                FailedQueriesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0] )
                        .build());
            // The builder is typed by the same input struct as the stub parameters, so every name
            // passed to addStructField must match a key of that struct; converter comes from the
            // base Stub.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    FailedQueriesDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "tier0_id",
                tier0Id);
        }

        @Override
        public GetInvocation count(Long count) {
            // The "count" key must match __getInput, where the same name is also registered as a
            // request parameter.
            this.structBuilder.addStructField(
                "count",
                count);
            return this;
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField(
                "enforcement_point_path",
                enforcementPointPath);
            return this;
        }

        /**
         * Runs with no InvocationConfig by passing null to the overload below.
         */
        @Override()
        public CompletionStageFuture<PolicyDnsFailedQueries> invoke() {
            return invoke(null);
        };

        @Override()
        public CompletionStageFuture<PolicyDnsFailedQueries> invoke(InvocationConfig config) {
            // The new Invoker wraps this invocation's own builder, so the values set before invoke
            // are the ones it sends.
            return new Invoker<PolicyDnsFailedQueries>(
                stubParameters,
                structBuilder).invoke(config);
        };

    }

    /**
     * Invoker for non-wildcard operations.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Initialize the invoker with the stub parameters and the structValueBuilder.
         */
        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the operation as an asynchronous execution and returns the operation
         * response.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first and handed to the callback, so whatever the callback
            // delivers completes the future that is returned wrapped below.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id together with the operation's declared input, output and
            // error types.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the task operation as an asynchronous execution and returns the operation
         * response containing the task id.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task variant: it uses the "get$task" method id, and its callback takes a String
            // reply, so StringType is passed as the output type below. The real output type goes
            // to getTaskCallback, which builds the Task<T> for the future.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }
}
