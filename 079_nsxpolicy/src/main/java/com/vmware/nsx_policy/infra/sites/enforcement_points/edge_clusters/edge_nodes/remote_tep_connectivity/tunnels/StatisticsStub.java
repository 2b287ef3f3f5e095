/*
 * Client-side implementation of the tunnel statistics service. get() only packages the four
 * identifiers into a GetInvocationImpl, and nothing is sent until invoke() is called on it. Each
 * invoke creates an Invoker, which pairs the stored StubParameters and StructValueBuilder with a
 * fresh CompletableFuture and passes them to the inherited asynchronous call method. Input and
 * output types come from StatisticsDefinitions, and the interface name given to the base
 * constructor matches the service identifier in StatisticsTypes.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels;

import com.vmware.nsx_policy.model.PolicyEdgeNodeRemoteTepStatistics;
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
 * Client stub of the tunnel statistics service.
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * Construct a stub that can be used to make method invocations on the given
     * structure.
     *
     * @param provider API provider to be used for method invocations
     * @param typeConverter TypeConverter to be used for method invocations
     * @param stubConfiguration StubConfiguration instance which contains parameters that can affect the
     * runtime behavior of a stub.
     */
    public StatisticsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfiguration) {
            // This identifier string is the same text as StatisticsTypes._VAPI_SERVICE_ID.
            super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels.statistics"), stubConfiguration);
    }

    /**
     * Convenience form for callers without a TypeConverter; null is forwarded in its place.
     */
    public StatisticsStub(ApiProvider provider, StubConfigurationBase stubConfiguration) {
        this(provider, null, stubConfiguration);
    }



     /**
      * Each call returns a new invocation object holding these arguments, and no request is made
      * here. The same invocation can therefore be invoked more than once with identical input.
      */
     public GetInvocation get(
             String siteId,
             String enforcementpointId,
             String edgeClusterId,
             String policyEdgeNodeId
) {
         return new GetInvocationImpl(
             siteId,
             enforcementpointId,
             edgeClusterId,
             policyEdgeNodeId
);
     }

    private class GetInvocationImpl implements GetInvocation {    
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String siteId,
                String enforcementpointId,
                String edgeClusterId,
                String policyEdgeNodeId
                ) {

            // The method id "get" drives invoke, while "get$task" is read only by
            // Invoker.invokeTask. The throws clause lists six standard error structs, each wrapped
            // in a TypeReference so it is resolved on demand.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })                    .build()
            );

            // The field names must match the keys of StatisticsDefinitions.__getInput. The
            // converter here is the one held by the Stub base class.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
            this.structBuilder.addStructField("policy_edge_node_id", policyEdgeNodeId);
        }

        /**
         * Same as invoke(null): no per-call InvocationConfig is supplied.
         */
        public CompletionStageFuture<PolicyEdgeNodeRemoteTepStatistics> invoke() {
            return invoke(null);
        }


        /**
         * A new Invoker is built per call, so repeated invokes on one invocation each get their
         * own future while sharing the same parameters and argument builder.
         */
        public CompletionStageFuture<PolicyEdgeNodeRemoteTepStatistics> invoke(InvocationConfig executionContext) {
            return new Invoker<PolicyEdgeNodeRemoteTepStatistics>(stubParameters, structBuilder)
            .invoke(executionContext);
        }

    }

    /**
     * Generic helper that performs the asynchronous call for a given StubParameters and argument
     * builder, with T as the result type. It is an inner class so it can reach the base Stub's
     * invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
                StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(final InvocationConfig executionContext) {
            // res is handed to the callback factory, so the result or error of the call reaches
            // the returned future through the callback built from it.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);
    
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<T> (res);
        }
        
        /**
         * The task variant calls get$task and declares a plain string as the immediate reply type.
         * getTaskCallback receives the real output type, so the Task it produces can later yield a
         * T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig executionContext) {

            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .<T>getTaskCallback(res, stubParameters.getOutputType());
    
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<Task<T>> (res);
        }
    }
}
