package com.vmware.nsx.logical_routers.routing;

import com.vmware.nsx.model.LogicalRouterRouteTable;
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
 * 
 * <p>Note: This class should not be instantiated directly. Use {@link RoutingFactory} like below:
 * <pre>
 * RoutingFactory factory = RoutingFactory.getFactory(...);
 * RoutingTable service = factory.routingTableService();
 * </pre>
 * 
 * @see RoutingFactory
 */
public class RoutingTableStub extends Stub implements RoutingTable {

    /**
     * Constructor
     *
     * @param apiProvider ApiProvider
     * @param typeConverter TypeConverter
     * @param config StubConfiguration
     */
    public RoutingTableStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Must stay equal to RoutingTableTypes._VAPI_SERVICE_ID. It differs from RouteTableStub's
        // id only in the last segment, so the two stubs address separate interfaces even though
        // their list requests look alike.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.logical_routers.routing.routing_table"), config);
    }

    /**
     * Constructor
     *
     * @param apiProvider ApiProvider
     * @param config StubConfiguration
     */
    public RoutingTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Forwards a null type converter to the three-argument constructor; what that means is
        // settled inside Stub.
        this(apiProvider, null, config);
    }

    /**
     * Retrieves the routing table for the logical router, selecting routing
     * table entries based on the following criteria: (1) Prefix Matches (2)
     * Route source (3) Next Hop -> {@link com.vmware.nsx.model.LogicalRouterRouteTable}
     *
     * @param logicalRouterId Identifier for logical router whose routing table is retrieved
     *     (required)
     * @return ListInvocation
     */
    public RoutingTable.ListInvocation list(String logicalRouterId) {
        // A fresh invocation per call, so options never leak between separate list requests.
        return new ListInvocationImpl(logicalRouterId);
    }

    /**
     * One routing-table list request. Besides the options RouteTableStub offers, it accepts
     * networkPrefix, routeSource and vrfTable. Values only accumulate in structBuilder until
     * invoke().
     */
    private class ListInvocationImpl implements RoutingTable.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String logicalRouterId) {
            // Input and output types come from RoutingTableDefinitions. The output resolves to the
            // LogicalRouterRouteTable struct, which matches the type parameter passed to Invoker
            // below.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    RoutingTableDefinitions.__listInput,
                    RoutingTableDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Wrapping each error struct in a TypeReference defers reading it until
                        // the throws clause is resolved.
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
            // Field names used with this builder must match the keys in
            // RoutingTableDefinitions.__listInputInit. These are also the names __listDefInit
            // registers for the request.
            this.structBuilder = new StructValueBuilder(RoutingTableDefinitions.__listInput, converter);
            // The only non-optional input field, and the one that fills the path variable, so it
            // is set before any option.
            this.structBuilder.addStructField("logical_router_id", logicalRouterId);
        }

        /**
         * Field set to indicate whether to list results forward or backward.
         *
         * @param cursor cursor
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Field set to indicate whereby each entry, which fields to includes in
         * the result.
         *
         * @param includedFields Comma separated list of fields that should be included in query
         *     result (optional)
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Field set to match the routes specified by the prefix.
         *
         * @param networkPrefix Field set to filter the display based on the
         *     prefix passed in (optional)
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation networkPrefix(String networkPrefix) {
            // The prefix string is passed as given; this method applies no format check.
            this.structBuilder.addStructField("network_prefix", networkPrefix);
            return this;
        }

        /**
         * Field set to restrict the number of entries, per page.
         *
         * @param pageSize pageSize
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Field set to match the routes learned by the specified source in the
         * edges routing table(s).
         *
         * @param routeSource Field set to filter the display based on the route source passed in
         *     (optional)
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation routeSource(String routeSource) {
            // Pass one of RoutingTableTypes.LIST_ROUTE_SOURCE_* (upper-case, for example
            // "STATIC").
            this.structBuilder.addStructField("route_source", routeSource);
            return this;
        }

        /**
         * Indicate whether to sort entries in ascending order.
         *
         * @param sortAscending sortAscending
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Set to indicate the field which drives to the list order.
         *
         * @param sortBy sortBy
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Source of the routing table to be displayed
         *
         * @param source One of the two possible values of the routing table -
         *     REALTIME: routing table from the running instance of SR -
         *     CACHED: routing table in the management plane (optional)
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation source(String source) {
            // Pass RoutingTableTypes.LIST_SOURCE_REALTIME or LIST_SOURCE_CACHED; unlike the route
            // source values, these are lower-case.
            this.structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Field set to restrict the search for the specified transport node id
         *
         * @param transportNodeId transportNodeId
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation transportNodeId(String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Field set to filter display based on the VRF table name passed in
         *
         * @param vrfTable Field set to filter display based on the VRF table name passed in
         *     (optional)
         * @return ListInvocation
         */
        public RoutingTable.ListInvocation vrfTable(String vrfTable) {
            // Pass RoutingTableTypes.LIST_VRF_TABLE_DEFAULT or LIST_VRF_TABLE_INTER_SR.
            this.structBuilder.addStructField("vrf_table", vrfTable);
            return this;
        }

        public CompletionStageFuture<LogicalRouterRouteTable> invoke() {
            // No per-call config; null is passed straight to invokeMethodAsync.
            return this.invoke(null);
        }

        public CompletionStageFuture<LogicalRouterRouteTable> invoke(InvocationConfig invocationConfig) {
            // The Invoker keeps this invocation's own builder, not a copy, so setters called after
            // invoke() change that same builder.
            return new Invoker<LogicalRouterRouteTable>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Turns stored parameters and a builder into a Stub.invokeMethodAsync call; T is the decoded
     * result type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // invoke() returns without waiting. The callback built around res completes it, and
            // the returned future wraps that same res.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            RoutingTableStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            RoutingTableStub.this.invokeMethodAsync(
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
