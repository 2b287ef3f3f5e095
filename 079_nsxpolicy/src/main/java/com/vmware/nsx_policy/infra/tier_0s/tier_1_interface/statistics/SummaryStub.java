/*
 * Client-side implementation of Summary that turns a get call into an asynchronous request. get
 * creates a GetInvocationImpl, which binds method identifiers, the definitions' input and output
 * types and the error structs. It also fills a StructValueBuilder with the required fields.
 * Optional setters add more fields to that same builder. invoke then passes the parameters and
 * builder to an Invoker, which calls the base Stub's invokeMethodAsync and completes a
 * CompletableFuture through a callback.
 */
package com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics;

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
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class SummaryStub extends Stub implements Summary{

    public SummaryStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // Every method identifier built by the invocations uses this interface identifier as its
        // owner.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.summary"), config);
    }

    public SummaryStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter.
        this(provider, null, config);
    }


    /**
     * Each call starts a fresh builder, so optional values set on one invocation never leak into
     * another.
     */
    public Summary.GetInvocation get(String tier0Id, String tier1Path) {
        return new GetInvocationImpl(tier0Id, tier1Path);
    }


    /**
     * Carries the state of a single get call. stubParameters fixes what is called and which errors
     * can come back, and structBuilder gathers the input values. The builder is kept across invoke
     * calls, so invoking twice sends the same fields, and a setter used between the calls changes
     * the second request.
     */
    private class GetInvocationImpl implements Summary.GetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier0Id, String tier1Path) {
            // Both the plain "get" identifier and the "get$task" identifier are stored. invoke
            // uses only the first, while Invoker.invokeTask uses the second.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(SummaryStub.this.ifaceId, "get"),
                new MethodIdentifier(SummaryStub.this.ifaceId, "get$task"),
                SummaryDefinitions.__getInput,
                SummaryDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder
                    ()
                .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build()
            );
            // The builder is typed by __getInput, so field names given to addStructField must
            // match the keys declared there.
            structBuilder =
                    new StructValueBuilder(SummaryDefinitions.__getInput,
                    SummaryStub.this.converter);
            // The required fields are set up front. For example, get("t0",
            // "/infra/tier-1s/t1").pageSize(10L) yields a struct with tier0_id, tier1_path and
            // page_size, and the other optional fields stay unset.
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("tier1_path", tier1Path);
        }


        /**
         * Each setter writes one named field into the shared builder and returns this for
         * chaining; the field names follow SummaryDefinitions, not the Java parameter names.
         */
        public com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation cursor(final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation edgePath(final String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        public com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation enforcementPointPath(final String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation includedFields(final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation pageSize(final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics.Summary.GetInvocation sortBy(final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        /**
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary>
         * @see com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> invoke() {
            // A null config passes no per-call settings, so the call relies on the stub's own
            // configuration.
            return invoke(null);
        }

        /**
         * @param config Configuration to be used for invocation
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary>
         * @see com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> invoke(
            InvocationConfig config) {
            // A new Invoker is made per call but shares this invocation's stubParameters and
            // builder.
            return new Invoker<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary>(stubParameters,
                structBuilder).invoke(config);
        }
    }


    /**
     * Performs the asynchronous dispatch for a prepared invocation. T is the result type the
     * callback produces.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
            StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once. The CompletableFuture is completed later by the callback, with the
         * converted result or with one of the errors in the throws clause.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig inputConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory callback links the framework's asynchronous reply to res. Without it the
            // returned future would never complete.
            AsyncCallback<T> acb = AsyncCallbackFactory.<T>getCallback(res);
            SummaryStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                inputConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                acb
            );
            // Wraps res so callers get the CompletionStageFuture type the interface promises.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the get$task identifier, which is declared to return a string. The
         * task callback uses the real output type to build a Task around that string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inputConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed on String because the task method's output is declared as
            // StringType, not as T.
            AsyncCallback<String> acb = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            SummaryStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                inputConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                acb
            );
            return new CompletionStageFuture<Task<T>>(res);

        }
    }
}
