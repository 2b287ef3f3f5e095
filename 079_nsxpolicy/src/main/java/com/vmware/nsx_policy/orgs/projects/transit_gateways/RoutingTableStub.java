/*
 * Implements the client side of the routing-table list call. list() captures the three required
 * IDs in a ListInvocationImpl, and its chained setters add optional fields to a StructValueBuilder
 * shaped by RoutingTableDefinitions.__listInput. invoke() passes that builder and the invocation's
 * StubParameters to an Invoker, which starts the call through the inherited invokeMethodAsync and
 * returns a CompletionStageFuture. Each list() call gets its own builder, so options never carry
 * over between invocations. Setters must be called before invoke(); a later invoke() sends
 * whatever fields are set at that moment.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.RoutingTableListResult;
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
 * <p>This class implements the Stub associated with the service
 * {@link com.vmware.nsx_policy.orgs.projects.transit_gateways.RoutingTable}
 */
public class RoutingTableStub extends Stub implements RoutingTable {


    /**
     * <p>Constructor expecting the API provider, type converter and stub configuration
     * 
     * @param apiProvider API provider to make request calls
     * @param typeConverter type converter used by the stub
     * @param config stub configuration
     */
    public RoutingTableStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier string is the same as RoutingTableTypes._VAPI_SERVICE_ID, and
        // the ListInvocationImpl method identifiers are built on it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.transit_gateways.routing_table"), config);
    }

    /**
     * <p>Constructor expecting the API provider and stub configuration
     * 
     * @param apiProvider API provider to make request calls
     * @param config stub configuration
     */
    public RoutingTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with null in place of a type converter.
        this(apiProvider, null, config);
    }


    @Override
    public ListInvocation list(String orgId, String projectId, String transitGatewayId) {
        // Only builds the request object; nothing is sent until invoke() is called on the returned
        // invocation.
        return new ListInvocationImpl(orgId, projectId, transitGatewayId);
    }


    /**
     * Holds one pending list request, made of the fixed call metadata plus the input struct under
     * construction.
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Accumulates the input fields; the field names used here must match the keys of
         * RoutingTableDefinitions.__listInput.
         */
        private StructValueBuilder structBuilder;
        /**
         * Fixed per-call metadata: method ids, input and output types, and the error types the
         * call may raise.
         */
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId, String transitGatewayId){
            // Pairs the plain "list" method with its "list$task" variant, so a single parameter
            // set can serve both Invoker.invoke and Invoker.invokeTask.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                RoutingTableDefinitions.__listInput,
                RoutingTableDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each declared error type is wrapped in a TypeReference, so the
                            // standard error struct is only looked up when resolve() is called;
                            // the list covers invalidRequest, timedOut, unauthorized,
                            // serviceUnavailable, internalServerError and notFound.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }, new Integer[0]).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }, new Integer[0]).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[0]).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[0]).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }, new Integer[0]).add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[0]).build()
            );

            // The required IDs are added here, so every request carries them; optional fields are
            // only added when their setter is called.
            structBuilder = new StructValueBuilder(RoutingTableDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("transit_gateway_id", transitGatewayId);
        }


        @Override
        public ListInvocation componentType(String componentType) {
            // Each optional setter writes one snake_case field and returns this, so calls can be
            // chained, for example list(o, p, t).pageSize(50L).sortBy("x").invoke().
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation edgeId(String edgeId) {
            structBuilder.addStructField("edge_id", edgeId);
            return this;
        }

        @Override
        public ListInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation hostId(String hostId) {
            structBuilder.addStructField("host_id", hostId);
            return this;
        }

        @Override
        public ListInvocation hostPath(String hostPath) {
            structBuilder.addStructField("host_path", hostPath);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation networkPrefix(String networkPrefix) {
            structBuilder.addStructField("network_prefix", networkPrefix);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // page_size is passed as a Long and stays unset unless this setter is called.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation routeSource(String routeSource) {
            structBuilder.addStructField("route_source", routeSource);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.RoutingTableListResult> invoke() {
            // A null config means the call runs with no per-call invocation settings.
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.RoutingTableListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call binds T to RoutingTableListResult and shares this
            // invocation's builder, so later setter calls affect later invokes.
            return new Invoker<com.vmware.nsx_policy.model.RoutingTableListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Generic helper that turns a StubParameters and builder pair into an asynchronous call whose
     * result type is T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is completed by the callback from AsyncCallbackFactory once the response
            // or error arrives. The wrapper is returned right after the call is started.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // For the task variant, the wire output is declared as StringType, and the real output
            // type goes to getTaskCallback, which yields a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
