package com.vmware.nsx.transport_nodes.node.services.metadata_proxy;

/**
 * Stub implementation for the Status interface
 *
 */
public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {
    /**
     * To invoke service operations the Stub implementation exposes the following
     * interface identifier
     */
    private static final com.vmware.vapi.core.InterfaceIdentifier IFACE_IDENTIFIER = new com.vmware.vapi.core.InterfaceIdentifier(StatusTypes._VAPI_SERVICE_ID);


    /**
     * Constructor for StatusStub
     *
     * @param apiProvider  provider to be used
     * @param converter  typeConverter used
     * @param stubConfiguration  stubConfiguration
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider,
                  com.vmware.vapi.internal.bindings.TypeConverter  converter,
                  com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Every stub of this class shares one interface identifier built from
        // StatusTypes._VAPI_SERVICE_ID.
        super(apiProvider, converter, IFACE_IDENTIFIER, stubConfiguration);
    }

    /**
     * Constructor for StatusStub
     *
     * @param apiProvider  provider to be used
     * @param stubConfiguration  stubConfiguration
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider,
                  com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Passes a null converter on to the three-argument constructor, which is the only path to
        // the base class.
        this(apiProvider, null, stubConfiguration);
    }

    // Get method implementation

    /**
     * Retrieve Metadata Proxy service status for a given transport node.
     * <p>
     * Description: see {@link Status#get}
     *
     * @param transportNodeId Id of the transport node. {@link java.lang.String}
     * @return <code>com.vmware.nsx.model.NodeServiceStatusProperties</code>
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *                                       Invalid Request, Illegal Arguments.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *                                       Operation took too long
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *                                       Requestor is not entitled to perform
     *                                       this operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *                                       Service is unavailable or
     *                                       temporarily in inconsistent state
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *                                       Unexpected server error while
     *                                       performing the operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *                                       Resource not found.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Both fields are filled once in the constructor and reused by every invoke on this
         * invocation.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        private GetInvocationImpl(java.lang.String transportNodeId){
            // Two method ids on the same interface: "get" for the direct call and "get$task" for
            // the task variant. Invoker.invoke uses the first and invokeTask the second.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                          new com.vmware.vapi.core.MethodIdentifier(StatusStub.this.ifaceId, "get"),
                          new com.vmware.vapi.core.MethodIdentifier(StatusStub.this.ifaceId, "get$task"),
                          StatusDefinitions.__getInput,
                          StatusDefinitions.__getOutput,
                          (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                     // Each error type is wrapped in a TypeReference, so its struct definition is
                     // read only when resolve() is called, not when the invocation is built. The
                     // six entries follow the @throws list of Status.get.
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
             // The builder is tied to the same input definition given to StubParameters, so the
             // argument and the declared input type agree.
             structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, StatusStub.this.converter);
             // The key is the input field name in snake case, not the Java parameter name, and
             // must keep matching the input definition.
             structBuilder.addStructField("transport_node_id", transportNodeId);
 }
        
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties>  invoke() {        
             // Same as invoke with no per-call InvocationConfig.
             return invoke(null);
        }
        
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties>  invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {        
             // A new Invoker per call, but it shares this invocation's parameters and builder, so
             // invoking twice sends the same argument again.
             return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Helper class for invoking the service method
     *
     * @param <T>  result type for the service method
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Invoker Constructor
         *
         * @param stubParameters  to be used
         * @param structBuilder  ValueBuilder for ctx
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            // References are kept, not copied, so a change made to the builder after construction
            // reaches the call.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the service method
         *
         * @param config InvocationConfig to be used
         * @return T type CompletionStageFuture
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Create a CompletableFuture
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();

            // Create a callback for completableFuture
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Invoke the operation asynchronously
            StatusStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                             structBuilder, config,
                             stubParameters.getInputType(),
                             stubParameters.getOutputType(),
                             stubParameters.getThrowsClause(),
                             asyncCallback);

            // The call has only been started; res completes later through asyncCallback, with the
            // result or an error.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

      /**
         * Invokes the task variant of the service method and returns a
         * CompletionStageFuture of a {@link com.vmware.vapi.bindings.Task}.
         *
         * @param config InvocationConfig to be used
         * @return Task of T type CompletionStageFuture
         */
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
                    // Create a CompletableFuture
                    java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();

                    // Create a callback for completableFuture
                    com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());

                    // Invoke the task operation, which returns the task id
                    StatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder, config,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

                    // The task call's result is only a task id string, hence the StringType above.
                    // The real output type goes to getTaskCallback, which completes res with the
                    // Task.
                    return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
                }
                }



    /**
     * Builds the invocation only; nothing is sent until invoke is called on the result.
     */
    @Override
    public GetInvocation get(
            java.lang.String transportNodeId
            ) {
        // A fresh invocation per get call, so invocations for different transport nodes never
        // share a builder.
        return new StatusStub.GetInvocationImpl(
                transportNodeId
                        );
    }

}
