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
 * RouteTable service = factory.routeTableService();
 * </pre>
 * 
 * @see RoutingFactory
 */
public class RouteTableStub extends Stub implements RouteTable {

    /**
     * Constructor
     *
     * @param apiProvider ApiProvider
     * @param typeConverter TypeConverter
     * @param config StubConfiguration
     */
    public RouteTableStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This string must equal RouteTableTypes._VAPI_SERVICE_ID. The "list" method ids in
        // ListInvocationImpl are built from ifaceId, so changing it renames every call.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.logical_routers.routing.route_table"), config);
    }

    /**
     * Constructor
     *
     * @param apiProvider ApiProvider
     * @param config StubConfiguration
     */
    public RouteTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Hands a null type converter to the three-argument constructor; Stub decides how a null
        // converter is handled.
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
    public RouteTable.ListInvocation list(String logicalRouterId) {
        // Each call returns a new invocation with its own builder, so options set on one list call
        // never carry into another.
        return new ListInvocationImpl(logicalRouterId);
    }

    /**
     * Collects the request fields for one list call. Setters return this for chaining and only
     * write into structBuilder; nothing is sent until invoke() runs.
     */
    private class ListInvocationImpl implements RouteTable.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String logicalRouterId) {
            // Both the plain and the "list$task" ids are recorded, but invoke() uses only the
            // plain one. The throws clause names the six standard errors this call may report.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    RouteTableDefinitions.__listInput,
                    RouteTableDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type sits behind a TypeReference, so its struct definition is
                        // read only when resolve() runs, not when the invocation is built.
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
            // The builder is typed by the same input struct that StubParameters gets. Names passed
            // to addStructField must be fields that struct declares.
            this.structBuilder = new StructValueBuilder(RouteTableDefinitions.__listInput, converter);
            // The router id is the one value set up front, so every request carries it even if no
            // setter is called.
            this.structBuilder.addStructField("logical_router_id", logicalRouterId);
        }

        /**
         * Field set to indicate whether to list results forward or backward.
         *
         * @param cursor cursor
         * @return ListInvocation
         */
        public RouteTable.ListInvocation cursor(String cursor) {
            // This and every setter below writes only when called; options that are never set stay
            // out of the builder.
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
        public RouteTable.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Field set to restrict the number of entries, per page.
         *
         * @param pageSize pageSize
         * @return ListInvocation
         */
        public RouteTable.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Indicate whether to sort entries in ascending order.
         *
         * @param sortAscending sortAscending
         * @return ListInvocation
         */
        public RouteTable.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Set to indicate the field which drives to the list order.
         *
         * @param sortBy sortBy
         * @return ListInvocation
         */
        public RouteTable.ListInvocation sortBy(String sortBy) {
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
        public RouteTable.ListInvocation source(String source) {
            // Pass RouteTableTypes.LIST_SOURCE_REALTIME or LIST_SOURCE_CACHED; these are
            // lower-case strings.
            this.structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Field set to restrict the search for the specified transport node id
         *
         * @param transportNodeId transportNodeId
         * @return ListInvocation
         */
        public RouteTable.ListInvocation transportNodeId(String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<LogicalRouterRouteTable> invoke() {
            // No per-call config; null goes through unchanged to invokeMethodAsync.
            return this.invoke(null);
        }

        public CompletionStageFuture<LogicalRouterRouteTable> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it holds this invocation's builder itself rather
            // than a copy. A setter called after invoke() edits that same builder.
            return new Invoker<LogicalRouterRouteTable>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Generic bridge from the stored parameters and builder to Stub.invokeMethodAsync; T is the
     * operation's result type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The call returns at once. res is completed through the callback built around it, and
            // the returned future wraps that same res.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            RouteTableStub.this.invokeMethodAsync(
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
            RouteTableStub.this.invokeMethodAsync(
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
