/*
 * Client stub for the port statistics service. get opens a GetInvocationImpl, the twelve optional
 * setters add query filters to its struct builder, and invoke sends everything asynchronously.
 * Each invocation's constructor assembles StubParameters from StatisticsDefinitions, pairing the
 * method identifiers with the input type, the output type and six standard error structs. It also
 * seeds the builder with the three path identifiers. An inner Invoker carries these two objects
 * into the inherited invokeMethodAsync and returns a CompletionStageFuture tied to a callback.
 * Calls go in the order get, then any setters, then invoke.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.ports;

import com.vmware.nsx_policy.model.SegmentPortStatistics;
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

public class StatisticsStub extends Stub implements Statistics {

    public StatisticsStub(ApiProvider provider, TypeConverter converter,
            StubConfigurationBase config) {
        // This identifier string equals StatisticsTypes._VAPI_SERVICE_ID; both name the same
        // service and must stay in step.
        super(provider, converter,
                new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.segments.ports.statistics"),
                config);
    }

    /**
     * Convenience form that forwards a null converter to the main constructor.
     */
    public StatisticsStub(ApiProvider provider,
            StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns a new invocation on every call, so each request keeps its own filters. The parameter
     * is segmentsId, matching the segments_id field.
     */
    public GetInvocation get(
            String tier1Id,
            String segmentsId,
            String portId) {
        return new GetInvocationImpl(tier1Id, segmentsId, portId);
    }

    /**
     * One request being assembled: stubParameters holds the fixed call metadata, and structBuilder
     * accumulates the argument values.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String tier1Id,
                String segmentsId,
                String portId) {
            // The get and get$task identifiers are both built from the inherited ifaceId. The
            // throws clause lists invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound, each behind a TypeReference that is resolved on
            // use.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    // Add errors
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}).build()
        );
            // Created against __getInput, so every field name given to addStructField must be
            // declared in StatisticsDefinitions. The required identifiers go in first.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            // The name is segments_id, not segment_id; this spelling must match the input struct
            // and the path variable mapping.
            structBuilder.addStructField("segments_id", segmentsId);
            structBuilder.addStructField("port_id", portId);
        }

        /**
         * Each setter stores one filter under its snake_case struct field and returns this for
         * chaining. That field name is the only link to the query parameter registered in
         * StatisticsDefinitions. StatisticsTypes holds INTER_SR and USER constants for this
         * filter.
         */
        @Override
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }

        @Override
        public GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public GetInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * A Long is stored for page_size, which the input struct declares as IntegerType.
         */
        @Override
        public GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * StatisticsTypes provides GET_SOURCE_REALTIME and GET_SOURCE_CACHED as the two values for
         * this filter.
         */
        @Override
        public GetInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * GET_STATS_TYPE_STATS in StatisticsTypes holds a value for this filter.
         */
        @Override
        public GetInvocation statsType(String statsType) {
            structBuilder.addStructField("stats_type", statsType);
            return this;
        }

        @Override
        public GetInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        // Utility method for invocation
        public CompletionStageFuture<SegmentPortStatistics> invoke() {
            // The overload without configuration forwards null as the InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<SegmentPortStatistics> invoke(InvocationConfig invocationConfig) {
            // Builds an Invoker typed to SegmentPortStatistics for this call, sharing this
            // invocation's parameters and builder.
            return new Invoker<SegmentPortStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * An inner class so it can reach the stub's inherited invokeMethodAsync. It turns the
     * callback-based call into a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res starts empty and is handed to AsyncCallbackFactory, so the callback, not this
            // method, completes it when the call returns.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain get method id with the declared output type, so the reply is read
            // against the segmentPortStatistics struct.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returns right away; the wrapper gives the caller access to res.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls get$task and declares the direct reply as a string. The task
         * callback is given the real output type for the eventual result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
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
