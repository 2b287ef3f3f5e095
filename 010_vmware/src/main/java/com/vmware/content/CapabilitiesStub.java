/*
 * Client-side implementation of the Capabilities service. get does no network work itself; it only
 * packs serverGuid into a GetInvocationImpl, and calling invoke on that object sends the request.
 * The invocation prepares StubParameters (method ids, the input and output types from
 * CapabilitiesDefinitions and the four error structures it may throw) and a StructValueBuilder
 * holding the input. It passes both to a fresh Invoker, which calls the inherited
 * invokeMethodAsync and completes a CompletableFuture through a callback.
 */
package com.vmware.content;

/**
 * The class provides the implementation of the stub required by the
 * {@link Capabilities} to interact with the server.
 */
public class CapabilitiesStub extends com.vmware.vapi.internal.bindings.Stub 
        implements Capabilities {

    /**
     * @param connector connector used to make the invoke calls
     * @param typeConverter converter for the values passed to and from the server
     * @param baseConfig configuration of the stub
     */
    public CapabilitiesStub(com.vmware.vapi.core.ApiProvider connector, 
                            com.vmware.vapi.internal.bindings.TypeConverter typeConverter, 
                            com.vmware.vapi.bindings.StubConfigurationBase baseConfig) {
        // Every operation of this stub is addressed under the interface identifier
        // com.vmware.content.capabilities, the same string as CapabilitiesTypes._VAPI_SERVICE_ID.
        super(connector, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.capabilities"), baseConfig);
    }

    public CapabilitiesStub(com.vmware.vapi.core.ApiProvider connector, 
                            com.vmware.vapi.bindings.StubConfigurationBase baseConfig) {
        // Convenience constructor for callers that have no TypeConverter; it delegates with null
        // in that position.
        this(connector, null, baseConfig);
    }

    /**
     * {@inheritDoc}
     */
    public Capabilities.GetInvocation get(
            String serverGuid) {
        // Only records the argument; nothing is sent until invoke is called on the returned
        // object, and each invoke starts a new request from the same stored input.
        return new GetInvocationImpl(serverGuid);
    }



    /**
     * Typed implementation of {@link Capabilities.GetInvocation} that invokes
     * the corresponding operation.
     */
     private class GetInvocationImpl implements Capabilities.GetInvocation {

                  /**
                   * Holds the input structure filled once in the constructor and reused by every
                   * invoke on this invocation.
                   */
                  private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
          private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        
        @SuppressWarnings("removal")
        private GetInvocationImpl(
                String serverGuid
                        ) {

                          // Bundles the method id get, its task form get$task, the input and
                          // output types, and a throws clause of InvalidArgument, Error,
                          // Unauthenticated and Unauthorized. Each of these error types is reached
                          // through a TypeReference that reads StructDefinitions only when
                          // resolved.
                          this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters (new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), CapabilitiesDefinitions.__getInput, CapabilitiesDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }).build());
        // The builder is tied to __getInput, so fields added to it are described by that
        // structure's types, and it uses the converter inherited from the base stub.
        this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CapabilitiesDefinitions.__getInput, converter);

          // A null serverGuid is stored as given; __getInput declares server_guid optional, so
          // leaving it out is valid input.
          this.structBuilder.addStructField("server_guid", serverGuid);
                          
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<CapabilitiesTypes.Info> invoke() {
            // Invoking without configuration simply forwards a null InvocationConfig to the
            // overload below.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<CapabilitiesTypes.Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call and the method returns at once with a future that is
            // still pending.
            return new Invoker<CapabilitiesTypes.Info>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // The callback obtained from AsyncCallbackFactory is what completes res once the
            // asynchronous call finishes or fails.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id rather than the task id, and decodes the reply with the
            // output type, which resolves to CapabilitiesDefinitions.info.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, 
                stubParameters.getInputType(), stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(), asyncCallback);

            // Wraps res so the caller receives a CompletionStageFuture typed as T, which is
            // CapabilitiesTypes.Info for get.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, 
                stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), 
                stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
