/*
 * Client side of the enter-maintenance-mode call. create packs the four identifiers into a request
 * value and returns an invocation object, and invoking that object sends the request through the
 * inherited Stub machinery. Each CreateInvocationImpl fixes its method ids, input and output types
 * and allowed error types in a StubParameters, and fills a StructValueBuilder typed by
 * EnterMaintenanceModeDefinitions.__createInput. invoke hands both to a fresh Invoker, which binds
 * a CompletableFuture to an AsyncCallback and returns it wrapped; that future settles when the
 * callback is driven. Nothing is sent until invoke is called.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

/**
 * Asynchronous stub implementation of the EnterMaintenanceMode service.
 */
public class EnterMaintenanceModeStub extends com.vmware.vapi.internal.bindings.Stub implements EnterMaintenanceMode {

    /**
     * Constructor to construct the stub for the EnterMaintenanceMode service.
     *
     * @param apiProvider Api provider for invoking API.
     * @param typeConverter Utility to convert data values to native bindings types
     * @param config Configuration for the stub
     */
    public EnterMaintenanceModeStub(final com.vmware.vapi.core.ApiProvider apiProvider, final com.vmware.vapi.internal.bindings.TypeConverter typeConverter, final com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface id string is the same text as _VAPI_SERVICE_ID in
        // EnterMaintenanceModeTypes.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action.enter_maintenance_mode"), config);
    }

    /**
     * Constructor to construct the stub for the EnterMaintenanceMode service.
     *
     * @param apiProvider Api provider for invoking API.
     * @param config Configuration for the stub
     */
    public EnterMaintenanceModeStub(final com.vmware.vapi.core.ApiProvider apiProvider, final com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor, passing null for the type converter.
        this(apiProvider, null, config);
    }

    /**
     * Only captures the arguments; no call is made here. The returned invocation can be invoked
     * later, and each invoke reuses the values captured now.
     */
    public CreateInvocation create(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId) {
        return new CreateInvocationImpl(siteId, enforcementpointId, virtualNetworkApplianceClusterId, virtualNetworkApplianceId);
    }

    /**
     * Holds the call description and the filled request value for one create call; both are built
     * once in the constructor and shared by every later invoke.
     */
    private class CreateInvocationImpl implements EnterMaintenanceMode.CreateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CreateInvocationImpl(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId) {
            // The method ids pair the inherited ifaceId with "create" and "create$task". The
            // throws clause lists six standard error structs: invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found. Each is
            // wrapped in a TypeReference, so the struct is fetched only when resolve is called.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                EnterMaintenanceModeDefinitions.__createInput,
                EnterMaintenanceModeDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());
            // converter is inherited from Stub. The builder is typed by the same __createInput
            // struct, so each field name added below must be one of its four keys.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                EnterMaintenanceModeDefinitions.__createInput,
                converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("virtual_network_appliance_cluster_id", virtualNetworkApplianceClusterId);
            structBuilder.addStructField("virtual_network_appliance_id", virtualNetworkApplianceId);
        }

        /**
         * Shortcut that passes a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call but gets the same parameters and builder, so two
            // invokes on one invocation carry the same four identifiers.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * An inner class, so it can call the enclosing stub's inherited invokeMethodAsync. T is Void
     * at its only use in this file.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                final com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res starts incomplete. The callback from AsyncCallbackFactory is bound to it, so the
            // returned future settles only through that callback.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain "create" method id and the void output type held in the stub
            // parameters. res is returned wrapped in whatever state it is in when
            // invokeMethodAsync returns.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T> (res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> (res);
        }
    }
}
