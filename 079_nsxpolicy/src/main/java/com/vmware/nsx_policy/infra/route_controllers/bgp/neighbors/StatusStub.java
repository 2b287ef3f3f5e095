/*
 * Implements the Status client by turning fluent calls into an asynchronous vAPI call. list
 * creates a ListInvocationImpl that holds stub parameters and a StructValueBuilder seeded with the
 * route controller id. The stub parameters cover the plain and task method ids, the input and
 * output types from StatusDefinitions, and the accepted error types. Each setter writes one
 * optional field into that builder and returns the same object, so calls chain. invoke passes both
 * to an Invoker, which calls the inherited invokeMethodAsync and returns a future that the
 * callback completes.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

import com.vmware.nsx_policy.model.RouteControllerBgpNeighborsStatusListResult;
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

public class StatusStub extends Stub implements Status {

    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config){
        // Delegates to the three-argument constructor with a null converter.
        this(apiProvider, null, config);
    }
    public StatusStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // This identifier string is the same as _VAPI_SERVICE_ID in StatusTypes.
        super(apiProvider,converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.status"), config);
    }

    /**
     * Each call builds a fresh invocation, so field values set on one never appear on another.
     */
    public Status.ListInvocation list(String route_controller_id){
        return new ListInvocationImpl( route_controller_id);
    }

    private class ListInvocationImpl implements Status.ListInvocation{
        /**
         * Method ids, types and error list for this call, fixed at construction.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the input struct; setters and invoke all share this one builder.
         */
        private StructValueBuilder structBuilder;

                       private ListInvocationImpl(String route_controller_id){
            // Two method ids are built: "list" for the direct call and "list$task" for the task
            // form. The throws clause lists six standard vAPI errors, each resolved lazily through
            // a TypeReference.
            stubParameters =  new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    StatusDefinitions.__listInput,
                    StatusDefinitions.__listOutput,
                    // Error definitions
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {public StructType resolve(){return (com.vmware.vapi.std.errors.StructDefinitions.invalidRequest);}}, new Integer[0])
                        .add(new TypeReference<StructType>() {public StructType resolve(){return (com.vmware.vapi.std.errors.StructDefinitions.timedOut);}}, new Integer[0])
                        .add(new TypeReference<StructType>() {public StructType resolve(){return (com.vmware.vapi.std.errors.StructDefinitions.unauthorized);}}, new Integer[0])
                        .add(new TypeReference<StructType>() {public StructType resolve(){return (com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable);}}, new Integer[0])
                        .add(new TypeReference<StructType>() {public StructType resolve(){return (com.vmware.vapi.std.errors.StructDefinitions.internalServerError);}}, new Integer[0])
                        .add(new TypeReference<StructType>() {public StructType resolve(){return (com.vmware.vapi.std.errors.StructDefinitions.notFound);}}, new Integer[0])
                        .build()
                    );
            // The builder is typed by the same input struct as the stub parameters, so field names
            // written below must be keys of that struct.
            structBuilder = new StructValueBuilder(StatusDefinitions.__listInput, converter);
            // The required field is set here so an invocation can never lack it, even if no setter
            // is called.
            structBuilder.addStructField("route_controller_id",  route_controller_id);
                    }

        /**
         * Each setter stores one optional field under the snake-case name declared in
         * StatusDefinitions and returns this for chaining.
         */
        public Status.ListInvocation cursor(String cursor){
            structBuilder.addStructField("cursor",  cursor);
            return this;
        }
        /**
         * A Long value is stored into page_size, which StatusDefinitions declares with
         * IntegerType.
         */
        public Status.ListInvocation pageSize(Long pageSize){
            structBuilder.addStructField("page_size",  pageSize);
            return this;
        }
        public Status.ListInvocation sortAscending(Boolean sortAscending){
            structBuilder.addStructField("sort_ascending",  sortAscending);
            return this;
        }
        public Status.ListInvocation sortBy(String sortBy){
            structBuilder.addStructField("sort_by",  sortBy);
            return this;
        }
        public Status.ListInvocation bgpNeighborType(String bgpNeighborType){
            structBuilder.addStructField("bgp_neighbor_type",  bgpNeighborType);
            return this;
        }
        public Status.ListInvocation enforcementPointPath(String enforcementPointPath){
            structBuilder.addStructField("enforcement_point_path",  enforcementPointPath);
            return this;
        }
        public Status.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects){
            structBuilder.addStructField("include_mark_for_delete_objects",  includeMarkForDeleteObjects);
            return this;
        }
        public Status.ListInvocation includedFields(String includedFields){
            structBuilder.addStructField("included_fields",  includedFields);
            return this;
        }
        public Status.ListInvocation statsType(String statsType){
            structBuilder.addStructField("stats_type",  statsType);
            return this;
        }
        public Status.ListInvocation transportNodeId(String transportNodeId){
            structBuilder.addStructField("transport_node_id",  transportNodeId);
            return this;
        }
        public Status.ListInvocation virtualNetworkAppliancePath(String virtualNetworkAppliancePath){
            structBuilder.addStructField("virtual_network_appliance_path",  virtualNetworkAppliancePath);
            return this;
        }
        
        public CompletionStageFuture<RouteControllerBgpNeighborsStatusListResult> invoke() {
            // Uses a null InvocationConfig when the caller supplies none.
            return invoke(null);
        }
        public CompletionStageFuture<RouteControllerBgpNeighborsStatusListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, reading the builder's current contents.
            return new Invoker<RouteControllerBgpNeighborsStatusListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Bridges the stored parameters to the inherited async call and adapts the callback result
     * into a CompletionStageFuture.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from the factory is tied to res, so the result or error of the remote
            // call completes that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                  stubParameters.getInputType(), stubParameters.getOutputType(),
                  stubParameters.getThrowsClause(), asyncCallback);
            // The returned wrapper shares res, so the caller sees completion as soon as the
            // callback fires.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives a String from the call and is given the real output type
            // to build the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // The task form uses the "list$task" method id and declares a String output instead of
            // the list result type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                  stubParameters.getInputType(), new StringType(),
                  stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
