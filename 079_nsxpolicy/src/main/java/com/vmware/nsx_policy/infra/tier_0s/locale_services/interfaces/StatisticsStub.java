/*
 * Client side of the interface statistics get call. get stores the three path ids in a fresh
 * GetInvocationImpl. Each of the twelve chainable setters writes one optional field into that
 * invocation's StructValueBuilder. invoke hands the builder and the fixed StubParameters to a new
 * Invoker, which calls the inherited invokeMethodAsync and returns a future for
 * PolicyInterfaceStatistics. Input and output types come from StatisticsDefinitions.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces;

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
 * Stub implementation for the
 * com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces.statistics
 * interface.
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * The constructor
     *
     * @param provider The api provider corresponding to the service endpoint
     * @param typeConverter type converter to use
     * @param stubConfiguration stub configuration
     */
    public StatisticsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfiguration) {
        // The inner classes build their method ids from the inherited ifaceId field rather than
        // from this literal.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces.statistics"), stubConfiguration);
    }

    /**
     * The constructor
     *
     * @param provider The api provider corresponding to the service endpoint
     * @param stubConfiguration stub configuration
     */
    public StatisticsStub(ApiProvider provider, StubConfigurationBase stubConfiguration) {
        this(provider, null, stubConfiguration);
    }

    /**
     * Returns a fresh invocation per call with only the three path ids set; no request is made
     * until invoke.
     */
    public Statistics.GetInvocation get(String tier0Id, String localeServiceId, String interfaceId) {
        return new GetInvocationImpl(tier0Id, localeServiceId, interfaceId);
    }

    /**
     * Holds one statistics request while it is assembled: fixed call metadata plus a builder that
     * every setter writes into.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        @SuppressWarnings({"unchecked", "rawtypes"})
        private GetInvocationImpl(String tier0Id, String localeServiceId, String interfaceId) {
            // The error list matches the dad_state stub: invalidRequest, timedOut, unauthorized,
            // serviceUnavailable, internalServerError and notFound, each resolved lazily through a
            // TypeReference. The second method id, get$task, is read only by Invoker.invokeTask.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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
                    }).build()
            );
            // Builder and parameters share StatisticsDefinitions.__getInput, so every name passed
            // to addStructField below must be a key of that struct.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, StatisticsStub.this.converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
        }

        /**
         * Every setter follows one pattern: write one optional field into the shared builder and
         * return this for chaining; a setter that is never called leaves its field unset.
         */
        public Statistics.GetInvocation bgpNeighborType(String bgpNeighborType) {
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }
        /**
         * cursor goes out as the query parameter of the same name registered in
         * StatisticsDefinitions.
         */
        public Statistics.GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public Statistics.GetInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }
        public Statistics.GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        /**
         * Takes a boxed Boolean, matching the OptionalType of BooleanType declared for this field.
         */
        public Statistics.GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public Statistics.GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The Long goes into a field declared as an optional IntegerType; for example
         * pageSize(100L) adds page_size with the value 100.
         */
        public Statistics.GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public Statistics.GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public Statistics.GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * StatisticsTypes lists realtime and cached as the acceptable values for this field.
         */
        public Statistics.GetInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }
        /**
         * StatisticsTypes lists DATAPATH_STATS as the one acceptable value for stats_type.
         */
        public Statistics.GetInvocation statsType(String statsType) {
            structBuilder.addStructField("stats_type", statsType);
            return this;
        }
        public Statistics.GetInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Shorthand for invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatistics> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatistics> invoke(InvocationConfig invocationConfig) {
            // Each call builds a new Invoker and future but passes the same builder reference, so
            // a second invoke passes whatever the builder holds at that point.
            return new Invoker<com.vmware.nsx_policy.model.PolicyInterfaceStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bridges the callback of invokeMethodAsync to a future; it only keeps the two references it
     * is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is built around res, and the returned
            // CompletionStageFuture wraps that same res, which is how the outcome of the call
            // reaches the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            StatisticsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                this.structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls get$task with a StringType result, while getTaskCallback is given
         * the real output type and completes res with a Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The cast types the callback to match the StringType result declared in the call
            // below.
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            StatisticsStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                this.structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
