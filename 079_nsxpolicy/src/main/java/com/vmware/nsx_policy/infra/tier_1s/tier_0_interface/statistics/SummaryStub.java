/*
 * Client-side implementation of the Summary service: get returns a builder that gathers the Tier-1
 * id and optional paging, sorting and filtering arguments into one input struct, and invoke sends
 * that struct asynchronously through the inherited stub machinery. Request metadata comes from
 * SummaryDefinitions, and the result arrives through a future completed by a library callback.
 * Each get call starts an independent builder, so separate invocations do not share argument
 * state.
 */
package com.vmware.nsx_policy.infra.tier_1s.tier_0_interface.statistics;

import com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary;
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

public class SummaryStub extends Stub implements Summary {
    /**
     * Registers the stub under the summary interface identifier with the given type converter.
     */
    public SummaryStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.tier_0_interface.statistics.summary"), config);
    }

    /**
     * Same as the three-argument constructor with a null type converter.
     */
    public SummaryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public GetInvocation get(String tier1Id) {
        return new GetInvocationImpl(tier1Id);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier1Id) {
            // Pairs the plain get method with its get$task variant and lists the six standard
            // errors the call may raise; each error struct is resolved lazily through its own
            // TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SummaryDefinitions.__getInput, SummaryDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }

            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }

            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }

            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }

            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }

            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }

            }).build());
            // The builder is typed by the shared input struct and seeded with the only required
            // field, so an invocation with no setters called still carries tier1_id.
            structBuilder = new StructValueBuilder(SummaryDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
        }

        /**
         * Each setter writes one optional field into the builder and returns this so calls chain,
         * e.g. get("t1").pageSize(50L).sortBy("id").invoke().
         */
        public GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PolicyInterfaceStatisticsSummary> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyInterfaceStatisticsSummary> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call carries this invocation's parameters and builder into the
            // asynchronous send.
            return new Invoker<PolicyInterfaceStatisticsSummary>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Holds one call's metadata and argument builder and issues the request either as a direct
     * call or as a task.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback from AsyncCallbackFactory can complete
            // it when the reply arrives; the method returns before that happens.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Targets the get$task method, whose immediate reply is typed as a plain string; the
            // task callback is given the real output type so the Task it builds can type its
            // eventual result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

    }

}
