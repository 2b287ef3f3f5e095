/*
 * Client stub for the remote get operation that returns a PolicyIpsecVpnIkeServiceSummary for one
 * IPSec VPN service, addressed by tier-0, locale-service and service IDs. get creates a
 * GetInvocationImpl, which fixes the method identifiers, the input and output types from
 * SummaryDefinitions and the list of error structs, and starts a StructValueBuilder holding the
 * three IDs. The optional enforcementPointPath and source setters add fields to that same builder
 * and return the invocation for chaining, so they belong before invoke. invoke hands the
 * parameters and builder to an Invoker, which starts the call through the inherited
 * invokeMethodAsync and returns a future for the result.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services;

import com.vmware.nsx_policy.model.PolicyIpsecVpnIkeServiceSummary;

/**
 * This class is an internal implementation and should not be
 * used directly.
 */
public class SummaryStub extends com.vmware.vapi.internal.bindings.Stub
        implements Summary {

    /**
     * Constructs an Async Service Client for the interface
     * @param apiProvider the ApiProvider that will be used to make
     *    remote invocations
     * @param converter the TypeConverter to be used to convert data values
     * @param config stub configuration associated with the interface
     */
    public SummaryStub(com.vmware.vapi.core.ApiProvider apiProvider, 
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
            
        // Hands the base stub a fixed interface identifier together with the provider, converter
        // and configuration supplied by the caller.
        super(apiProvider, converter,
                new com.vmware.vapi.core.InterfaceIdentifier(
                "com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.summary"), config);
    }

    /**
     * Convenience constructor for callers without a TypeConverter; it delegates to the main
     * constructor with null as the converter.
     */
    public SummaryStub(com.vmware.vapi.core.ApiProvider apiProvider,
             com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * One pending call of get: created by get, optionally extended through the chained setters,
     * then run through invoke. Both fields are set in the constructor and reused by every invoke
     * call on this object.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Collects the operation-input values; the constructor adds the required IDs and the
         * setters add the optional ones.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Method identifiers, input and output types and throws clause for this call, fixed once
         * at construction.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String tier0Id, 
                java.lang.String localeServiceId,
                java.lang.String serviceId) {
            // Pairs the plain get method with its get$task variant, using the ifaceId inherited
            // from the stub, and lists the six standard error structs the call may report: invalid
            // request, timed out, unauthorized, service unavailable, internal server error and not
            // found.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                     "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                     "get$task"),
                    SummaryDefinitions.__getInput,
                    SummaryDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Each error type is wrapped in a TypeReference, so its struct
                                    // definition is looked up only when resolve is called, not
                                    // while the invocation is built.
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
                        
            // The builder is typed by SummaryDefinitions.__getInput and uses the converter
            // inherited from the outer stub, which is null when the two-argument constructor was
            // used.
            structBuilder = new 
                    com.vmware.vapi.internal.bindings.StructValueBuilder(SummaryDefinitions.__getInput, converter);
            // Field names must match the keys declared in SummaryDefinitions.__getInput; for
            // example the tier0Id argument is stored under tier0_id.
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
        }
        /**
         * Adds the optional enforcement_point_path field and returns this same invocation, so
         * get(a, b, c).enforcementPointPath(p).invoke() sends p along with the three IDs.
         */
        @Override
        public GetInvocation enforcementPointPath(
                final java.lang.String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        /**
         * Works like enforcementPointPath but fills the optional source field of the same builder.
         */
        @Override
        public GetInvocation source(
                final java.lang.String source) {
            structBuilder.addStructField("source", source);
            return this;
        }
    
        /**
         * Runs the call with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<PolicyIpsecVpnIkeServiceSummary> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker is made for every invoke, but it shares this invocation's builder, so
         * values added by the setters before invoke are part of the request.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<PolicyIpsecVpnIkeServiceSummary> invoke(
             final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<PolicyIpsecVpnIkeServiceSummary>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * see the documentation in {@link Summary}
     */
    @Override
    public GetInvocation get(
            java.lang.String tier0Id,
            java.lang.String localeServiceId,
            java.lang.String serviceId) {
        // Only builds the invocation; nothing is sent until invoke is called on the returned
        // object.
        return new GetInvocationImpl(tier0Id, localeServiceId, serviceId);
    }
        
    /**
     * Runs one operation asynchronously from a set of stub parameters and a field builder; T is
     * the result type delivered through the future.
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
         * Creates an empty CompletableFuture, ties a callback to it, and starts invokeMethodAsync
         * with the plain method id, the input and output types and the throws clause; res is then
         * wrapped in a CompletionStageFuture and returned once invokeMethodAsync returns.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<T> res = 
                    new java.util.concurrent.CompletableFuture<T>();

            // The callback is built over res, so the async call can complete the same future the
            // caller receives.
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
