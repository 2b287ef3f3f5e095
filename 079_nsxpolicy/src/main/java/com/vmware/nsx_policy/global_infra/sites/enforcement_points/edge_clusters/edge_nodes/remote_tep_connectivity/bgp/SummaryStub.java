/*
 * Client stub for the inter-site BGP summary get operation. get() builds a GetInvocationImpl that
 * fixes the four ids in a StructValueBuilder and prepares StubParameters from SummaryDefinitions.
 * invoke() hands both to a new Invoker, which dispatches through the inherited invokeMethodAsync
 * and returns a future that is completed from the callback. The invocation has no optional
 * setters, so the input is complete as soon as get() returns.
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
 * Stub class implementing the Summary service.
 * Corresponds to API  /policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/summary.
 */

public class SummaryStub extends Stub implements Summary {

    /**
     * Supplies no custom converter; it delegates with null to the three-argument constructor.
     */
    public SummaryStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public SummaryStub(ApiProvider provider, TypeConverter customConverter, StubConfigurationBase config ) {
        // The interface identifier comes from SummaryTypes._VAPI_SERVICE_ID, and the method ids
        // "get" and "get$task" are later formed from the stub's ifaceId.
        super(provider, customConverter, new InterfaceIdentifier(SummaryTypes._VAPI_SERVICE_ID), config);
    }

    /**
        Builder class with required parameters for the get operation.
    */
    private class GetInvocationImpl implements Summary.GetInvocation{
        /**
         * Filled once in the constructor and never changed afterwards, because this invocation
         * type offers no setters.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, the input and output types and the throws clause that Invoker
         * reads on every call.
         */
        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId,
                String enforcementpointId,
                String edgeClusterId,
                String policyEdgeNodeId) {
            // Both the plain and the task method ids are recorded, but invoke() dispatches only on
            // the plain "get" id.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SummaryDefinitions.__getInput,
                    SummaryDefinitions.__getOutput,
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
            // The builder is typed by __getInput, so the four field names below must match that
            // struct's keys exactly.
            structBuilder = new StructValueBuilder(SummaryDefinitions.__getInput, converter);
            // These four fields are the whole input for a get call; for example, get("s1", "ep1",
            // "ec1", "n1") sets site_id to "s1" and the other three ids in the same way.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            structBuilder.addStructField("policy_edge_node_id", policyEdgeNodeId);
        }

        /**
         * Executes the get operation.
         *
         * @return The return value of the operation.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeClusterMemberInterSiteBgpSummary> invoke() {
            // Delegates to the one-argument form with a null config.
            return invoke(null);
        }
        /**
         * Executes the get operation.
         *
         * @param config optional parameters which should be used in the invocation of the operation.
         * @return The return value of the operation
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyEdgeClusterMemberInterSiteBgpSummary> invoke(InvocationConfig config) {
            // Each invoke makes a new Invoker that shares this object's structBuilder, so repeated
            // invokes on one GetInvocation send the same four ids.
            return new Invoker<com.vmware.nsx_policy.model.PolicyEdgeClusterMemberInterSiteBgpSummary>(stubParameters, structBuilder).invoke(config);

        }
    }

    /**
    * Inter-site BGP Summary for an edge cluster member
     * @param siteId Placeholder for parameter : Site ID
     * @param enforcementpointId Placeholder for parameter : Enforcement Point ID
     * @param edgeClusterId Placeholder for parameter : Edge Cluster ID
     * @param policyEdgeNodeId Placeholder for parameter : Policy Edge Node ID
     * @return Invocation builder instance with required parameters set for the get operation
    */
    public Summary.GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId) {
        // Each call returns a separate builder holding its own four ids.
        return new GetInvocationImpl(siteId, enforcementpointId, edgeClusterId, policyEdgeNodeId);
    }

    /**
     * Connects the parameters and builder from one invocation to the enclosing stub's async
     * dispatch, returning a future typed by T.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker (StubParameters stubParameters , StructValueBuilder structBuilder) {
         this.stubParameters = stubParameters;
         this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is not completed here; the callback made from it receives the outcome,
            // and the method returns the wrapper right after dispatch.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the declared input type, output type and throws clause, so the summary struct
            // and the six listed errors are the types used to read the response.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,  config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Dispatches on the task method id with StringType as the immediate result, while the
            // summary output type goes to the task callback factory.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
