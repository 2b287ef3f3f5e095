/*
 * Client-side implementation of Statistics that turns a get call into an asynchronous vAPI
 * request. get creates a GetInvocationImpl, which pairs StubParameters (method ids, input and
 * output types from StatisticsDefinitions, and the accepted error structs) with a
 * StructValueBuilder seeded with the three ids. The optional setters add fields to that builder
 * and return the same object. Nothing is sent until invoke, which hands both to an Invoker; the
 * Invoker calls the inherited invokeMethodAsync and returns a future completed through a callback.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups;

import com.vmware.nsx_policy.model.PolicyInterfaceGroupStatistics;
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

    /**
     * Initialize the stub with the given provider and stub configuration.
     * 
     * @param provider
     *        The provider which implements the API provided by this stub
     * @param config
     *        Stub Configuration for the stub instance
     */
    public StatisticsStub(
            ApiProvider provider, 
            StubConfigurationBase config
            ) {
        // Passes null for the TypeConverter and leaves its handling to the Stub constructor.
        this(provider, null, config);
    }

    public StatisticsStub(
            ApiProvider provider, 
            TypeConverter typeConverter,
            StubConfigurationBase config
            ) {
        // The interface identifier string equals StatisticsTypes._VAPI_SERVICE_ID, and the method
        // identifiers built in GetInvocationImpl are made from the stub's ifaceId.
        super(provider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups.statistics"), 
                config);
    }

    public GetInvocation get(
        String tier0Id,
        String localeServiceId,
        String interfaceGroupId) {
       // Each call returns a fresh invocation with its own builder, so options set on one
       // invocation never reach another, and invokeMethodAsync is not called until invoke.
       return new GetInvocationImpl(tier0Id, localeServiceId, interfaceGroupId);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        
        private StubParameters stubParameters;

        /**
         * Everything the request needs is prepared up front: the "get" and "get$task" method ids,
         * the shared input and output types, and a throws clause.
         */
        private GetInvocationImpl(String tier0Id, String localeServiceId,
                        String interfaceGroupId) {
            // Create and initialize instance fields
            stubParameters = new StubParameters(
                    new MethodIdentifier(StatisticsStub.this.ifaceId, "get"), 
                    new MethodIdentifier(StatisticsStub.this.ifaceId, "get$task"), 
                    StatisticsDefinitions.__getInput, 
                    StatisticsDefinitions.__getOutput, 
                    (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>(){@Override
                    public StructType resolve() {
                        // Each error type is a TypeReference resolved on demand from the standard
                        // error definitions. The six entries, each with an empty Integer array,
                        // list the errors this operation declares.
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}, new Integer[0])
                    .add(new TypeReference<StructType>(){@Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}, new Integer[0])
                    .add(new TypeReference<StructType>(){@Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}, new Integer[0])
                    .add(new TypeReference<StructType>(){@Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}, new Integer[0])
                    .add(new TypeReference<StructType>(){@Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}, new Integer[0])
                    .add(new TypeReference<StructType>(){@Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}, new Integer[0])
                    .build());
            // The builder is typed by __getInput and uses the stub's converter, so every name
            // passed to addStructField has to be a key of that struct.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);

            // The three required ids are stored at construction, so they are in the builder even
            // if no setter is ever called.
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            this.structBuilder.addStructField("interface_group_id", interfaceGroupId);
        }

        /**
         * Each optional setter stores its argument under the snake_case field name and returns
         * this, so calls chain, as in get(a, b,
         * c).source(GET_SOURCE_CACHED).pageSize(100L).invoke(). A field whose setter is never
         * called is not added to the builder.
         */
        public GetInvocation bgpNeighborType( java.lang.String bgpNeighborType) {
            this.structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }

        public GetInvocation cursor( java.lang.String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public GetInvocation edgePath( java.lang.String edgePath) {
            this.structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        public GetInvocation enforcementPointPath( java.lang.String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public GetInvocation includeMarkForDeleteObjects( java.lang.Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public GetInvocation includedFields( java.lang.String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public GetInvocation pageSize( java.lang.Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public GetInvocation sortAscending( java.lang.Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public GetInvocation sortBy( java.lang.String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public GetInvocation source( java.lang.String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }

        public GetInvocation statsType( java.lang.String statsType) {
            this.structBuilder.addStructField("stats_type", statsType);
            return this;
        }

        /**
         * A new optional parameter needs a setter here, a matching method in
         * Statistics.GetInvocation, and entries in both tables of StatisticsDefinitions.
         */
        public GetInvocation transportNodeId( java.lang.String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<PolicyInterfaceGroupStatistics> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyInterfaceGroupStatistics> invoke(InvocationConfig config) {
            // A new Invoker is made per call but shares this invocation's builder. Invoking twice
            // therefore sends whatever fields the builder holds at that moment, including ones set
            // after the first call.
            return new Invoker<PolicyInterfaceGroupStatistics>(this.stubParameters, this.structBuilder).invoke(config);
        }


    }

    /**
     * Carries one request's parameters and builder into the async call; T is the result type
     * delivered to the future.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is wrapped by the callback that AsyncCallbackFactory builds, so the method
            // returns at once and the outcome arrives later through the returned
            // CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain "get" method id with the declared output type; the input type and the
            // throws clause come from the same StubParameters.
            StatisticsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config, 
                this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            StatisticsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config, 
                this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
