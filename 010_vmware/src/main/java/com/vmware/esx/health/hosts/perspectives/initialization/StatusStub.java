package com.vmware.esx.health.hosts.perspectives.initialization;

import java.util.concurrent.CompletableFuture;

/**
 * {@code Stub} class implementation representing <i>status</i> service.
 * 
 * @see Status class for service definition.
 */
public class StatusStub extends com.vmware.vapi.internal.bindings.Stub  implements Status, com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Stub constructor for creating Stub for service <i>com.vmware.esx.health.hosts.perspectives.initialization.status</i>.
     * 
     * @param apiProvider The {@link com.vmware.vapi.core.ApiProvider} instance.
     * @param typeConverter The {@link com.vmware.vapi.internal.bindings.TypeConverter} instance.
     * @param config The {@link com.vmware.vapi.bindings.StubConfigurationBase} instance.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Must equal StatusTypes._VAPI_SERVICE_ID so calls reach the initialization status
        // service.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.health.hosts.perspectives.initialization.status"), config);
    }

    /**
     * Stub constructor for creating Stub for service <i>com.vmware.esx.health.hosts.perspectives.initialization.status</i>.
     * 
     * @param apiProvider The {@link com.vmware.vapi.core.ApiProvider} instance.
     * @param config The {@link com.vmware.vapi.bindings.StubConfigurationBase} instance.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Same as the three-argument constructor, with no type converter.
        this(apiProvider, null, config);
    }

    /**
     * Implementation class for the <i>check</i> method.
     * 
     * @see {@link Status.CheckInvocation CheckInvocation}
     */
    private class CheckInvocationImpl implements CheckInvocation {
        /**
         * Both fields are built once in the constructor and reused by every invoke, so repeated
         * invokes send the same request.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Runs when check is called and packs host and exclude into the input struct. No null or
         * empty check is made here.
         */
        private CheckInvocationImpl(String host, java.util.Set<String> exclude) {
            // The check$task id is used only by the task path. The throws clause lists the three
            // errors check declares: NotFound, Unauthenticated and Unauthorized.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(     
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "check"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "check$task"),
                StatusDefinitions.__checkInput,
                StatusDefinitions.__checkOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                    .build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__checkInput,
                converter);
            structBuilder.addStructField("host", host);
            // The key must be exclude_checks, the name used in __checkInput, not the Java
            // parameter name.
            structBuilder.addStructField("exclude_checks", exclude);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.health.StatusInfo>  invoke() {
            // Null means no per-call configuration.
            return invoke(null);
        }

        /**
         * @see Status.CheckInvocation#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.health.StatusInfo>  invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker on each call, but it shares this invocation's structBuilder and
            // parameters.
            return new Invoker<com.vmware.esx.health.StatusInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Implementation for the <i>check</i> method with signature as shown below
     *
     * @param host Identifier of the host for which the health check needs to be performed.
     * @param exclude List of checks to be excluded from the entire check.
     * @return The {@link com.vmware.esx.health.StatusInfo} representing the overall health of the input{@term parameter} host for perspective of initialization of a host excluding view of perspectve of host ready for initializtion and any {@term parameter} exclude is excluded from evaluating the final result.
     * @throws com.vmware.vapi.std.errors.NotFound if the host to be queried is not found
     * @throws com.vmware.vapi.std.errors.Unauthenticated if authentication is not present
     * @throws com.vmware.vapi.std.errors.Unauthorized if the request does not have all the authorization credentials to be able to perform the operation
     */
    public Status.CheckInvocation check(String host, java.util.Set<String> exclude) {
        // Returns without contacting the server. The request is sent only by invoke.
        return new CheckInvocationImpl(host, exclude);
    }

    /**
     * Helper class to invoke the method defined in the service.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        @SuppressWarnings("unchecked")
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Helper method to invoke the synchronous method defined in the service with an optional per-call
         * configuration parameter.
         * 
         * @param invocationConfig The {@link com.vmware.vapi.bindings.client.InvocationConfig} instance.
         * @return The {@link com.vmware.vapi.bindings.CompletionStageFuture} instance wrapping the method return value.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The call returns at once. The callback built from res is what completes the returned
            // future.
            CompletableFuture<T> res = new CompletableFuture<T>();            
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sent through the base Stub under the plain check id, expecting a StatusInfo or one
            // of the declared errors.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, 
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Helper method to invoke the asynchronous method defined in the service with an optional per-call
         * configuration parameter.
         *
         * @param invocationConfig The {@link com.vmware.vapi.bindings.client.InvocationConfig} instance.
         * @return The {@link com.vmware.vapi.bindings.CompletionStageFuture} of Task instance wrapping the method return value.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Task variant: the future completes with a Task wrapping the eventual result rather
            // than the result itself.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is typed as a string. The real output type was handed to the
            // task callback above for the final result.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, 
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
