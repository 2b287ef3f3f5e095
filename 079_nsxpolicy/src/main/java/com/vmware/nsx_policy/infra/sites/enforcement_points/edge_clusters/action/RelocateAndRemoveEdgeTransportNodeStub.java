/*
 * Client side of the relocate-and-remove action. create only packs its four arguments into an
 * input struct and pairs them with the method ids, the input and output types and the expected
 * errors. Nothing is sent until invoke is called on the returned invocation. invoke hands the
 * packed input to the inherited invokeMethodAsync and returns a future that the callback
 * completes, with no value because the output type is void.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action;

import com.vmware.nsx_policy.model.PolicyEdgeNodeRelocateAndRemoveMember;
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

public class RelocateAndRemoveEdgeTransportNodeStub extends Stub  implements RelocateAndRemoveEdgeTransportNode {

    /**
     * Supplies this stub's interface id to Stub; the inherited ifaceId later builds both method
     * ids in the invocation.
     */
    public RelocateAndRemoveEdgeTransportNodeStub(ApiProvider apiProvider, TypeConverter typeConverter,
                                           StubConfigurationBase config) {
        // The id string matches _VAPI_SERVICE_ID declared in
        // RelocateAndRemoveEdgeTransportNodeTypes.
        super(apiProvider, typeConverter,
                   new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action.relocate_and_remove_edge_transport_node"), config);
    }

    /**
     * Passes null as the type converter and leaves its handling to Stub.
     */
    public RelocateAndRemoveEdgeTransportNodeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Builds the invocation eagerly but sends nothing; the caller must call invoke on the result,
     * and each invoke sends the request again.
     */
    public CreateInvocation create(
        String siteId,
        String enforcementpointId,
        String edgeClusterId,
        PolicyEdgeNodeRelocateAndRemoveMember policyEdgeNodeRelocateAndRemoveMember
    ) {
        return new CreateInvocationImpl(
            siteId,
            enforcementpointId,
            edgeClusterId,
            policyEdgeNodeRelocateAndRemoveMember
        );
    }


    /**
     * Holds everything one request needs, so the same invocation object can be invoked more than
     * once with identical arguments.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                            String siteId,
                            String enforcementpointId,
                            String edgeClusterId,
                            PolicyEdgeNodeRelocateAndRemoveMember policyEdgeNodeRelocateAndRemoveMember
        ) {

            // Ties the method id "create" and its task variant to the input and output types from
            // the definitions class, and to the six standard error types in the throws clause.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    RelocateAndRemoveEdgeTransportNodeDefinitions.__createInput,
                    RelocateAndRemoveEdgeTransportNodeDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Reads the error struct only when needed; this entry and the five
                            // below each pass an empty Integer array.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}, new Integer[0]
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}, new Integer[0]
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}, new Integer[0]
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}, new Integer[0]
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}, new Integer[0]
                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}, new Integer[0]
                    )
                    .build()
         );
            // Fills the input struct using the inherited converter; the field names must match the
            // keys of __createInput, because the struct type is built from that map.
            this.structBuilder = new StructValueBuilder(RelocateAndRemoveEdgeTransportNodeDefinitions.__createInput, converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            this.structBuilder.addStructField("policy_edge_node_relocate_and_remove_member", policyEdgeNodeRelocateAndRemoveMember);
        }

        /**
         * Sends the request with no per-call configuration by passing null.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call shares this invocation's parameters and builder, so repeated
            // calls send the same input.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries the prepared parameters and input into the inherited async call; the type parameter
     * fixes what the returned future yields.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references only, so the builder here is the same object the invocation holds.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Creates the future first so the callback can complete it; the callback turns the
            // reply or the reported error into the future's outcome.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the declared output type; the outcome reaches the
            // caller only through res, by way of the callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
