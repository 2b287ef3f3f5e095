/*
 * Runs the single get operation of the inventory interface as an asynchronous remote call yielding
 * an InventoryConfig. get() builds a GetInvocationImpl with the method ids, types and six accepted
 * error kinds, and no request is sent until invoke. invoke then creates a per-call Invoker, which
 * ties a new CompletableFuture to a callback, starts invokeMethodAsync through the inherited Stub,
 * and returns the future wrapped in a CompletionStageFuture. The ifaceId and converter fields come
 * from the supertypes, not from this class.
 */
package com.vmware.nsx.configs;

/**
 * <p>Inventory information</p>
 * Get the inventory information.
 */
public class InventoryStub extends com.vmware.vapi.internal.bindings.Stub implements Inventory {


    /**
     * Leaves the type converter null, and the Stub superclass handles that case.
     */
    public InventoryStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public InventoryStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The literal matches _VAPI_SERVICE_ID in InventoryTypes and names the remote interface
        // that each call here targets.
        super(apiProvider,  typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.configs.inventory"), config);
    }

    /**
     * Only builds the invocation object, so calling get() alone contacts nothing.
     */
    @Override
    public Inventory.GetInvocation get() {
        return new InventoryStub.GetInvocationImpl();
    }

    /**
     * Captures the parameters and input builder once, and repeated invoke calls reuse them through
     * new Invoker instances.
     */
    private class GetInvocationImpl implements Inventory.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl() {
            // Pairs the "get" id with its "get$task" variant, the InventoryDefinitions input and
            // output types, and six error types in the order added. Each definition is looked up
            // only when its TypeReference is resolved.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                InventoryDefinitions.__getInput,
                InventoryDefinitions.__getOutput,
                 new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // Get takes no arguments, so this builder over __getInput stays without added fields.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(InventoryDefinitions.__getInput,converter);
        }

        /**
         * Same as invoke(ctx) with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.InventoryConfig> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.InventoryConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // Creates an Invoker typed to InventoryConfig over this invocation's parameters and
            // builder for this call.
            return new InventoryStub.Invoker<com.vmware.nsx.model.InventoryConfig>(stubParameters, structBuilder).invoke(ctx);
        }
    }

    /**
     * Generic per-call dispatcher. It keeps only the parameters and builder it is given, and all
     * network access goes through the enclosing stub.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // The returned wrapper holds this same res, so the caller sees whatever completion the
            // callback applies to it.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Any return value is ignored, and the outcome arrives only via asyncCallback and res.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              ctx,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // For the task form, the reply is declared as StringType to fit the
            // AsyncCallback<String>, while getTaskCallback is handed the real output type and a
            // res typed Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              ctx,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
