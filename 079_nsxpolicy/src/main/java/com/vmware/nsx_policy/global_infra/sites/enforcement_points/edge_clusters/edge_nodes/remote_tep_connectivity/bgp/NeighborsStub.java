/*
 * Client stub for the neighbor list operation. list() returns a builder that already holds the
 * four required ids; optional setters add paging and sorting fields, and invoke() dispatches the
 * call. The builder collects input in a StructValueBuilder typed by
 * NeighborsDefinitions.__listInput and pairs it with StubParameters, which name the method, the
 * input and output types and the errors the call may report. invoke() creates an Invoker, which
 * links the inherited invokeMethodAsync to a CompletableFuture and returns before the result
 * arrives.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 * Stub class implementing the Neighbors service.
 * Corresponds to API  /policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/neighbors.
 */

public class NeighborsStub extends Stub implements Neighbors {

    /**
     * Builds the stub with no custom type converter by passing null to the three-argument
     * constructor.
     */
    public NeighborsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public NeighborsStub(ApiProvider provider, TypeConverter customConverter, StubConfigurationBase config ) {
        // Names the service with NeighborsTypes._VAPI_SERVICE_ID; the builder later forms its
        // method identifiers from the stub's ifaceId.
        super(provider, customConverter, new InterfaceIdentifier(NeighborsTypes._VAPI_SERVICE_ID), config);
    }

    /**
        Builder class with required parameters for the list operation.
    */
    private class ListInvocationImpl implements Neighbors.ListInvocation{
        /**
         * Holds the input field values. The setters below write into it, and it is handed to each
         * Invoker as the same object.
         */
        private StructValueBuilder structBuilder;
        /**
         * Fixed for the life of the builder: the method ids, the input and output types and the
         * throws clause, all built once in the constructor.
         */
        private StubParameters stubParameters;

        private ListInvocationImpl(String siteId,
                String enforcementpointId,
                String edgeClusterId,
                String policyEdgeNodeId) {
            // The task method id is stored next to the plain one, but invoke() addresses only the
            // plain "list" id.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    NeighborsDefinitions.__listInput,
                    NeighborsDefinitions.__listOutput,
                    new ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build()
              );
            // The builder is typed by __listInput and uses the stub's converter, so every field
            // name added to it must be a key of that struct.
            structBuilder = new StructValueBuilder(NeighborsDefinitions.__listInput, converter);
            // Only the required ids are set here; each optional field is added only when its
            // setter runs.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            structBuilder.addStructField("policy_edge_node_id", policyEdgeNodeId);
        }

        /**
            Sets cursor parameter for the list operation.
        */
        public Neighbors.ListInvocation cursor(String cursor) {
            // Each setter returns this so calls chain, for example list(a, b, c,
            // d).pageSize(50L).sortBy(x).invoke(). Setters change the shared builder, so a field
            // set after one invoke() is also sent by the next invoke() on the same object.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
            Sets includedFields parameter for the list operation.
        */
        public Neighbors.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
            Sets pageSize parameter for the list operation.
        */
        public Neighbors.ListInvocation pageSize(Long pageSize) {
            // Stores the Long in page_size, which is declared as an optional IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
            Sets sortAscending parameter for the list operation.
        */
        public Neighbors.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
            Sets sortBy parameter for the list operation.
        */
        public Neighbors.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Executes the list operation.
         *
         * @return The return value of the operation.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborsListResult> invoke() {
            // Delegates with a null config to the one-argument form.
            return invoke(null);
        }
        /**
         * Executes the list operation.
         *
         * @param config optional parameters which should be used in the invocation of the operation.
         * @return The return value of the operation
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborsListResult> invoke(InvocationConfig config) {
            // A new Invoker is made for each call, but it receives this builder's own
            // structBuilder reference, so each invoke sends the fields the builder holds at that
            // moment.
            return new Invoker<com.vmware.nsx_policy.model.PolicyEdgeNodeBgpNeighborsListResult>(stubParameters, structBuilder).invoke(config);

        }
    }

    /**
    * List all BGP neighbors of a given edge node.
     * @param siteId Placeholder for parameter : Site ID
     * @param enforcementpointId Placeholder for parameter : Enforcement Point ID
     * @param edgeClusterId Placeholder for parameter : Edge Cluster ID
     * @param policyEdgeNodeId Placeholder for parameter : Policy Edge Node ID
     * @return Invocation builder instance with required parameters set for the list operation
    */
    public Neighbors.ListInvocation list(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId) {
        // Each call makes a fresh builder, so separate list() calls never share optional fields.
        return new ListInvocationImpl(siteId, enforcementpointId, edgeClusterId, policyEdgeNodeId);
    }

    /**
     * Generic over the result type. It takes its parameters and input from the builder that
     * created it and dispatches through the enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker (StubParameters stubParameters , StructValueBuilder structBuilder) {
         this.stubParameters = stubParameters;
         this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is handed to the callback factory and is not completed in this method; the
            // wrapped future is returned right after dispatch.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the input type, output type and throws clause from stubParameters, so the
            // response and any errors are read using the types declared for this operation.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,  config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // This variant addresses the task method id, expects a string result, and gives the
            // real output type to the task callback factory instead.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
