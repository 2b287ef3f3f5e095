/*
 * Client-side implementation of the remote tunnel connectivity status service. get() stores the
 * three identifiers in a GetInvocationImpl without sending anything, and the request starts only
 * when invoke() is called. Each invoke builds an Invoker that combines the saved StubParameters
 * and StructValueBuilder with a new CompletableFuture and starts the inherited asynchronous call.
 * Types come from StatusDefinitions, and the interface name matches the service identifier in
 * StatusTypes.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity;

import com.vmware.nsx_policy.model.PolicyEdgeClusterRemoteTunnelConnectivityStatus;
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
 * Client stub of the remote tunnel connectivity status service.
 */
public class StatusStub extends Stub implements Status {

    /**
     * Construct a stub that can be used to make method invocations on the given
     * structure.
     *
     * @param provider API provider to be used for method invocations
     * @param typeConverter TypeConverter to be used for method invocations
     * @param stubConfiguration StubConfiguration instance which contains parameters that can affect the
     * runtime behavior of a stub.
     */
    public StatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfiguration) {
            // This identifier string is the same text as StatusTypes._VAPI_SERVICE_ID.
            super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity.status"), stubConfiguration);
    }

    /**
     * Convenience form that forwards null in place of a TypeConverter.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase stubConfiguration) {
        this(provider, null, stubConfiguration);
    }



     /**
      * A new invocation object is returned per call and nothing is sent yet, so one invocation can
      * be invoked several times with the same three identifiers.
      */
     public GetInvocation get(
             String siteId,
             String enforcementpointId,
             String edgeClusterId
) {
         return new GetInvocationImpl(
             siteId,
             enforcementpointId,
             edgeClusterId
);
     }

    private class GetInvocationImpl implements GetInvocation {    
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String siteId,
                String enforcementpointId,
                String edgeClusterId
                ) {

            // "get" is the method id used by invoke, and "get$task" is read only by
            // Invoker.invokeTask. Six standard error structs form the throws clause, each behind a
            // TypeReference so its definition is fetched only when needed.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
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

            // These names must equal the keys of StatusDefinitions.__getInput. converter is the
            // one held by the Stub base class.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
        }

        /**
         * Equivalent to invoke(null), with no per-call InvocationConfig.
         */
        public CompletionStageFuture<PolicyEdgeClusterRemoteTunnelConnectivityStatus> invoke() {
            return invoke(null);
        }


        /**
         * Each call creates its own Invoker and future, while the parameters and argument builder
         * built in the constructor are shared.
         */
        public CompletionStageFuture<PolicyEdgeClusterRemoteTunnelConnectivityStatus> invoke(InvocationConfig executionContext) {
            return new Invoker<PolicyEdgeClusterRemoteTunnelConnectivityStatus>(stubParameters, structBuilder)
            .invoke(executionContext);
        }

    }

    /**
     * Generic helper that issues the asynchronous call for one StubParameters and argument
     * builder, with T as the result type. It is an inner class so it can use the base Stub's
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
            // The callback is created from res, so the call's outcome arrives in the returned
            // future through that callback.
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
         * Calls get$task with a string as the immediate reply type. getTaskCallback is given the
         * real output type so the resulting Task can later produce a T.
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
