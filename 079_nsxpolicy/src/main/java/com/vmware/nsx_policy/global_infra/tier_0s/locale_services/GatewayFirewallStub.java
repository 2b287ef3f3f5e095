package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

import com.vmware.vapi.internal.bindings.Stub;

/**
 * The class <code>GatewayFirewallStub</code> implements interface
 * <code>GatewayFirewall</code> and extends class com.vmware.vapi.internal.bindings.Stub.
 *
 */
public class GatewayFirewallStub extends Stub implements GatewayFirewall {

   /**
    * constructor that constructs a <code>GatewayFirewallStub</code> instance that implements
    * <code>GatewayFirewall</code> interface and uses the given
    * <code>ApiProvider</code> instance to process the different remote
    * method invocations over provided protocol and data formats. Further it
    * uses the given <code>TypeConverter</code> instance to convert method
    * parameters from their Java representations to their corresponding vAPI
    * representations.
    *
    * @param apiProvider The API provider instance to use.
    * @param typeConverter The type converter instance to use.
    * @param config The stub configuration to use.
    */
    public GatewayFirewallStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Both MethodIdentifiers in ListInvocationImpl take ifaceId from this string, so editing
        // it changes which service every call targets.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.locale_services.gateway_firewall"), config);
    }

    /**
    * constructor that constructs a <code>GatewayFirewallStub</code> instance that implements
    * <code>GatewayFirewall</code> interface and uses the given
    * <code>ApiProvider</code> instance to process the different remote
    * method invocations over provided protocol and data formats. Further it
    * uses the standard <code>TypeConverter</code> instance to convert method
    * parameters from their Java representations to their corresponding vAPI
    * representations.
    *
    * @param apiProvider The API provider instance to use.
    * @param config The stub configuration to use.
    */
    public GatewayFirewallStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null converter. The javadoc above states that the standard TypeConverter
        // applies in that case.
        this(apiProvider, null, config);
    }

    public ListInvocation list(
            java.lang.String tier0Id,
            java.lang.String localeServicesId
    ) {
        // A fresh invocation per call captures both identifiers. Separate list calls never share
        // state.
        return new ListInvocationImpl(tier0Id, localeServicesId);
    }


    /**
     * The class <code>ListInvocationImpl</code> provides the functionality to invoke list operation
     * and return the future $task
     */
    private class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * The constructor use to create invocation
         *
         */
        private ListInvocationImpl(
                java.lang.String tier0Id,
                java.lang.String localeServicesId
        ) {
            // "list" serves invoke and "list$task" serves invokeTask from the same parameters. The
            // ThrowsClauseBuilder declares the standard error structs this operation may report.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                GatewayFirewallDefinitions.__listInput,
                GatewayFirewallDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            // The builder is bound to __listInput and the Stub's converter. The names passed to
            // addStructField must be keys of that definition.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(GatewayFirewallDefinitions.__listInput, converter);

            // Field names use the snake_case form declared in GatewayFirewallDefinitions, not the
            // Java parameter names.
            structBuilder.addStructField("tier0_id",tier0Id);
            structBuilder.addStructField("locale_services_id",localeServicesId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.GatewayPolicyListResult> invoke() {
            // A null config means no per-call InvocationConfig is applied.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.GatewayPolicyListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // stubParameters and structBuilder outlive this Invoker. Invoking the same
            // ListInvocation again resends the same identifiers.
            return new Invoker<com.vmware.nsx_policy.model.GatewayPolicyListResult>(stubParameters, structBuilder).invoke(invocationConfig);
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
            // The callback from AsyncCallbackFactory completes res, and the returned wrapper
            // exposes this same future.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The request is sent asynchronously. The future may still be incomplete when this
            // method returns.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                                        invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                                        stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * The task method yields a task id as a String, hence StringType. The declared output type
         * is handed to getTaskCallback for the eventual result.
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
