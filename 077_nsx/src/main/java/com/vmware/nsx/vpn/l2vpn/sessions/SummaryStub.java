package com.vmware.nsx.vpn.l2vpn.sessions;

import java.util.concurrent.CompletableFuture;

/**
 * The ``Summary`` interface provides methods to get statistics summary for
 * VPN L2 sessions
 */
public class SummaryStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.vpn.l2vpn.sessions.Summary {

    /**
     * Instantiates the stub using API provider.
     * 
     * @param provider - API provider instance. May be an instance of ApiProvider for communicating
     *     with an API endpoint or another provider in the provider chain.
     */
    public SummaryStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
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
    public SummaryStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Must stay equal to SummaryTypes._VAPI_SERVICE_ID
        // ("com.vmware.nsx.vpn.l2vpn.sessions.summary") so both name the same service.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.vpn.l2vpn.sessions.summary"), config);
    }

    /**
     * Takes no session id; the request carries at most the optional source. Each call returns a
     * new invocation with its own builder.
     */
    public com.vmware.nsx.vpn.l2vpn.sessions.Summary.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Request state for one summary call. Only source() adds to the builder, so an invocation
     * without it sends an empty input struct.
     */
    private class GetInvocationImpl implements com.vmware.nsx.vpn.l2vpn.sessions.Summary.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Uses the same "get" and "get$task" method pair and the same six standard errors as the
         * other session services. ifaceId and converter are inherited from Stub.
         */
        private GetInvocationImpl() {
            // Initialize stub parameters
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                    ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(
                    ifaceId, "get$task"),
                SummaryDefinitions.__getInput,
                SummaryDefinitions.__getOutput,
                (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each TypeReference reads its StructDefinitions field only when resolve()
                        // is called.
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
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SummaryDefinitions.__getInput, converter);
        }

        /**
         * Expected values are SummaryTypes.GET_SOURCE_REALTIME or GET_SOURCE_CACHED; the string is
         * not checked here. Returns this so it can be chained before invoke.
         */
        public Summary.GetInvocation source(String source) {

            structBuilder.addStructField(
                "source",
                source);
            return this;
        }

        /**
         * Get L2 sessions statistics summary
         * 
         * @return future with the sessions summary
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.L2VPNSessionSummary> invoke() { 
            // Same request as invoke(config) with a null InvocationConfig.
            return invoke(null);
        }
        /**
         * Get L2 sessions statistics summary
         * 
         * @param invocationConfig
         *            Invocation configuration to be used.
         * @return future with the sessions summary
         */

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.L2VPNSessionSummary>  invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) { 
            // Each call makes a new Invoker over the same builder, so a source() call after one
            // invoke changes what the next invoke sends.
            return new com.vmware.nsx.vpn.l2vpn.sessions.SummaryStub.Invoker<
                com.vmware.nsx.model.L2VPNSessionSummary>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Non-static so it can use the enclosing stub's invokeMethodAsync. Stores references to the
     * parameters and builder, not copies.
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
            // The callback completes this future, and the returned CompletionStageFuture wraps the
            // same future, so the caller receives the summary or a declared error through it.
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
