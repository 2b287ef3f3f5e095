/*
 * Acts as the client-side proxy for reading a transport node's configuration. get records the
 * transport node id in a builder typed by the ConfigurationDefinitions input and sets up stub
 * parameters with the get and get$task method ids and six standard errors. invoke hands these to
 * an Invoker, which starts the base stub's asynchronous dispatch and returns a future that the
 * callback completes. Without optional fields, the call sequence is simply get followed by invoke.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.NodeConfigProperties;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

/**
 * Stub implementation class for Configuration service
 */
public class ConfigurationStub extends com.vmware.vapi.internal.bindings.Stub implements Configuration {

    /**
     * Registers under the configuration service id. The two-argument constructor forwards a null
     * type converter.
     */
    public ConfigurationStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    public ConfigurationStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Creates the invocation only; no request leaves until invoke is called.
     */
    public Configuration.GetInvocation get(String transportNodeId) {
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * Implementation for GetInvocation.
     */
    private class GetInvocationImpl implements Configuration.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String transportNodeId) {
            // Declares the reportable errors in order: invalid request, timed out, unauthorized,
            // service unavailable, internal server error and not found. The TypeReference wrappers
            // defer each struct lookup until resolve.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), ConfigurationDefinitions.__getInput, ConfigurationDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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
            // The builder takes the ConfigurationDefinitions input struct, whose field name
            // transport_node_id must match the one used here.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ConfigurationDefinitions.__getInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<NodeConfigProperties> invoke() {
            return invoke(null);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<NodeConfigProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is created for every invoke, while the builder and parameters built
            // once in the constructor are reused.
            return new Invoker<NodeConfigProperties>(stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Bridges the base stub's callback-driven dispatch to a CompletionStageFuture whose value type
     * is T.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is completed by the callback obtained from AsyncCallbackFactory. The caller
            // receives it wrapped, before dispatch has finished.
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
         * Task form: uses the get$task id with a string reply type, and passes the real output
         * type so getTaskCallback can build the Task<T>.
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
