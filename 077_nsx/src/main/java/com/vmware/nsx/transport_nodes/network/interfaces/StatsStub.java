/*
 * Acts as the client-side proxy for the interface statistics get call. get only captures the two
 * ids in a struct builder typed by the StatsDefinitions input, and source can be chained on before
 * sending. invoke hands the builder, the plain and task method ids, the input and output types and
 * six standard error types to an Invoker. The Invoker calls the base stub's asynchronous dispatch
 * and returns a future that a callback completes. Nothing goes out until invoke runs.
 */
package com.vmware.nsx.transport_nodes.network.interfaces;

import com.vmware.nsx.model.NodeInterfaceStatisticsProperties;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

/**
 * Stub implementation class for Stats service
 */
public class StatsStub extends com.vmware.vapi.internal.bindings.Stub implements Stats {

    /**
     * Registers the stub under the service id from StatsTypes. The type converter may be null,
     * which is what the shorter constructor passes.
     */
    public StatsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    public StatsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only records the two ids; no request is made until invoke is called on the returned object.
     */
    public Stats.GetInvocation get(String transportNodeId, String interfaceId) {
        return new GetInvocationImpl(transportNodeId, interfaceId);
    }

    /**
     * Implementation for GetInvocation.
     */
    private class GetInvocationImpl implements Stats.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String transportNodeId, String interfaceId) {
            // Bundles the get and get$task method ids with the operation types and the errors the
            // call may report: invalid request, timed out, unauthorized, service unavailable,
            // internal server error and not found. Each error is wrapped in a TypeReference, so
            // its struct is fetched only when resolved.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), StatsDefinitions.__getInput, StatsDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                };
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                };
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                };
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                };
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                };
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                };
            }).build());
            // The builder uses the same input struct as stubParameters, so these field names must
            // match StatsDefinitions exactly.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            this.structBuilder.addStructField("interface_id", interfaceId);
        }

        /**
         * Optional: if it is never called, source stays unset. StatsTypes lists the accepted
         * values realtime and cached. Returns this so it can be chained before invoke.
         */
        public Stats.GetInvocation source(String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<NodeInterfaceStatisticsProperties> invoke() {
            return invoke(null);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<NodeInterfaceStatisticsProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Makes a new Invoker for each call but hands it this invocation's builder, so a
            // source set earlier goes out with the request.
            return new Invoker<NodeInterfaceStatisticsProperties>(stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Adapts the callback-based dispatch of the base stub into a CompletionStageFuture, where T is
     * the call's result type.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is completed through the callback from AsyncCallbackFactory when dispatch
            // finishes. The caller sees it only through the wrapper returned at the end.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        /**
         * Task variant: dispatches to the get$task method id and declares the immediate result as
         * a string. getTaskCallback still gets the real output type to build the Task<T>.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }

}
