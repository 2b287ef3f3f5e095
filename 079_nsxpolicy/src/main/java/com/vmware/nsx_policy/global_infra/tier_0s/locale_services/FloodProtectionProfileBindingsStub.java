package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

import com.vmware.vapi.internal.bindings.Stub;

/**
 * The class <code>FloodProtectionProfileBindingsStub</code> implements interface
 * <code>FloodProtectionProfileBindings</code> and extends class
 * <code>com.vmware.vapi.internal.bindings.Stub</code>.
 *
 */
public class FloodProtectionProfileBindingsStub extends Stub implements FloodProtectionProfileBindings {

    /**
     * The constructor constructs a <code>FloodProtectionProfileBindingsStub</code> instance that
     * implements <code>FloodProtectionProfileBindings</code> interface and uses the given
     * <code>ApiProvider</code> instance to process the different remote method invocations over
     * provided protocol and data formats. Further it uses the given
     * <code>TypeConverter</code> instance to convert method parameters from their Java
     * representations to their corresponding vAPI representations.
     *
     * @param apiProvider The API provider instance to use.
     * @param typeConverter The type converter instance to use.
     * @param config The stub configuration to use.
     */
    public FloodProtectionProfileBindingsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Every MethodIdentifier below is built from ifaceId, which comes from this string, so
        // changing it redirects all operations of this stub.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.locale_services.flood_protection_profile_bindings"), config);
    }

    /**
     * The constructor constructs a <code>FloodProtectionProfileBindingsStub</code> instance that
     * implements <code>FloodProtectionProfileBindings</code> interface and uses the given
     * <code>ApiProvider</code> instance to process the different remote method invocations over
     * provided protocol and data formats. Further it uses the standard
     * <code>TypeConverter</code> instance to convert method parameters from their Java
     * representations to their corresponding vAPI representations.
     *
     * @param apiProvider The API provider instance to use.
     * @param config The stub configuration to use.
     */
    public FloodProtectionProfileBindingsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter. The javadoc above says the standard TypeConverter is
        // used in that case.
        this(apiProvider, null, config);
    }

    public GetInvocation get(
            java.lang.String tier0Id,
            java.lang.String localeServicesId,
            java.lang.String floodProtectionProfileBindingId
    ) {
        // Each call builds a new invocation, so the three identifiers are captured here and
        // nothing is shared between separate get calls.
        return new GetInvocationImpl(tier0Id, localeServicesId, floodProtectionProfileBindingId);
    }


    /**
     * The class <code>GetInvocationImpl</code> provides the functionality to invoke get operation and
     * return the future $task
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * The constructor use to create invocation
         *
         */
        private GetInvocationImpl(
                java.lang.String tier0Id,
                java.lang.String localeServicesId,
                java.lang.String floodProtectionProfileBindingId
        ) {
            // The plain "get" id and the "get$task" id are both kept, so one parameter set can
            // serve both invoke and invokeTask. Each error struct is reached through a
            // TypeReference's resolve(), so no StructDefinitions field is read while the builder
            // runs.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                FloodProtectionProfileBindingsDefinitions.__getInput,
                FloodProtectionProfileBindingsDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            // The builder is bound to __getInput and to the converter held by Stub. The field
            // names added below must match that struct's keys.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FloodProtectionProfileBindingsDefinitions.__getInput, converter);

            // Keys are the snake_case field names from the input definition, not the Java
            // parameter names.
            structBuilder.addStructField("tier0_id",tier0Id);
            structBuilder.addStructField("locale_services_id",localeServicesId);
            structBuilder.addStructField("flood_protection_profile_binding_id",floodProtectionProfileBindingId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap> invoke() {
            // A null config means no per-call InvocationConfig is supplied.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, but stubParameters and structBuilder are
            // reused. Repeated invoke calls therefore send the same argument values.
            return new Invoker<com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * This class can be used to invoke the operations and return the future $task.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback completes res, and the returned CompletionStageFuture wraps this same
            // future. Callers see the result only through it.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The call is asynchronous. This method returns before any response arrives.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                                        invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                                        stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * The task variant declares a String output for the task id. The operation's real output
         * type goes to getTaskCallback so the final result can still be typed as T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                            invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                            stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
