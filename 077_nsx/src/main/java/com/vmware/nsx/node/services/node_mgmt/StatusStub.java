package com.vmware.nsx.node.services.node_mgmt;

/**
 * Stub for the <code>com.vmware.nsx.node.services.node_mgmt.status</code> service.
 */
public class StatusStub extends com.vmware.vapi.internal.bindings.Stub
        implements
            com.vmware.nsx.node.services.node_mgmt.Status {

    /**
     * Stub to invoke the methods of the service on a provider.
     * @param apiProvider The provider to be used to invoke the methods for this
     *        service.
     * @param typeConverter TypeConverter to be used to convert between
     *        language binding and vAPI runtime value.
     * @param config Stub configuration to be used for this service.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This string must equal StatusTypes._VAPI_SERVICE_ID. The method identifiers in
        // GetInvocationImpl are built from ifaceId, so changing it reroutes every call made
        // through this stub.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.node.services.node_mgmt.status"),
                config);
    }

    /**
     * Stub to invoke the methods of the service on a provider, using the
     * default type converter.
     * @param apiProvider The provider to be used to invoke the methods for this
     *        service.
     * @param config Stub configuration to be used for this service.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null as the type converter, leaving the choice of converter to the superclass
        // constructor.
        this(apiProvider, null, config);
    }

    /**
     * An invocation builder for the <code>com.vmware.nsx.node.services.node_mgmt.status#get</code> method
     *  is returned and can be used to execute the method invocation.
     *
     * @return An invocation builder for the <code>GetInvocation</code> method.
     */
    @Override
    public com.vmware.nsx.node.services.node_mgmt.Status.GetInvocation get(){
        // Every call returns a fresh invocation, so separate calls never share stub parameters or
        // a struct builder.
        return new GetInvocationImpl();
    }
    private class GetInvocationImpl implements com.vmware.nsx.node.services.node_mgmt.Status.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private GetInvocationImpl() {
            // Invoker.invoke uses the plain id "get", and Invoker.invokeTask uses "get$task". The
            // throws clause lists six standard error types; keep it in step with the @throws tags
            // on invoke.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,  "get"), 
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,  "get$task"), 
                    com.vmware.nsx.node.services.node_mgmt.StatusDefinitions.__getInput, 
                    com.vmware.nsx.node.services.node_mgmt.StatusDefinitions.__getOutput, 
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // The error definition is read only when resolve() is called, not
                                // when the builder is assembled.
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
                        
                        .build());
            // Uses the same __getInput type as the stub parameters above, plus the converter held
            // by the stub; if one input type changes, the other must change with it.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx.node.services.node_mgmt.StatusDefinitions.__getInput, converter);
        }

        /**
         * Execute the service.get method
         * @return The return value of the invoked method
         *   <code>com.vmware.nsx.model.NodeServiceStatusProperties</code>.
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         * @throws com.vmware.vapi.std.errors.TimedOut 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * @throws com.vmware.vapi.std.errors.InternalServerError 
         * @throws com.vmware.vapi.std.errors.NotFound 
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties>invoke() {
            // Both overloads share one path; a null invocation config is passed through unchanged.
            return invoke(null);
        }

        /**
         * Execute the service.get method with an invocation configuration
         * @param invocationConfig Struct representing various configuration options for
         * the method invocation.
         * @return The return value of the invoked method
         *   <code>com.vmware.nsx.model.NodeServiceStatusProperties</code>.
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         * @throws com.vmware.vapi.std.errors.TimedOut 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * @throws com.vmware.vapi.std.errors.InternalServerError 
         * @throws com.vmware.vapi.std.errors.NotFound 
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            // A new Invoker is built for each call and holds only the two references passed to it.
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Non-static so it can reach invokeMethodAsync on the enclosing stub; T is the result type of
     * the invoked method.
     */
    private class Invoker<T extends Object> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            // The caller receives res wrapped in a CompletionStageFuture; res is completed only
            // through asyncCallback, which the factory ties to it.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            // The task variant's output type is StringType (below), hence the String callback. The
            // method's own output type goes to the callback factory so the Task can be typed as T.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());

            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
