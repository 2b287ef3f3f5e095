package com.vmware.nsx.vpn.l2vpn.sessions;

import java.util.concurrent.CompletableFuture;

/**
 * The ``Status`` interface provides methods to get VPN L2 session status
 */
public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.vpn.l2vpn.sessions.Status {

    /**
     * Instantiates the stub using API provider.
     * 
     * @param provider - API provider instance. May be an instance of ApiProvider for communicating
     *     with an API endpoint or another provider in the provider chain.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
       // Passes a null TypeConverter on to the three-argument constructor.
       this(provider, null, config);
    }

    /**
     * Creates a stub and associates it with a {@link com.vmware.vapi.core.ApiProvider} and
     * a type converter.
     * 
     * @param provider reference to the connection object that will be used
     * for making remote invocations to the server
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Must stay equal to StatusTypes._VAPI_SERVICE_ID
        // ("com.vmware.nsx.vpn.l2vpn.sessions.status") so both name the same service.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.vpn.l2vpn.sessions.status"), config);
    }

    /**
     * Implements the deprecated Status.get. Every call returns a new invocation with its own
     * builder.
     */
    public com.vmware.nsx.vpn.l2vpn.sessions.Status.GetInvocation get(String sessionId) {
        return new GetInvocationImpl(sessionId);
    }

    /**
     * Carries the request state for one status call. The builder is filled by the constructor and
     * source(), then sent by each invoke.
     */
    private class GetInvocationImpl implements com.vmware.nsx.vpn.l2vpn.sessions.Status.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Method ids, input and output types come from StatusDefinitions. The throws clause lists
         * the six standard errors this call may report. ifaceId and converter are inherited from
         * Stub.
         */
        private GetInvocationImpl(String sessionId) {
            // Initialize stub parameters
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                    ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(
                    ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // resolve() defers reading the error struct until the throws clause is
                        // consulted, not when it is built.
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Initialize struct builder     
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);

            // The key must match the required "session_id" field in StatusDefinitions.__getInput;
            // that value also fills the {session-id} path segment.
            structBuilder.addStructField(
                "session_id",
                sessionId);
        }

        /**
         * source is optional in __getInput. Expected values are StatusTypes.GET_SOURCE_REALTIME or
         * GET_SOURCE_CACHED; nothing checks the string here. Returns this for chaining.
         */
        public Status.GetInvocation source(String source) {

            structBuilder.addStructField(
                "source",
                source);
            return this;
        }

        /**
         * Get the status of the session
         * 
         * @return future with the session status
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.L2VPNSessionStatus> invoke() { 
            // Equivalent to invoke(config) with a null InvocationConfig.
            return invoke(null);
        }
        /**
         * Get the status of the session
         * 
         * @param invocationConfig
         *            Invocation configuration to be used.
         * @return future with the session status
         */

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.L2VPNSessionStatus>  invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) { 
            // The builder is shared with the new Invoker, not copied, so later source() calls on
            // this invocation affect later invokes.
            return new com.vmware.nsx.vpn.l2vpn.sessions.StatusStub.Invoker<
                com.vmware.nsx.model.L2VPNSessionStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * An inner class so it can call the enclosing stub's invokeMethodAsync with the stored
     * parameters. It holds references only.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder; 
        }

        /**
         * Invokes the method asynchronously on the remote service. The result of the
         * operation will be made available to the caller using {@link CompletableFuture}.
         *
         * @param invocationConfig - InvocationConfig to be used for the operation
         * @return CompletableFuture with the result of the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The returned CompletionStageFuture wraps the same future the callback completes, so
            // results and declared errors reach the caller through it.
            CompletableFuture<T> future = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> callback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(future);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(future);
        }

        /**
         * Invoke the method represented by the stubParameters asynchronously on the remote service.
         * The result of the operation will be made available to the caller using {@link CompletableFuture}.
         *
         * @param invocationConfig - InvocationConfig to be used for the operation
         * @return CompletableFuture with the result of the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            CompletableFuture<com.vmware.vapi.bindings.Task<T>> future = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> callback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              callback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(future);
        }
    }
}
