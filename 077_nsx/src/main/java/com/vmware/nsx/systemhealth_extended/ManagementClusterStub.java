/*
 * Client binding for the management cluster get call. get() returns a new invocation whose
 * constructor fixes the "get" and "get$task" method ids, the input and output types from
 * ManagementClusterDefinitions, and six standard error structs. The invocation has no setters, so
 * its StructValueBuilder is sent exactly as constructed. invoke() hands the builder to a
 * short-lived Invoker. The Invoker calls invokeMethodAsync, inherited from the base Stub, and
 * returns a CompletableFuture completed by the callback.
 */
package com.vmware.nsx.systemhealth_extended;

public class ManagementClusterStub extends com.vmware.vapi.internal.bindings.Stub implements ManagementCluster {

    /**
     * The interface id string matches ManagementClusterTypes._VAPI_SERVICE_ID.
     */
    public ManagementClusterStub(com.vmware.vapi.core.ApiProvider apiProvider,com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.systemhealth_extended.management_cluster"), config);
    }

    /**
     * For callers without a TypeConverter. It forwards null in that slot, so the base Stub's
     * handling of null applies.
     */
    public ManagementClusterStub(com.vmware.vapi.core.ApiProvider apiProvider,com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider,
             null, config);
    }

    /**
     * Each call returns a new invocation with its own StubParameters and builder.
     */
    public ManagementCluster.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Has no setters, so the only state is what the constructor creates.
     */
    private class GetInvocationImpl implements ManagementCluster.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * "get" is the plain method id and "get$task" is the task-style id. Each error struct is
         * wrapped in a TypeReference, so it is read only when resolve() runs.
         */
        private GetInvocationImpl(){
            stubParameters  =  new com.vmware.vapi.internal.bindings.StubParameters(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
            ManagementClusterDefinitions.__getInput,
            ManagementClusterDefinitions.__getOutput,
            new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
            .build());
            // No fields are ever added to this builder in the shown code, so every request carries
            // the builder as created from __getInput. converter is inherited from the base Stub.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            ManagementClusterDefinitions.__getInput,
            converter);
        }

        /**
         * Runs with a null InvocationConfig, meaning no per-call settings.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.UaClusterMetric> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a new Invoker around the same parameters and builder, so repeated
         * calls send identical input.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.UaClusterMetric> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<com.vmware.nsx.model.UaClusterMetric> invoker = new Invoker<com.vmware.nsx.model.UaClusterMetric>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Holds references to the invocation's StubParameters and builder, not copies.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker( com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                 com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a CompletableFuture for each call, binds a callback to it with
         * AsyncCallbackFactory, and passes the plain "get" method id and the UaClusterMetric
         * output type to invokeMethodAsync. The result reaches res through the callback. The
         * caller receives res wrapped as a CompletionStageFuture.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
                );
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
                );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
