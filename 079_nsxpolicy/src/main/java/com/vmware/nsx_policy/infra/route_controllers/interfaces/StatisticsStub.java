/*
 * Client-side implementation of the route-controller interface statistics service that turns a
 * chained call into an asynchronous remote request. get() creates a GetInvocationImpl that holds
 * the two required identifiers, and the optional setters add more fields to the same struct
 * builder. invoke() passes that builder, the method identifiers, the types from
 * StatisticsDefinitions and the list of expected error structs to an Invoker. The Invoker calls
 * the base Stub's invokeMethodAsync and returns a future that the callback completes. Each get()
 * call starts a separate invocation, so setters on one never affect another.
 */
package com.vmware.nsx_policy.infra.route_controllers.interfaces;

import com.vmware.nsx_policy.model.RouteControllerInterfaceStatistics;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

public class StatisticsStub extends Stub implements Statistics {


    /**
     * The parameterized constructor.
     */
    public StatisticsStub(ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This identifier equals the service id constant in StatisticsTypes; the method
        // identifiers built later are qualified by it through the inherited ifaceId.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.route_controllers.interfaces.statistics"), config);
    }

    /**
     * The parameterized constructor.
     */
    public StatisticsStub(ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the main constructor with a null type converter.
        this(apiProvider, null, config);
    }


    @Override
    public GetInvocation get(String routeControllerId, String interfaceId) {
        // Only records the two identifiers; nothing is sent until invoke() is called on the
        // returned object.
        return new GetInvocationImpl(routeControllerId, interfaceId);
    }


    private class GetInvocationImpl implements GetInvocation {

        // Data members maintaining the state for the operation invocation
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and task method ids, the input and output types and the error list
         * that the Invoker reads.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * The constructor
         */
        private GetInvocationImpl(String routeControllerId, String interfaceId) {
            // Initialize the StubParameters
            stubParameters = new StubParameters(new MethodIdentifier(StatisticsStub.this.ifaceId, "get"), new MethodIdentifier(StatisticsStub.this.ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput, StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                // Each error type is wrapped in a reference that is resolved only when needed. The
                // six entries match the errors listed on the Statistics interface: invalid
                // request, timed out, unauthorized, service unavailable, internal server error and
                // not found.
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[]{}).add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[]{}).add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[]{}).add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[]{}).add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[]{}).add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[]{}).build());
            // Initialize the struct builder
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, StatisticsStub.this.converter);
            // Add the input parameters to the struct builder
            structBuilder.addStructField("route_controller_id", routeControllerId);
            // Both required identifiers are written at construction, under the field names
            // declared in StatisticsDefinitions, before any optional setter can run.
            structBuilder.addStructField("interface_id", interfaceId);
        }

        @Override
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
            // Each optional setter writes one field into the shared builder and returns this, so
            // calls can be chained, for example get(rc, ifc).pageSize(10L).cursor(c).invoke().
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }
        @Override
        public GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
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
        @Override
        public GetInvocation virtualNetworkAppliancePath(String virtualNetworkAppliancePath) {
            structBuilder.addStructField("virtual_network_appliance_path", virtualNetworkAppliancePath);
            return this;
        }

        @Override
        public CompletionStageFuture<RouteControllerInterfaceStatistics> invoke() {
            // Delegates with a null invocation config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<RouteControllerInterfaceStatistics> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, but it reuses this invocation's parameters and
            // builder instead of copying them.
            return new Invoker<RouteControllerInterfaceStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    // Invoker class to make actual invoke calls
    private class Invoker<T> {
        /**
         * Both fields hold references handed over by the invocation, not copies.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The constructor for Invoker class
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, StructValueBuilder structBuilder) {
            // invoke() sends the plain method id with the declared output type. invokeTask() sends
            // the "get$task" id, expects a string reply, and passes the output type to the task
            // callback, which completes the Task future.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
        * Invokes an operation with the given Invocation Config
        *
        * @param invocationConfig
        * @return CompletionStageFuture
        */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Create a Future
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Create an AsyncCallback
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Make async call
            StatisticsStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Return the CompletionStageFuture
            return new CompletionStageFuture(res);
        }

        /**
        * Invokes a long running operation with the given Invocation Config
        *
        * @param invocationConfig
        * @return CompletionStageFuture
        */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Create a future
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Create an AsyncCallback
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Make async call
            StatisticsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Return the CompletionStageFuture
            return new CompletionStageFuture(res);
        }
    }
}
