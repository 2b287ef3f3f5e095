/*
 * Client stub that sends the routes list call asynchronously through vAPI. Every list call builds
 * a new ListInvocationImpl. It prepares a StubParameters with the method ids, input and output
 * types and six standard error types, and a StructValueBuilder seeded with both required ids. The
 * chained setters add optional fields to that builder. invoke passes both to an Invoker, which
 * calls the inherited invokeMethodAsync with a callback that completes a CompletableFuture,
 * returned to the caller inside a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

import com.vmware.nsx_policy.model.RouteControllerBgpNeighborRoutesListResult;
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
 * Policy Route Controller BGP neighbor routes list
 */
public class RoutesStub extends Stub implements Routes {

    /**
     * Identifies the service with the id from RoutesTypes; the Stub base keeps the provider,
     * converter and config, and the inner classes read its ifaceId and converter.
     */
    public RoutesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier(RoutesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates to the main constructor with a null converter.
     */
    public RoutesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public Routes.ListInvocation list(String routeControllerId, String neighborId) {
        // One new invocation per call, so fields set for one request never leak into another.
        return new ListInvocationImpl(routeControllerId, neighborId);
    }

    /**
     * Non-static so it can reach RoutesStub.this for ifaceId and converter.
     */
    private class ListInvocationImpl implements Routes.ListInvocation {

        /**
         * Gathers the request fields: the required ids from the constructor plus whatever the
         * setters add.
         */
        private StructValueBuilder structBuilder;
        /**
         * Per-invocation call metadata: method ids, input and output types, and the error types
         * the call may report.
         */
        private StubParameters stubParameters;

        private ListInvocationImpl(String routeControllerId, String neighborId) {
            // The task id appends $task to the method name. The six error types sit behind
            // TypeReference so each is resolved only on demand.
            stubParameters = new StubParameters(
                    new MethodIdentifier(RoutesStub.this.ifaceId, "list"),
                    new MethodIdentifier(RoutesStub.this.ifaceId, "list$task"),
                    RoutesDefinitions.__listInput,
                    RoutesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[] {})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[] {})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[] {})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[] {})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[] {})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[] {})
                        .build());
            // Uses RoutesDefinitions' input type, the same one held in StubParameters, so the
            // field names below must match it.
            structBuilder = new StructValueBuilder(RoutesDefinitions.__listInput, RoutesStub.this.converter);
            // Setting the required ids here means every invocation sends them, even if no setter
            // is called.
            structBuilder.addStructField("route_controller_id", routeControllerId);
            structBuilder.addStructField("neighbor_id", neighborId);
        }

        /**
         * Setters change only this invocation's builder and return this; nothing is sent until
         * invoke.
         */
        public Routes.ListInvocation count(Long count) {
            structBuilder.addStructField("count", count);
            return this;
        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied
         * by current result page)
         */
        public Routes.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public Routes.ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public Routes.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public Routes.ListInvocation neighborAddress(String neighborAddress) {
            structBuilder.addStructField("neighbor_address", neighborAddress);
            return this;
        }

        /**
         * Maximum number of results to return in this page (server may return
         * fewer).
         */
        public Routes.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Flag to indicate whether to sort results in ascending order.
         */
        public Routes.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which results are to be sorted.
         */
        public Routes.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<RouteControllerBgpNeighborRoutesListResult> invoke() {
            // Calls the configurable overload with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<RouteControllerBgpNeighborRoutesListResult> invoke(InvocationConfig invocationConfig) {
            // Each invoke creates a new Invoker that shares this invocation's stubParameters and
            // structBuilder.
            return new Invoker<RouteControllerBgpNeighborRoutesListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Inner class so it can reach the enclosing Stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory is what eventually completes res, with either
            // a value or an error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The plain method id and the declared output type are used, so the future yields the
            // list result.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns right away; the callback completes the wrapped future later.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: same input and errors, but it calls the $task method id.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The call's direct reply is typed StringType, while the task callback gets res along
            // with the real output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
