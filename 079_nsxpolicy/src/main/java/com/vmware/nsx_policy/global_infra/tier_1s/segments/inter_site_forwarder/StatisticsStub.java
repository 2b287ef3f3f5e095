package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

import com.vmware.nsx_policy.model.SegmentCrossSiteTrafficStats;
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
 * The ``Statistics`` interface provides methods to get statistics/metrics
 * for
 * cross-site traffic through the segment of the inter-site forwarder on the
 * service routers of a Tier-1 gateway. The statistics include packet/byte
 * metrics.
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * @param apiProvider protocol connection
     * @param typeConverter converter to convert between java and vapi types.
     *            This parameter is optional. If not specified, default converter
     *            is used.
     * @param config Stub Configuration
     */
    public StatisticsStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase config) {
        // The interface identifier must equal StatisticsTypes._VAPI_SERVICE_ID. The "get" and
        // "get$task" method identifiers built in GetInvocationImpl are scoped to it, so changing
        // only one of the two leaves them out of step.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.statistics"),
              config);
    }

    /**
     * @param apiProvider protocol connection
     * @param config Stub Configuration
     */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passing null for the converter selects the default converter, as documented on the
        // three-argument constructor.
        this(apiProvider, null, config);
    }

    /**
     * Builder for a single get call. Each call to get creates a new instance, so separate calls
     * never share StubParameters or field values.
     */
    private class GetInvocationImpl implements StatisticsStub.GetInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(String tier1Id, String segmentId) {
            super();
            // Invoker.invoke uses the plain "get" id, and Invoker.invokeTask uses the "get$task"
            // id. Both share the input type, output type and error list given here.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"),
               new MethodIdentifier(ifaceId,"get$task"),
               StatisticsDefinitions.__getInput,
               StatisticsDefinitions.__getOutput,
                   new ThrowsClauseBuilder()
                   .add(new TypeReference<StructType>() {
                       // Each error type is wrapped in a TypeReference, so its struct definition
                       // is looked up only when resolve is called, not when this builder is
                       // created. The six entries match the errors listed on invoke.
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                   .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                   .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                   .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                   .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                   .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                   .build()
               );
            // The builder is typed by the operation input struct, so every field name passed to
            // addStructField below must be one declared in that struct.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            // The two path identifiers are set here rather than through setters, so every
            // invocation carries them before any optional field is added.
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Specifies the Border Gateway Protocol (BGP) neighbor type. Allowed values
         * are ``USER`` for user (Tenant) BGP neighbors (or externall BGP peers) and
         * ``INTER_SR`` for inter-Service Router (SR) BGP neighbors.
         *
         * @param bgpNeighborType none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation bgpNeighborType(String bgpNeighborType) {
            // Expected values are GET_BGP_NEIGHBOR_TYPE_USER or GET_BGP_NEIGHBOR_TYPE_INTER_SR
            // from StatisticsTypes. The string is passed on without any check here.
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }

        /**
         * Cursor used for pagination. The offset indicator for fetching the next set
         * of records. This is supplied in the response of the previous pagination
         * request.
         *
         * @param cursor none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation cursor(String cursor) {
            // Pass the cursor returned by the previous page unchanged.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Policy path of the edge cluster resource to which the segment is attached
         * or is forwarding the traffic. This is mandatory to get realtime
         * statistics. This parameter is ignored for cached statistics.
         *
         * @param edgePath none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        /**
         * Policy path to enforcement point where the edge cluster resource is located.
         * If not specified, then default enforcement point is /infra/sites/default/
         * enforcement-points/default.
         *
         * @param enforcementPointPath none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Option to include system owned inter-site forwarder statistics which are to
         * be deleted.
         * (Default: false)
         *
         * @param includeMarkForDeleteObjects none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Comma separated list of fields that should be included in query result. By
         * default all fields are included (optional)
         *
         * @param includedFields none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page. By default all the
         * BGP statistics for the inter_site_forwarder are returned.
         *
         * @param pageSize none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean value to indicate the order of sorting request. Supports only "true"
         * and "false".
         *
         * @param sortAscending none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted (optional)
         *
         * @param sortBy none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Source of stats. The default value for statistics source is ``cached``.
         *
         * @param source none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation source(String source) {
            // Use GET_SOURCE_REALTIME or GET_SOURCE_CACHED. Choosing realtime also calls for
            // edgePath, which is ignored for cached.
            structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * To set what type of statistics to retrieve. The only valid value is
         * DATAPATH_STATS
         *
         * @param statsType none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation statsType(String statsType) {
            // The only accepted value is GET_STATS_TYPE_STATS.
            structBuilder.addStructField("stats_type", statsType);
            return this;
        }

        /**
         * Policy path of the transport node on the particular Service Router (SR) of
         * a Tier-1 whose inter-site forwarding statistics are to be queried. If the
         * Tier-1 gateway is a centralized gateway, the inter-site forwarding statistics
         * are fetched from the SR associated with this transport node. If transport_node_id
         * is not provided, first transport node which is allocated for inter site communication
         * will be used for fetching the statistics in case of Tier-1 stateful gateway.
         * This parameter is ignored in case of Tier-0 gateway and stateless Tier-1.
         * Note: For stateful a Tier-1 gateway, there are two transport nodes for inter
         * site communication. You don't need to pass transport_node_id if you want to
         * query the segment statistics of a stateful gateway. You need to pass transport_node_id
         * only if you want to filter the response based on particular transport_node_id.
         *
         * @param transportNodeId none
         * @return this builder instance
         */
        public StatisticsStub.GetInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Executes the method with the specified parameters.
         *
         * @return the returned value of the method invocation.
         *
         * @throws com.vmware.vapi.std.errors.InvalidRequest
         *             if the method could not be invoked due to an invalid
         *             invocation request.

         * @throws com.vmware.vapi.std.errors.TimedOut
         *             if the method invocation timed out.

         * @throws com.vmware.vapi.std.errors.Unauthorized
         *             if the request is not properly authenticated or the user
         *             does not have permission to execute the request.

         * @throws com.vmware.vapi.std.errors.ServiceUnavailable
         *             if the implementation of the method is not available.

         * @throws com.vmware.vapi.std.errors.InternalServerError
         *             if the request requires a server side operation which
         *             failed.

         * @throws com.vmware.vapi.std.errors.NotFound
         *             if the operation did not find the requested object(s).

         */
        public CompletionStageFuture<SegmentCrossSiteTrafficStats> invoke() {
            // A null config runs the call with no per-invocation configuration.
            return invoke(null);
        }

        /**
         * Executes the method with the specified parameters and the specified
         * invocation context.
         *
         * @param invocationConfig the configuration for this invocation
         * @return the returned value of the method invocation.
         *
         * @throws com.vmware.vapi.std.errors.InvalidRequest
         *             if the method could not be invoked due to an invalid
         *             invocation request.

         * @throws com.vmware.vapi.std.errors.TimedOut
         *             if the method invocation timed out.

         * @throws com.vmware.vapi.std.errors.Unauthorized
         *             if the request is not properly authenticated or the user
         *             does not have permission to execute the request.

         * @throws com.vmware.vapi.std.errors.ServiceUnavailable
         *             if the implementation of the method is not available.

         * @throws com.vmware.vapi.std.errors.InternalServerError
         *             if the request requires a server side operation which
         *             failed.

         * @throws com.vmware.vapi.std.errors.NotFound
         *             if the operation did not find the requested object(s).

         */
        public CompletionStageFuture<SegmentCrossSiteTrafficStats> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, but it uses this builder's field values.
            // Invoking twice sends the same fields, and any setter called in between changes the
            // next request.
            return new Invoker<SegmentCrossSiteTrafficStats>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Nothing is sent here. The request goes out only when invoke is called on the returned
     * builder.
     */
    public GetInvocation get(String tier1Id, String segmentId) {
        return new GetInvocationImpl(tier1Id, segmentId);
    }


    /**
     * This is an inner, non-static class, so it can reach invokeMethodAsync of the enclosing stub.
     * T is the type the reply is converted to.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubP, StructValueBuilder structB) {
            stubParameters = stubP;
            structBuilder = structB;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is returned before the reply arrives. The callback bound to it below
            // carries the result or the error back to the caller.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Callers receive the CompletionStageFuture wrapper, not the raw CompletableFuture.
            return new CompletionStageFuture<>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task call replies with a task identifier, hence the String callback. The
            // operation's real output type is handed to the factory so the finished task's result
            // can be converted.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // This uses the get$task method id and StringType as the reply type, matching the
            // identifier reply above.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
