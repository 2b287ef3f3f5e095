/*
 * Client stub for the neighbors list call. list() captures the four path identifiers in a per-call
 * ListInvocationImpl, and optional setters add paging and sorting fields to that invocation's
 * struct builder. invoke() then hands the builder to an Invoker, which starts an asynchronous call
 * through the Stub base class. Input and output types come from NeighborsDefinitions. The result
 * arrives through a CompletableFuture wrapped in a CompletionStageFuture, so invoke returns
 * without waiting for the reply.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborsListResult;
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
 * The Stub base class supplies ifaceId, converter and invokeMethodAsync, all used below.
 */
public class NeighborsStub extends Stub implements Neighbors {
    public NeighborsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier has the same text as NeighborsTypes._VAPI_SERVICE_ID, and the "list" and
        // "list$task" method ids are built from it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors"), config);
    }

    public NeighborsStub(ApiProvider apiProvider,  StubConfigurationBase config) {
        // Delegates to the three-argument constructor with null as the TypeConverter.
        this(apiProvider, null,  config);
    }

    @Override
    public Neighbors.ListInvocation list(
            String siteId,
            String enforcementpointId,
            String edgeClusterId,
            String policyEdgeNodeId
    ) {
        // Each call returns a fresh invocation, so two list() calls never share a struct builder.
        return new ListInvocationImpl(
            siteId, enforcementpointId, edgeClusterId, policyEdgeNodeId
        );
    }

    /**
     * Fluent per-call request: the constructor fixes the method ids, types and error list, and
     * every setter returns this, so calls chain before invoke().
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Nothing is sent here; this only prepares parameters and the builder for a later invoke.
         */
        private ListInvocationImpl(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId) {
            // Groups the plain method id "list" and the task id "list$task", used only by
            // Invoker.invokeTask, with the input and output types. It also holds the six error
            // structs the call can report: invalid request, timed out, unauthorized, service
            // unavailable, internal server error and not found.
            stubParameters = new StubParameters(
                new MethodIdentifier(NeighborsStub.this.ifaceId, "list"),
                new MethodIdentifier(NeighborsStub.this.ifaceId,
                                      "list$task"),
                    NeighborsDefinitions.__listInput,
                    NeighborsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference defers loading its standard error struct until
                        // resolve() is called.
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
            // Bound to the same input struct whose field names are used by the four adds below and
            // by every setter.
            structBuilder = new StructValueBuilder(NeighborsDefinitions.__listInput, NeighborsStub.this.converter);

            // The required identifiers are added up front exactly as passed to list(), including
            // null.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            structBuilder.addStructField("policy_edge_node_id", policyEdgeNodeId);
        }

        @Override
        public Neighbors.ListInvocation cursor(String cursor) {
            // Stores the field in this invocation's builder and returns this, as in list(s, e, c,
            // n).cursor(x).pageSize(50L).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public Neighbors.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public Neighbors.ListInvocation pageSize(Long pageSize) {
            // The Long goes into a field that NeighborsDefinitions declares as IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public Neighbors.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public Neighbors.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Convenience form that passes a null InvocationConfig.
         */
        public CompletionStageFuture<PolicyEdgeNodeBgpNeighborsListResult> invoke() {
            return this.invoke(null);
        }

            /**
             * Wraps the builder, with every field set so far, in a new Invoker and starts the
             * call.
             */
            public CompletionStageFuture<PolicyEdgeNodeBgpNeighborsListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyEdgeNodeBgpNeighborsListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Runs one call for a given parameter set. It keeps references to the invocation's builder and
     * parameters, not copies.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is completed by the callback when the asynchronous call finishes, not by
            // this method, so the returned wrapper may still be pending.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain "list" id with the declared output type, so the result is typed as
            // PolicyEdgeNodeBgpNeighborsListResult.
            NeighborsStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                                 this.structBuilder,
                                                 invocationConfig,
                                                 this.stubParameters.getInputType(),
                                                 this.stubParameters.getOutputType(),
                                                 this.stubParameters.getThrowsClause(),
                                                 asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls "list$task", whose direct reply is declared as a StringType, and
         * passes the real output type to getTaskCallback, which feeds the Task future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            NeighborsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                                 this.structBuilder,
                                                 invocationConfig,
                                                 this.stubParameters.getInputType(),
                                                 new StringType(),
                                                 this.stubParameters.getThrowsClause(),
                                                 asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
