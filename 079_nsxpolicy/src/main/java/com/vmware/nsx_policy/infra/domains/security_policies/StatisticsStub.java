/*
 * Client binding for listing the statistics of a security policy. list records the domain and
 * policy ids in a StructValueBuilder shaped by StatisticsDefinitions.__listInput, and the two
 * optional path setters add fields to that same builder. invoke then hands the builder, the method
 * ids, the input and output types and six standard error types to the inherited invokeMethodAsync.
 * The caller gets a CompletionStageFuture at once, and the callback from AsyncCallbackFactory
 * later completes it with a SecurityPolicyStatisticsListResult or an error.
 */
package com.vmware.nsx_policy.infra.domains.security_policies;

import com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult;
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
 * Implements Statistics by turning each call into a remote invocation through the inherited Stub
 * machinery; the class has no fields of its own.
 */
public class StatisticsStub extends Stub implements Statistics {

    public StatisticsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Registers the remote service name with Stub; the method identifiers built below use the
        // inherited ifaceId.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.security_policies.statistics"), config);
    }

    public StatisticsStub(ApiProvider provider, StubConfigurationBase config) {
                // Supplies no type converter and passes null through to the three-argument
                // constructor.
                this(provider, null, config);
    }

    /**
     * Each call starts a new, independent invocation; nothing is sent until invoke is called on
     * the returned object.
     */
    public Statistics.ListInvocation list(final String domainId, final String securityPolicyId) {
        return new ListInvocationImpl(domainId, securityPolicyId);
    }

    private class ListInvocationImpl implements Statistics.ListInvocation {

        /**
         * Collects the named input fields that make up the request struct; the constructor and
         * both path setters write into it.
         */
        private StructValueBuilder structBuilder;
        /**
         * Fixed description of the call: the two method ids, the input and output types and the
         * declared errors.
         */
        private StubParameters stubParameters;

        private ListInvocationImpl(final String domainId, final String securityPolicyId) {
            // The second identifier, list$task, is the one Invoker.invokeTask uses, while invoke
            // uses plain list. The throws clause names six standard error structs, each behind a
            // TypeReference so its definition is looked up only when resolve is called.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    StatisticsDefinitions.__listInput,
                    StatisticsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                },
                                new Integer[0])
                            .add(new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                },
                                new Integer[0])
                            .add(new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                },
                                new Integer[0])
                            .add(new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                },
                                new Integer[0])
                            .add(new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                },
                                new Integer[0])
                            .add(new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new Integer[0])
                            .build());
            // Typed by the same __listInput struct given to StubParameters, and uses the converter
            // inherited from Stub.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__listInput, converter);
            // These field names must match the keys of __listInput, or the builder and the input
            // type disagree.
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("security_policy_id", securityPolicyId);
        }

        @Override
        public Statistics.ListInvocation containerClusterPath(String containerClusterPath) {
            // Adds an optional filter to the shared builder and returns this so calls chain, e.g.
            // list(d, p).containerClusterPath(c).invoke().
            this.structBuilder.addStructField("container_cluster_path", containerClusterPath);
            return this;
        }

        @Override
        public Statistics.ListInvocation enforcementPointPath(String enforcementPointPath) {
            // Same pattern as containerClusterPath, for the enforcement point filter.
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public CompletionStageFuture<SecurityPolicyStatisticsListResult> invoke() {
            // Runs with a null InvocationConfig, so no per-call configuration is passed.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SecurityPolicyStatisticsListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker and future come with every call, but the same structBuilder is reused,
            // so a path set after one invoke also goes into later invokes on this object.
            final Invoker <SecurityPolicyStatisticsListResult> invoker =
                    new Invoker<SecurityPolicyStatisticsListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Runs one call with the parameters and builder it is given; T is the result type that the
     * callback delivers.
     */
    private class Invoker <T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is made first so the callback can complete it when the reply or an error
            // arrives; the method returns it wrapped without waiting.
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant expects a string reply, hence StringType as the output type below,
            // and passes the real output type to the callback instead.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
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
