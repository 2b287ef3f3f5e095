/*
 * Client stub for the summary get call. get() stores the four path identifiers in a fresh
 * GetInvocationImpl, and invoke() passes its struct builder to an Invoker that starts an
 * asynchronous call on the Stub base class. Types come from SummaryDefinitions, and the error list
 * holds the same six standard errors as the neighbors stub. The result is delivered later through
 * a CompletableFuture wrapped as a CompletionStageFuture. There are no optional setters, so the
 * request is complete once it is constructed.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.nsx_policy.model.PolicyEdgeClusterMemberInterSiteBgpSummary;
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
 * Extends Stub, which supplies ifaceId, converter and invokeMethodAsync, and implements Summary.
 */
public class SummaryStub extends Stub implements Summary {
    public SummaryStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Same text as SummaryTypes._VAPI_SERVICE_ID; the "get" and "get$task" method ids are
        // formed from it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.summary"), config);
    }

    public SummaryStub(ApiProvider apiProvider,  StubConfigurationBase config) {
        // Delegates with null as the TypeConverter.
        this(apiProvider, null,  config);
    }

    @Override
    public Summary.GetInvocation get(
            String siteId,
            String enforcementpointId,
            String edgeClusterId,
            String policyEdgeNodeId
    ) {
        // A new invocation per call keeps the builders of separate get() calls apart.
        return new GetInvocationImpl(
            siteId, enforcementpointId, edgeClusterId, policyEdgeNodeId
        );
    }

    /**
     * Per-call request object whose state is all set in its constructor, so nothing more needs
     * adding before invoke().
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId, String enforcementpointId, String edgeClusterId, String policyEdgeNodeId) {
            // Bundles method id "get", task id "get$task", the input and output types, and a
            // throws clause of invalid request, timed out, unauthorized, service unavailable,
            // internal server error and not found.
            stubParameters = new StubParameters(
                new MethodIdentifier(SummaryStub.this.ifaceId, "get"),
                new MethodIdentifier(SummaryStub.this.ifaceId,
                                      "get$task"),
                    SummaryDefinitions.__getInput,
                    SummaryDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error struct is resolved only when resolve() is called.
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
            // The builder is tied to __getInput, the struct whose four field names are added just
            // below.
            structBuilder = new StructValueBuilder(SummaryDefinitions.__getInput, SummaryStub.this.converter);

            // The arguments are added as given; get() checks none of them, null included.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            structBuilder.addStructField("policy_edge_node_id", policyEdgeNodeId);
        }

        /**
         * Shorthand that passes a null InvocationConfig.
         */
        public CompletionStageFuture<PolicyEdgeClusterMemberInterSiteBgpSummary> invoke() {
            return this.invoke(null);
        }

            /**
             * Each invoke creates a new Invoker over the same builder and parameters, so repeated
             * invokes send the same request.
             */
            public CompletionStageFuture<PolicyEdgeClusterMemberInterSiteBgpSummary> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyEdgeClusterMemberInterSiteBgpSummary>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Holds references to one invocation's parameters and builder and starts the remote call.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completed by the callback, not by this method, so the returned future may still be
            // pending.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain "get" id and the summary output type, so the result is typed as
            // PolicyEdgeClusterMemberInterSiteBgpSummary.
            SummaryStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                                 this.structBuilder,
                                                 invocationConfig,
                                                 this.stubParameters.getInputType(),
                                                 this.stubParameters.getOutputType(),
                                                 this.stubParameters.getThrowsClause(),
                                                 asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant using "get$task": its direct reply is declared as a string, and the real
         * output type goes to getTaskCallback for the Task future it completes.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            SummaryStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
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
