package com.vmware.nsx.vpn.l2vpn.sessions;

import java.util.concurrent.CompletableFuture;

/**
 * The ``Statistics`` interface provides methods to get VPN L2 session statistics
 */
public class StatisticsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.vpn.l2vpn.sessions.Statistics {

    /**
     * Instantiates the stub using API provider.
     * 
     * @param provider - API provider instance. May be an instance of ApiProvider for communicating
     *     with an API endpoint or another provider in the provider chain.
     */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
       this(provider, null, config);
    }

    /**
     * Creates a stub and associates it with a {@link com.vmware.vapi.core.ApiProvider} and
     * a type converter.
     * 
     * @param provider reference to the connection object that will be used
     * for making remote invocations to the server
     */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This string must stay equal to StatisticsTypes._VAPI_SERVICE_ID
        // ("com.vmware.nsx.vpn.l2vpn.sessions.statistics"), or requests go out under a different
        // service name.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.vpn.l2vpn.sessions.statistics"), config);
    }

    /**
     * Each call builds a new invocation with its own builder, so a source set on one request never
     * carries over to another.
     */
    public com.vmware.nsx.vpn.l2vpn.sessions.Statistics.GetInvocation get(String sessionId) {
        return new GetInvocationImpl(sessionId);
    }

    /**
     * Holds the request state for one get call. The constructor and source() fill the builder, and
     * every invoke reads it.
     */
    private class GetInvocationImpl implements com.vmware.nsx.vpn.l2vpn.sessions.Statistics.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Pairs the plain "get" method with its "get$task" form and declares the six standard
         * errors this operation may report. ifaceId and converter are inherited from Stub.
         */
        private GetInvocationImpl(String sessionId) {
            // Initialize stub parameters
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                    ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(
                    ifaceId, "get$task"),
                StatisticsDefinitions.__getInput,
                StatisticsDefinitions.__getOutput,
                (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each error type sits behind a TypeReference, so the StructDefinitions
                        // field is read only when resolve() runs, not while the clause is built.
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
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__getInput, converter);

            // session_id is set at construction because every request needs it. This stub does not
            // check sessionId for null.
            structBuilder.addStructField(
                "session_id",
                sessionId);
        }

        /**
         * Expected values are StatisticsTypes.GET_SOURCE_REALTIME or GET_SOURCE_CACHED; the string
         * is passed on unchecked. Returns this so calls can be chained before invoke.
         */
        public Statistics.GetInvocation source(String source) {

            structBuilder.addStructField(
                "source",
                source);
            return this;
        }

        /**
         * Get the statistics of the session
         * 
         * @return future with the session statistics
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.L2VPNSessionStatistics> invoke() { 
            // Same request as invoke(config) with a null InvocationConfig.
            return invoke(null);
        }
        /**
         * Get the statistics of the session
         * 
         * @param invocationConfig
         *            Invocation configuration to be used.
         * @return future with the session statistics
         */

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.L2VPNSessionStatistics>  invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) { 
            // A new Invoker is made per call but shares this invocation's builder, so a source()
            // call made after one invoke changes what the next invoke sends.
            return new com.vmware.nsx.vpn.l2vpn.sessions.StatisticsStub.Invoker<
                com.vmware.nsx.model.L2VPNSessionStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Non-static so it can reach the enclosing stub's invokeMethodAsync. It keeps references to
     * the parameters and builder, not copies.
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
            // The callback is bound to this future, and the returned CompletionStageFuture wraps
            // that same future, so the caller sees the result or a declared error when the
            // callback completes it.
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
