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
 * The ``Status`` interface provides methods to get the current status of
 * the inter-site forwarder. The current status includes states of the
 * BGP neighbors on the service routers be configured as forwarding the
 * traffic through the interface of the segment or segments.
 */
public class StatusStub extends Stub implements Status {

    /**
     * @param apiProvider protocol connection
     * @param typeConverter converter to convert between java and vapi types.
     *            This parameter is optional. If not specified, default converter
     *            is used.
     * @param config Stub Configuration
     */
    public StatusStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase config) {
        // This identifier must match StatusTypes._VAPI_SERVICE_ID, since the method identifiers
        // built below are scoped to it.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.status"),
              config);
    }

    /**
     * @param apiProvider protocol connection
     * @param config Stub Configuration
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // A null converter means the default converter is used, per the constructor documentation
        // above.
        this(apiProvider, null, config);
    }

    /**
     * Holds the state for one get call. Because get always creates a new instance, field values
     * never leak between calls.
     */
    private class GetInvocationImpl implements StatusStub.GetInvocation{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(String tier1Id, String segmentId) {
            super();
            // Invoker.invoke uses "get" and Invoker.invokeTask uses "get$task". Both use the same
            // input, output and error definitions from StatusDefinitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"),
               new MethodIdentifier(ifaceId,"get$task"),
               StatusDefinitions.__getInput,
               StatusDefinitions.__getOutput,
                   new ThrowsClauseBuilder()
                   .add(new TypeReference<StructType>() {
                       // The anonymous TypeReference delays reading the error struct until resolve
                       // is called. The six errors here are the ones documented on invoke.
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
            // The struct is typed by StatusDefinitions.__getInput, so each field name added below
            // must appear in that definition's field map.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // The required path fields are added up front, so every request built from this
            // instance already carries them.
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
        public StatusStub.GetInvocation bgpNeighborType(String bgpNeighborType) {
            // Expected values are GET_BGP_NEIGHBOR_TYPE_USER or GET_BGP_NEIGHBOR_TYPE_INTER_SR
            // from StatusTypes. Other strings are not rejected here.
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
        public StatusStub.GetInvocation cursor(String cursor) {
            // Use the cursor from the previous response unchanged to fetch the next page.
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
        public StatusStub.GetInvocation edgePath(String edgePath) {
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
        public StatusStub.GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Option to include system owned inter-site forwarders which are to
         * be deleted.
         * (Default: false)
         *
         * @param includeMarkForDeleteObjects none
         * @return this builder instance
         */
        public StatusStub.GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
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
        public StatusStub.GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page. By default snapshots for
         * all the inter_site_forwarder of the segment are returned.
         *
         * @param pageSize none
         * @return this builder instance
         */
        public StatusStub.GetInvocation pageSize(Long pageSize) {
            // The Long is stored in a field declared as IntegerType in StatusDefinitions.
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
        public StatusStub.GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted (optional)
         *
         * @param sortBy none
         * @return this builder instance
         */
        public StatusStub.GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Source of stats. The default value for statistics source is ``cached``.
         *
         * @param source none
         * @return this builder instance
         */
        public StatusStub.GetInvocation source(String source) {
            // Use GET_SOURCE_REALTIME or GET_SOURCE_CACHED. Realtime also needs edgePath, which
            // cached ignores.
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
        public StatusStub.GetInvocation statsType(String statsType) {
            // GET_STATS_TYPE_STATS is the only accepted value.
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
        public StatusStub.GetInvocation transportNodeId(String transportNodeId) {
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
            // Delegates with a null config, meaning no per-invocation settings.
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
            // Each invoke creates a new Invoker over this same builder. Repeated calls resend the
            // fields set so far, including any added since the last call.
            return new Invoker<SegmentCrossSiteTrafficStats>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Only builds the request. Nothing is sent until invoke is called on the result.
     */
    public GetInvocation get(String tier1Id, String segmentId) {
        return new GetInvocationImpl(tier1Id, segmentId);
    }


    /**
     * This is a non-static inner class so it can call invokeMethodAsync on the enclosing
     * StatusStub. T is the type the reply is converted to.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubP, StructValueBuilder structB) {
            stubParameters = stubP;
            structBuilder = structB;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The caller receives this future immediately. The callback created from it reports
            // the outcome once the reply arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The CompletableFuture is exposed only through the CompletionStageFuture wrapper.
            return new CompletionStageFuture<>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task method answers with a task identifier string. The operation's own output
            // type is passed to the factory so that the task result can later be converted to T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Sends to the get$task method with StringType as the reply type, matching the String
            // callback above.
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
