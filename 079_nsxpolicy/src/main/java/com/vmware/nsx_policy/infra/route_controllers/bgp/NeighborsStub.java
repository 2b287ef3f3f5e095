package com.vmware.nsx_policy.infra.route_controllers.bgp;

import com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig;
import com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfigListResult;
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
 * Represents several BGP neighbors for the parent BGP config of a router
 * controller.
 */
public class NeighborsStub extends Stub implements Neighbors {

    /**
     * The interface id given here is the same string as NeighborsTypes._VAPI_SERVICE_ID. Every
     * MethodIdentifier built below is qualified by it, so the two must stay equal or calls will
     * name a different service.
     */
    public NeighborsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors"), config);
    }

    public NeighborsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes no type converter and leaves that choice to the Stub base class, along with the
        // provider and configuration.
        this(apiProvider, null, config);
    }

    // Builder class for delete()
    private class DeleteInvocationImpl implements Neighbors.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Captures everything a delete call needs at construction. Nothing reaches the provider
         * until invoke() runs, so building this object has no remote effect.
         */
        private DeleteInvocationImpl(String routerControllerId,
        String neighborId) {
            // init
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                NeighborsDefinitions.__deleteInput,
                NeighborsDefinitions.__deleteOutput,
                // Setup throws clause
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                                        // Each error struct is wrapped in a TypeReference, so the
                                        // static definition is looked up only when resolve() is
                                        // called, not while the throws clause is built. The six
                                        // entries here are the errors this call declares.
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }}
                )
                .build()
            );
            // init
            structBuilder = new StructValueBuilder(NeighborsDefinitions.__deleteInput ,converter);
            // These keys are the input struct's wire names, not Java names, so renaming a
            // parameter changes nothing sent. Both path ids are set here, which makes them part of
            // every invocation from this builder.
            structBuilder.addStructField("router_controller_id", routerControllerId);
            structBuilder.addStructField("neighbor_id", neighborId);
        }
        /**
         * Delete BGP neighbor config under a specific router controller
         *
         * @return void
         */
        public CompletionStageFuture<Void> invoke() {
            // Shorthand for invoke(config) with a null InvocationConfig. Both overloads share the
            // one path below.
            return this.invoke(null);
        }
        /**
         * Delete BGP neighbor config under a specific router controller
         *
         * @param config Configuration to be used for invocation
         * @return void
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Each call wraps the same builder in a fresh Invoker, so invoking twice sends the
            // same arguments twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * Delete BGP neighbor config under a specific router controller
     *
     * @param routerControllerId Router controller ID
     * @param neighborId neighbor id
     *
     * @return Builder object to build the method arguments
     */
    public Neighbors.DeleteInvocation delete( String routerControllerId,
        String neighborId) {

        // Returns a new builder on every call, so separate delete() calls never share argument
        // state.
        return new DeleteInvocationImpl(routerControllerId, neighborId);
    }
    // Builder class for get()
    private class GetInvocationImpl implements Neighbors.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same layout as the delete builder: method ids "get" and "get$task", the get input/output
         * definitions, and the same six declared errors.
         */
        private GetInvocationImpl(String routerControllerId,
        String neighborId) {
            // init
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                NeighborsDefinitions.__getInput,
                NeighborsDefinitions.__getOutput,
                // Setup throws clause
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }}
                )
                .build()
            );
            // init
            structBuilder = new StructValueBuilder(NeighborsDefinitions.__getInput ,converter);
            // Both ids identify a single neighbor config. The result type is
            // RouteControllerBgpNeighborConfig rather than Void.
            structBuilder.addStructField("router_controller_id", routerControllerId);
            structBuilder.addStructField("neighbor_id", neighborId);
        }
        /**
         * Read BGP neighbor config under a specific router controller
         *
         * @return com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig
         * The return value will contain all the properties defined in
         * RouteControllerBgpNeighborConfig.
         */
        public CompletionStageFuture<RouteControllerBgpNeighborConfig> invoke() {
            // Delegates with a null InvocationConfig, exactly as the other builders do.
            return this.invoke(null);
        }
        /**
         * Read BGP neighbor config under a specific router controller
         *
         * @param config Configuration to be used for invocation
         * @return com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig
         * The return value will contain all the properties defined in
         * RouteControllerBgpNeighborConfig.
         */
        public CompletionStageFuture<RouteControllerBgpNeighborConfig> invoke(InvocationConfig config) {
            // The future completes with the neighbor config once the remote call returns.
            return new Invoker<RouteControllerBgpNeighborConfig>(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * Read BGP neighbor config under a specific router controller
     *
     * @param routerControllerId Router controller ID
     * @param neighborId neighbor id
     *
     * @return Builder object to build the method arguments
     */
    public Neighbors.GetInvocation get( String routerControllerId,
        String neighborId) {

        // Nothing is sent here; the caller must still call invoke() on the returned builder.
        return new GetInvocationImpl(routerControllerId, neighborId);
    }
    // Builder class for list()
    private class ListInvocationImpl implements Neighbors.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Only the router controller id is required. Paging, sorting and field filters are set
         * afterwards through the chained setters.
         */
        private ListInvocationImpl(String routerControllerId) {
            // init
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                NeighborsDefinitions.__listInput,
                NeighborsDefinitions.__listOutput,
                // Setup throws clause
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                                        // The list call declares the same six errors as the
                                        // single-item calls, including notFound.
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }}
                )
                .build()
            );
            // init
            structBuilder = new StructValueBuilder(NeighborsDefinitions.__listInput ,converter);
            // Optional list parameters are added only when their setter is called, so an unset
            // option never appears in the input struct.
            structBuilder.addStructField("router_controller_id", routerControllerId);
        }

        /**
         * Cursor to be used for pagination. It specifies start of the next page
         *
         * @param cursor
         * @return list This instance of list method builder
         */
        public Neighbors.ListInvocation cursor(String cursor) {
            // The cursor marks where the next page starts; passing none asks for the first page.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Flag to include mark_for_delete objects in the response list
         *
         * @param includeMarkForDeleteObjects
         * @return list This instance of list method builder
         */
        public Neighbors.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // The Boolean wrapper allows null, which is forwarded as given instead of being turned
            // into false.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields
         * @return list This instance of list method builder
         */
        public Neighbors.ListInvocation includedFields(String includedFields) {
            // Takes one comma-separated string, for example "id,display_name", not a collection.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize
         * @return list This instance of list method builder
         */
        public Neighbors.ListInvocation pageSize(Long pageSize) {
            // The page size is a Long and is forwarded without any range check here, so limits are
            // left to the service.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean value to indicate ascending search
         *
         * @param sortAscending
         * @return list This instance of list method builder
         */
        public Neighbors.ListInvocation sortAscending(Boolean sortAscending) {
            // This only sets the sort direction; the sort field comes from sortBy().
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted
         *
         * @param sortBy
         * @return list This instance of list method builder
         */
        public Neighbors.ListInvocation sortBy(String sortBy) {
            // Every setter writes into the same builder and returns this, so the setters can be
            // chained in any order before invoke().
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * List BGP neighbor config for specified router controller
         *
         * @return com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfigListResult
         * The return value will contain all the properties defined in
         * RouteControllerBgpNeighborConfigListResult.
         */
        public CompletionStageFuture<RouteControllerBgpNeighborConfigListResult> invoke() {
            // Delegates with a null InvocationConfig.
            return this.invoke(null);
        }
        /**
         * List BGP neighbor config for specified router controller
         *
         * @param config Configuration to be used for invocation
         * @return com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfigListResult
         * The return value will contain all the properties defined in
         * RouteControllerBgpNeighborConfigListResult.
         */
        public CompletionStageFuture<RouteControllerBgpNeighborConfigListResult> invoke(InvocationConfig config) {
            // Setters called after an invoke still change this shared builder and affect any later
            // invoke on the same object.
            return new Invoker<RouteControllerBgpNeighborConfigListResult>(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * List BGP neighbor config for specified router controller
     *
     * @param routerControllerId Router controller ID
     *
     * @return Builder object to build the method arguments
     */
    public Neighbors.ListInvocation list( String routerControllerId) {

        // A fresh builder per call keeps the optional settings of one listing from leaking into
        // another.
        return new ListInvocationImpl(routerControllerId);
    }
    // Builder class for patch()
    private class PatchInvocationImpl implements Neighbors.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Patch takes the full config object as the request body, alongside the two path ids.
         */
        private PatchInvocationImpl(String routerControllerId,
        String neighborId,
        RouteControllerBgpNeighborConfig routeControllerBgpNeighborConfig) {
            // init
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                NeighborsDefinitions.__patchInput,
                NeighborsDefinitions.__patchOutput,
                // Setup throws clause
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                                        // Uses the same declared error set as the other neighbor
                                        // calls.
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }}
                )
                .build()
            );
            // init
            structBuilder = new StructValueBuilder(NeighborsDefinitions.__patchInput ,converter);
            // The body travels as a single struct field under
            // "route_controller_bgp_neighbor_config" next to the two ids.
            structBuilder.addStructField("router_controller_id", routerControllerId);
            structBuilder.addStructField("neighbor_id", neighborId);
            structBuilder.addStructField("route_controller_bgp_neighbor_config", routeControllerBgpNeighborConfig);
        }
        /**
         * Patch BGP neighbor config under a specific router controller
         *
         * @return void
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig.
            return this.invoke(null);
        }
        /**
         * Patch BGP neighbor config under a specific router controller
         *
         * @param config Configuration to be used for invocation
         * @return void
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Patch completes with Void, so the caller gets no copy of the stored config back,
            // unlike update.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * Patch BGP neighbor config under a specific router controller
     *
     * @param routerControllerId Router controller ID
     * @param neighborId neighbor id
     * @param routeControllerBgpNeighborConfig
     *
     * @return Builder object to build the method arguments
     */
    public Neighbors.PatchInvocation patch( String routerControllerId,
        String neighborId,
        RouteControllerBgpNeighborConfig routeControllerBgpNeighborConfig) {

        // Nothing is sent until invoke() is called on the returned builder.
        return new PatchInvocationImpl(routerControllerId, neighborId, routeControllerBgpNeighborConfig);
    }
    // Builder class for update()
    private class UpdateInvocationImpl implements Neighbors.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Takes the same arguments as patch but is bound to the "update" and "update$task" method
         * ids.
         */
        private UpdateInvocationImpl(String routerControllerId,
        String neighborId,
        RouteControllerBgpNeighborConfig routeControllerBgpNeighborConfig) {
            // init
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                NeighborsDefinitions.__updateInput,
                NeighborsDefinitions.__updateOutput,
                // Setup throws clause
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                                        // Uses the same declared error set as the other neighbor
                                        // calls.
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }}
                )
                .add(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }}
                )
                .build()
            );
            // init
            structBuilder = new StructValueBuilder(NeighborsDefinitions.__updateInput ,converter);
            // Filled in the same way as the patch input; only the target method and the output
            // type differ.
            structBuilder.addStructField("router_controller_id", routerControllerId);
            structBuilder.addStructField("neighbor_id", neighborId);
            structBuilder.addStructField("route_controller_bgp_neighbor_config", routeControllerBgpNeighborConfig);
        }
        /**
         * Update BGP neighbor config under a specific router controller
         *
         * @return com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig
         * The return value will contain all the properties defined in
         * RouteControllerBgpNeighborConfig.
         */
        public CompletionStageFuture<RouteControllerBgpNeighborConfig> invoke() {
            // Delegates with a null InvocationConfig.
            return this.invoke(null);
        }
        /**
         * Update BGP neighbor config under a specific router controller
         *
         * @param config Configuration to be used for invocation
         * @return com.vmware.nsx_policy.model.RouteControllerBgpNeighborConfig
         * The return value will contain all the properties defined in
         * RouteControllerBgpNeighborConfig.
         */
        public CompletionStageFuture<RouteControllerBgpNeighborConfig> invoke(InvocationConfig config) {
            // Unlike patch, update completes with a RouteControllerBgpNeighborConfig.
            return new Invoker<RouteControllerBgpNeighborConfig>(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * Update BGP neighbor config under a specific router controller
     *
     * @param routerControllerId Router controller ID
     * @param neighborId neighbor id
     * @param routeControllerBgpNeighborConfig
     *
     * @return Builder object to build the method arguments
     */
    public Neighbors.UpdateInvocation update( String routerControllerId,
        String neighborId,
        RouteControllerBgpNeighborConfig routeControllerBgpNeighborConfig) {

        // Returns a new builder; nothing is sent until invoke() is called.
        return new UpdateInvocationImpl(routerControllerId, neighborId, routeControllerBgpNeighborConfig);
    }

   /**
     * Generic invoker to perform operations asynchronously.
     */
    private class Invoker<T> {
        /**
         * Holds references to the caller's parameters and builder rather than copies, so later
         * changes to that builder are visible here.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker is an inner class, so its calls go through the enclosing stub's provider and
         * converter.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Asynchronously invokes an API call.
         *
         * @param invocationConfig InvocationConfig instance
         * @return future to retrieve the output structure of an API call
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is returned to the caller at once and completed later by the callback
            // bound to it in the next line.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is tied to res, so both a result and a declared error reach the caller
            // through this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The plain method id is used here, with the declared input type, output type and
            // error set.
            invokeMethodAsync(
                stubParameters.getMethodId(), 
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(), 
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), 
                asyncCallback
            );
            // The method returns without waiting for the remote call to finish.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Asynchronously invokes the task variant of an API call.
         *
         * @param invocationConfig InvocationConfig instance
         * @return future to retrieve the task of an API call
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Same pattern as invoke(), but the future yields a Task<T> instead of T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback receives the real output type so it can type the resulting
            // Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The task method id is declared to return a string. The operation's own output type
            // is therefore handed to the callback, not passed here.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(), 
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(), 
                    new StringType(),
                    stubParameters.getThrowsClause(), 
                    asyncCallback
            );
            // Returns right after dispatch, just as invoke() does.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
