/*
 * Client-side implementation of the failed-queries service. get returns a builder that records
 * tier1_id, plus any optional count and enforcement point path, into a struct shaped by
 * FailedQueriesDefinitions.__getInput. Nothing is sent until invoke, which passes that struct
 * through the Invoker helper to the inherited invokeMethodAsync. The reply comes back as a future,
 * completed by a callback with a PolicyDnsFailedQueries or with one of the six declared standard
 * errors.
 */
package com.vmware.nsx_policy.infra.tier_1s.dns_forwarder;

import com.vmware.nsx_policy.model.PolicyDnsFailedQueries;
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
 * Stub for {@link FailedQueries}
 */
public class FailedQueriesStub extends Stub implements FailedQueries {
    /**
     * returns stub for interface {@link FailedQueries}
     *
     * @param apiProvider Api Provider used to invoke requests
     * @param converter VAPI java binding converter
     */
    public FailedQueriesStub(ApiProvider apiProvider,
                      TypeConverter converter,
                      StubConfigurationBase stubConfigBase) {
        // The identifier string equals FailedQueriesTypes._VAPI_SERVICE_ID; the get and get$task
        // method identifiers are built under this interface.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.dns_forwarder.failed_queries"), stubConfigBase);
    }

    /**
     * returns stub for interface {@link FailedQueries}
     *
     * @param apiProvider Api Provider used to invoke requests
     */
    public FailedQueriesStub(ApiProvider apiProvider,
                      StubConfigurationBase stubConfigBase) {
        // Same as the three-argument form, with the converter argument given as null.
        this(apiProvider, null, stubConfigBase);
    }

    /**
     * @param tier1Id Tier-1 ID (required)
     */
    public GetInvocation get(String tier1Id) {
        // Each call builds a new GetInvocationImpl with its own struct builder, so settings made
        // on one invocation do not carry into another.
        return new GetInvocationImpl(tier1Id);
    }

    /**
     * Builder class for the get operation.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Method identifiers, input and output types and the error list for this operation, fixed
         * once in the constructor.
         */
        private StubParameters stubParameters;
        /**
         * Collects the request fields as the setters run; the same object is handed to each
         * Invoker, so whatever it holds at invoke time is what gets sent.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier1Id) {
            // Pairs the plain get method with its get$task variant and takes the input and output
            // types from FailedQueriesDefinitions. It lists six standard errors the call may
            // report: invalid request, timed out, unauthorized, service unavailable, internal
            // server error and not found. Each error struct sits behind a TypeReference, so it is
            // looked up only when needed.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                FailedQueriesDefinitions.__getInput,
                FailedQueriesDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build()
            );
            // Shaped by __getInput, whose fields are tier1_id, count and enforcement_point_path;
            // the converter is the stub's own.
            this.structBuilder = new StructValueBuilder(FailedQueriesDefinitions.__getInput, converter);
            // The required path value is stored up front, so each invocation carries it even if no
            // optional setter is called.
            this.structBuilder.addStructField("tier1_id", tier1Id);
        }

        /**
         * Optional setters write into the same builder and return this, so calls chain, e.g.
         * get("t1").count(5L).invoke(); a setter that is never called leaves its field unset.
         */
        public GetInvocation count(Long count) {
            structBuilder.addStructField("count", count);
            return this;
        }
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override
        public CompletionStageFuture<PolicyDnsFailedQueries> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyDnsFailedQueries> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call wraps the shared parameters and builder, so calling invoke
            // twice starts two calls built from the builder's state at each moment.
            return new Invoker<PolicyDnsFailedQueries>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker internal class.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res with the decoded result or the
            // error, and the caller observes it through the CompletionStageFuture wrapper.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            FailedQueriesStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            FailedQueriesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
