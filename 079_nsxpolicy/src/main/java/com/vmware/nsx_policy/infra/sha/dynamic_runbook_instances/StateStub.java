/*
 * Client stub that reads the state of a Dynamic Runbook instance through the vAPI binding layer.
 * get returns an invocation holding an input struct with only instance_id, since the get call
 * takes no optional parameters. On invoke, an Invoker hands the struct, the method id, the input
 * and output types and the error list to the inherited invokeMethodAsync, and the callback it
 * registers completes the future with an OdsDynamicRunbookInstanceState or an error.
 */
package com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances;

import com.vmware.vapi.bindings.type.TypeReference;

/**
 * Read state of a Dynamic Runbook instance.
 * 
 */
public class StateStub extends com.vmware.vapi.internal.bindings.Stub implements State {

    /**
     * The interface identifier text equals StateTypes._VAPI_SERVICE_ID; ifaceId, inherited from
     * the base, is what the method identifiers below are built from.
     */
    public StateStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.state"), config);
    }

    /**
     * Supplies null as the type converter, leaving its handling to the base Stub.
     */
    public StateStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Creates a new invocation per call and sends nothing by itself; the request goes out only
     * when invoke is called.
     */
    public State.GetInvocation get(String instanceId) {
        return new GetInvocationImpl(instanceId);
    }

    /**
     * Non-static inner class, so it reaches the enclosing stub's ifaceId and converter.
     */
    private class GetInvocationImpl implements State.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Pairs the "get" method id with its "get$task" variant, the input and output definitions
         * from StateDefinitions, and six standard error structs resolved through TypeReference.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String instanceId) {

            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.StateDefinitions.__getInput,
                    com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.StateDefinitions.__getOutput, 
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build()
            );

            // Uses the same __getInput type as stubParameters, so the single field below is
            // checked against the declared input.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.StateDefinitions.__getInput, converter);
            // The only field in the request; there is no setter for further parameters on this
            // invocation.
            this.structBuilder.addStructField("instance_id", instanceId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.OdsDynamicRunbookInstanceState> invoke() {
            // Forwards a null config, so invokeMethodAsync decides the invocation settings.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.OdsDynamicRunbookInstanceState> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each invoke builds its own Invoker, so repeated calls send repeated get requests
            // with the same instance_id.
            return new Invoker<com.vmware.nsx_policy.model.OdsDynamicRunbookInstanceState>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Same dispatch helper as in FileStub, here with T bound to OdsDynamicRunbookInstanceState.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is completed by the callback built from it, and the caller gets res wrapped in a
            // CompletionStageFuture.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The output type from stubParameters tells the binding layer how to convert the reply
            // into the state model.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
