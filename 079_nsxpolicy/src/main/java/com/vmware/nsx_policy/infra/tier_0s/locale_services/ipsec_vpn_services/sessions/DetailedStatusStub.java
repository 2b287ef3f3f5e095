/*
 * Client stub for the remote get operation that returns an AggregateIPSecVpnSessionStatus for one
 * IPSec VPN session, addressed by tier-0, locale-service, service and session IDs. get builds a
 * GetInvocationImpl whose constructor fixes the method identifiers, the types from
 * DetailedStatusDefinitions and the error list, and seeds a StructValueBuilder with the four IDs.
 * The chained setters add the optional enforcement_point_path and source values to that builder
 * before invoke. invoke passes everything to an Invoker, which starts the asynchronous call
 * through the inherited invokeMethodAsync and returns a future for the status.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatus;

/**
 * This class is an internal implementation and should not be
 * used directly.
 */
public class DetailedStatusStub extends com.vmware.vapi.internal.bindings.Stub
        implements DetailedStatus {

    /**
     * Constructs an Async Service Client for the interface
     * @param apiProvider the ApiProvider that will be used to make
     *    remote invocations
     * @param converter the TypeConverter to be used to convert data values
     * @param config stub configuration associated with the interface
     */
    public DetailedStatusStub(com.vmware.vapi.core.ApiProvider apiProvider, 
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
            
        // Passes the base stub a fixed identifier for the detailed-status interface together with
        // the caller's provider, converter and configuration.
        super(apiProvider, converter,
                new com.vmware.vapi.core.InterfaceIdentifier(
                "com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.detailed_status"), config);
    }

    /**
     * For callers without a TypeConverter; it delegates to the three-argument constructor with a
     * null converter.
     */
    public DetailedStatusStub(com.vmware.vapi.core.ApiProvider apiProvider,
             com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * A single get request being prepared: fields are filled by the constructor and the setters,
     * then invoke sends it; the same object can be invoked more than once with the same builder.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Holds the input values keyed by the field names of DetailedStatusDefinitions.__getInput.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Fixed call metadata: method ids, input and output types and the throws clause.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String tier0Id, 
                java.lang.String localeServiceId,
                java.lang.String serviceId,
                java.lang.String sessionId) {
            // get and get$task are both identified under the inherited ifaceId; the throws clause
            // lists six standard error structs, from invalid request through not found.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                     "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                     "get$task"),
                    DetailedStatusDefinitions.__getInput,
                    DetailedStatusDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // The TypeReference wrapper delays reading each error
                                    // definition until resolve is called.
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                }
                        ,new Integer[0])
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                }
                        ,new Integer[0])
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                }
                        ,new Integer[0])
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                }
                        ,new Integer[0])
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                }
                        ,new Integer[0])
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }
                        ,new Integer[0])
                        .build());
                        
            // The builder is checked against __getInput and uses the outer stub's converter, which
            // is null after the two-argument constructor.
            structBuilder = new 
                    com.vmware.vapi.internal.bindings.StructValueBuilder(DetailedStatusDefinitions.__getInput, converter);
            // Keys must match __getInput exactly; the camel-case arguments map to underscore
            // names, such as sessionId to session_id.
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("session_id", sessionId);
        }
        /**
         * Sets the optional enforcement_point_path value and returns this, so calls chain as
         * get(t, l, s, id).enforcementPointPath(p).source(x).invoke().
         */
        @Override
        public GetInvocation enforcementPointPath(
                final java.lang.String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        /**
         * Sets the optional source value on the same builder and returns this for chaining.
         */
        @Override
        public GetInvocation source(
                final java.lang.String source) {
            structBuilder.addStructField("source", source);
            return this;
        }
    
        /**
         * Sends the request with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<AggregateIPSecVpnSessionStatus> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call creates a fresh Invoker over this invocation's parameters and builder, so
         * every setter applied earlier is included.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<AggregateIPSecVpnSessionStatus> invoke(
             final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<AggregateIPSecVpnSessionStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * see the documentation in {@link DetailedStatus}
     */
    @Override
    public GetInvocation get(
            java.lang.String tier0Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId,
            java.lang.String sessionId) {
        // Creates the invocation only; no request is made until invoke.
        return new GetInvocationImpl(tier0Id, localeServiceId, serviceId, sessionId);
    }
        
    /**
     * Generic runner that turns stub parameters and a builder into an asynchronous call; T is the
     * type the future yields.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, 
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
                
        /**
         * Builds an empty CompletableFuture, attaches a callback to it, and calls
         * invokeMethodAsync with the plain get method id, input and output types and throws
         * clause; the future, wrapped in a CompletionStageFuture, is returned once
         * invokeMethodAsync returns.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<T> res = 
                    new java.util.concurrent.CompletableFuture<T>();

            // Tying the callback to res lets the asynchronous call complete the future that this
            // method hands back.
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                   stubParameters.getMethodId(),
                   structBuilder,
                   invocationConfig,
                   stubParameters.getInputType(),
                   stubParameters.getOutputType(),
                   stubParameters.getThrowsClause(),
                   asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
             final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = 
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();

            final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                   stubParameters.getTaskMethodId(),
                   structBuilder,
                   invocationConfig,
                   stubParameters.getInputType(),
                   new com.vmware.vapi.bindings.type.StringType(),
                   stubParameters.getThrowsClause(),
                   asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
