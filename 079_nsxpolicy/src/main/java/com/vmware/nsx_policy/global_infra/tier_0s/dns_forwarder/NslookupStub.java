/*
 * Client side of the nslookup get operation. get starts an invocation that already holds the
 * required tier0_id. address and enforcementPointPath add optional fields to that invocation's
 * builder and return it for chaining. invoke sends the builder, with the types from
 * NslookupDefinitions and the declared errors, through the inherited invokeMethodAsync and returns
 * a future that a callback completes. Each get call gets its own builder and parameters, so
 * invocations do not share field values.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregatePolicyDnsAnswer;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

/**
 * Service implementation for
 * <tt>com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder.nslookup</tt>.
 * For client application programmers: it is recommended to not use this
 * class but instead access its functionality using the interface definition
 * <tt>Nslookup</tt>.
 */
public class NslookupStub extends com.vmware.vapi.internal.bindings.Stub implements Nslookup {

    /**
     * Passes null as the type converter to the fuller constructor.
     */
    public NslookupStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }
    /**
     * The interface identifier is built from NslookupTypes._VAPI_SERVICE_ID and handed to the base
     * Stub with the provider and configuration.
     */
    public NslookupStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
            provider,
            typeConverter,
            new com.vmware.vapi.core.InterfaceIdentifier(NslookupTypes._VAPI_SERVICE_ID),
            config);
    }

    /**
     * Only the Tier-0 id is bound here; no request is made until invoke runs.
     */
    public GetInvocation get(
            String tier0Id) {
        return new GetInvocationImpl(
            tier0Id);
    }

    /**
     * One pending call: fixed stub parameters plus a builder keyed by the field names of
     * NslookupDefinitions.__getInput.
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
            String tier0Id) {
            // Registers both the "get" and "get$task" method ids under the inherited ifaceId, and
            // six standard error types as lazily resolved TypeReferences that the call may report.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                NslookupDefinitions.__getInput,
                NslookupDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0] )
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0] )
                        .build());
            // Typed by the same input struct as the stub parameters, so each addStructField name
            // must be a key of that struct; converter is inherited from the base Stub.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NslookupDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "tier0_id",
                tier0Id);
        }

        @Override
        public GetInvocation address(String address) {
            // "address" must match the input struct key, which the operation definition also
            // registers as a request parameter.
            this.structBuilder.addStructField(
                "address",
                address);
            return this;
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField(
                "enforcement_point_path",
                enforcementPointPath);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig to the overload below.
         */
        @Override()
        public CompletionStageFuture<AggregatePolicyDnsAnswer> invoke() {
            return invoke(null);
        };

        @Override()
        public CompletionStageFuture<AggregatePolicyDnsAnswer> invoke(InvocationConfig config) {
            // The Invoker reuses this invocation's builder, so fields set before invoke are the
            // ones sent.
            return new Invoker<AggregatePolicyDnsAnswer>(
                stubParameters,
                structBuilder).invoke(config);
        };

    }

    /**
     * Invoker for non-wildcard operations.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Initialize the invoker with the stub parameters and the structValueBuilder.
         */
        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the operation as an asynchronous execution and returns the operation
         * response.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Created before the callback so the callback can complete it; the caller receives it
            // wrapped in a CompletionStageFuture.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id with the operation's declared input, output and error
            // types.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the task operation as an asynchronous execution and returns the operation
         * response containing the task id.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task form: it calls the "get$task" id and reads its direct reply as a String, hence
            // StringType below. getTaskCallback receives the real output type to build the Task<T>
            // that completes this future.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }
}
