/*
 * Implements the client side of the segment statistics get operation with a build-then-invoke
 * pattern. get(segmentsId) returns an invocation whose setters add optional filters to a
 * StructValueBuilder. invoke then passes that builder, with the operation's ids and types, to an
 * Invoker. The input and output types come from StatisticsDefinitions, whose __getInput declares
 * segments_id as the only required field and every filter set here as optional. The Invoker calls
 * the inherited invokeMethodAsync and returns a CompletionStageFuture at once, so no call here
 * blocks.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.SegmentStatistics;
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
 * The stub holds no fields of its own; ifaceId and converter come from Stub and are read by the
 * inner classes.
 */
public class StatisticsStub extends Stub implements Statistics {

    public StatisticsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The identifier equals StatisticsTypes._VAPI_SERVICE_ID, and both method ids below are
        // scoped to it.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.statistics"), config);
    }

    public StatisticsStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null converter, leaving its handling to the superclass.
        this(provider, null, config);
    }

    @Override
    public GetInvocation get(String segmentsId) {
        // Returns a new invocation each time, so separate get calls never share filters.
        return new GetInvocationImpl(segmentsId);
    }

    /**
     * Holds one call's arguments until invoke, and can be invoked more than once.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String segmentsId) {
            // Names the "get" and "get$task" method ids and the six error structures the call may
            // report, with each error resolved lazily through a TypeReference.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                 }, new Integer[]{})
                            .build());
            // Typed by StatisticsDefinitions.__getInput, the same input type given to
            // invokeMethodAsync, so every key added below must be one of that struct's fields.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            // Sets the one non-optional field of __getInput; a request built with only this and no
            // filters is still complete.
            this.structBuilder.addStructField("segments_id", segmentsId);
        }

        @Override
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
            // StatisticsTypes defines GET_BGP_NEIGHBOR_TYPE_USER ("USER") and
            // GET_BGP_NEIGHBOR_TYPE_INTER_SR ("INTER_SR") for this field.
            this.structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }
        @Override
        public GetInvocation cursor(String cursor) {
            // Setters return this for chaining, for example get("seg-1").cursor(c).invoke().
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public GetInvocation edgePath(String edgePath) {
            this.structBuilder.addStructField("edge_path", edgePath);
            return this;
        }
        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public GetInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public GetInvocation pageSize(Long pageSize) {
            // Stored under page_size, which __getInput declares as an optional IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public GetInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        @Override
        public GetInvocation source(String source) {
            // StatisticsTypes offers GET_SOURCE_REALTIME and GET_SOURCE_CACHED here.
            this.structBuilder.addStructField("source", source);
            return this;
        }
        @Override
        public GetInvocation statsType(String statsType) {
            // StatisticsTypes offers GET_STATS_TYPE_STATS here.
            this.structBuilder.addStructField("stats_type", statsType);
            return this;
        }
        @Override
        public GetInvocation transportNodeId(String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<SegmentStatistics> invoke() {
            // Passes a null InvocationConfig, leaving its handling to invokeMethodAsync.
            return invoke(null);
        }
        public CompletionStageFuture<SegmentStatistics> invoke(InvocationConfig config) {
            // Each call creates a fresh Invoker over the same builder, so repeated invokes send
            // the builder's current fields again.
            return new Invoker<SegmentStatistics>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Returns futures at once instead of blocking, and calls invokeMethodAsync on the enclosing
     * stub.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The same res backs both the callback and the returned future, so what the callback
            // records on res is what the caller observes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // The reply is decoded through __getOutput, which resolves to the segment statistics
            // model.
            invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback accepts the String reply and is given the output type, so the Task it
            // completes can later yield SegmentStatistics.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());

            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
