/*
 * Client stub for segment port statistics. get records four path ids in a builder typed by
 * StatisticsDefinitions.__getInput, and twelve chained setters add optional query fields to that
 * same builder. invoke passes the builder, input and output types and error list to the inherited
 * invokeMethodAsync. The outcome reaches the caller through a CompletableFuture wrapped as
 * CompletionStageFuture<SegmentPortStatistics>.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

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

/**
 * Its interface id string equals StatisticsTypes._VAPI_SERVICE_ID, and ifaceId is derived from it
 * for both method ids.
 */
public class StatisticsStub extends Stub implements Statistics {

    public StatisticsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.ports.statistics"),
            config);
    }

    /**
     * Forwards a null TypeConverter to the main constructor.
     */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Statistics of a segment port.
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param segmentsId Segment id
     * @param portId Segment port id
     * @return com.vmware.nsx_policy.model.SegmentPortStatistics
     */
    public GetInvocation get(String orgId, String projectId, String segmentsId, String portId) {
        // Only captures arguments; nothing is sent until invoke.
        return new GetInvocationImpl(orgId, projectId, segmentsId, portId);
    }

    /**
     * One instance per call. Setters mutate its builder and return this, so a chain like
     * get(...).pageSize(50L).cursor(c).invoke() builds one request.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder  structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String segmentsId, String portId) {
            // The method ids "get" and "get$task" share ifaceId. The six error structs
            // (invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError,
            // notFound) are each behind a TypeReference, so they are read only when resolved.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput, StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                            })
                            .build()
                    );
            // The builder checks fields against __getInput, so each key below must match a key
            // declared in StatisticsDefinitions.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, StatisticsStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            // Written as segments_id, matching the key and path variable in StatisticsDefinitions.
            this.structBuilder.addStructField("segments_id", segmentsId);
            this.structBuilder.addStructField("port_id", portId);
        }

        /**
         * Sets the bgp_neighbor_type field; StatisticsTypes holds string constants under the
         * GET_BGP_NEIGHBOR_TYPE prefix, but any String is accepted here.
         */
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
            this.structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }

        /**
         * Sets the cursor field that StatisticsDefinitions sends as the cursor query parameter.
         */
        public GetInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public GetInvocation edgePath(String edgePath) {
            this.structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Takes a Boolean for a field declared as an optional BooleanType.
         */
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public GetInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The input struct declares page_size as an optional IntegerType; this setter supplies it
         * as a Long.
         */
        public GetInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public GetInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public GetInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Sets the source field; StatisticsTypes holds string constants under the GET_SOURCE
         * prefix, but the setter takes any String.
         */
        public GetInvocation source(String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Sets the stats_type field; StatisticsTypes holds a string constant named
         * GET_STATS_TYPE_STATS, but nothing here restricts the value.
         */
        public GetInvocation statsType(String statsType) {
            this.structBuilder.addStructField("stats_type", statsType);
            return this;
        }

        public GetInvocation transportNodeId(String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<SegmentPortStatistics> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<SegmentPortStatistics> invoke(InvocationConfig invocationConfig) {
            // Each invoke makes a new Invoker but passes the same builder, so repeated calls send
            // the builder's current contents.
            return new StatisticsStub.Invoker<SegmentPortStatistics>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bridges one call's parameters to the inherited asynchronous invocation.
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
         * Invoke the method. 
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is created from res, so its completion is what completes the returned
            // wrapper.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain "get" method id and the SegmentPortStatistics output type with the
            // six declared errors.
            StatisticsStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the task method. 
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res,
                            stubParameters.getOutputType());
            StatisticsStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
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
