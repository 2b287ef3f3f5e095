/*
 * Client-side binding for the multicast configuration service: get, patch and update each return
 * an invocation object that only records the call, and the request goes out when invoke is called.
 * Each invocation object pairs StubParameters, which bundle two method identifiers, the input and
 * output types from MulticastDefinitions and six declared error structs, with a StructValueBuilder
 * filled from the caller's arguments. invoke hands both to a fresh Invoker, which wires a
 * CompletableFuture to an async callback and calls the inherited invokeMethodAsync. Field names
 * set on the builders must equal the keys in the matching MulticastDefinitions input struct.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.PolicyTier1MulticastConfig;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Multicast stub
 */
public class MulticastStub extends Stub implements Multicast {

    /**
     * Constructor to create the stub.
     *
     * @param  apiProvider ApiProvider instance.
     * @param  typeConverter TypeConverter instance.
     * @param  config StubConfigurationBase instance.
     */
    public MulticastStub(ApiProvider apiProvider,
                         TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier string is the same value as MulticastTypes._VAPI_SERVICE_ID;
        // each invocation below forms its method identifiers from ifaceId together with an
        // operation name.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.locale_services.multicast"), config);
    }

    public MulticastStub(ApiProvider apiProvider,
                    StubConfigurationBase config) {
        // Form for callers without their own TypeConverter; it passes null for the converter to
        // the main constructor.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String tier1Id, String localeServicesId) {
        // Only captures the two identifiers; no request is sent until invoke is called on the
        // returned object, which can be kept and invoked later.
        return new GetInvocationImpl(tier1Id, localeServicesId);
    }

    /**
     * Holds one get call's fixed parameters and argument struct; both are built once in the
     * constructor and reused by every invoke.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Becomes the operation's input struct; it is filled only in the constructor.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Two method identifiers are recorded: get for the direct call and get$task, which
         * Invoker.invokeTask sends to. The throws clause lists six standard error structs, each
         * resolved lazily and each added with an empty Integer array.
         */
        private GetInvocationImpl(String tier1Id, String localeServicesId) {
            // construct StubParameters
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    MulticastDefinitions.__getInput, MulticastDefinitions.__getOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );

            // The builder is typed by __getInput and uses the stub's converter, so tier1_id and
            // locale_services_id must match the keys declared there; a misspelled name would not
            // line up with the input struct.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                            MulticastDefinitions.__getInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyTier1MulticastConfig> invoke() {
            // Passing null means no per-call InvocationConfig; the one-argument form handles both
            // cases.
            return this.invoke(null);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyTier1MulticastConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, yet it shares this object's builder and
            // parameters, so invoking the same GetInvocation twice starts two calls with identical
            // arguments. The type argument is the model class, matching __getOutput.
            return (new Invoker<com.vmware.nsx_policy.model.PolicyTier1MulticastConfig>(
                                                            this.stubParameters, this.structBuilder))
                                                            .invoke(invocationConfig);

        }

    }

    @Override
    public PatchInvocation patch(String tier1Id, String localeServicesId, PolicyTier1MulticastConfig policyTier1MulticastConfig) {
        // Same deferral as get: the config object is only stored in the builder here, not sent.
        return new PatchInvocationImpl(tier1Id, localeServicesId, policyTier1MulticastConfig);
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Mirrors the get constructor with patch method identifiers and types, plus a third struct
         * field; that field name is the one MulticastDefinitions registers as the request body, so
         * renaming either side separates the body from its value.
         */
        private PatchInvocationImpl(String tier1Id, String localeServicesId, PolicyTier1MulticastConfig policyTier1MulticastConfig) {
            // construct StubParameters
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    MulticastDefinitions.__patchInput, MulticastDefinitions.__patchOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );

            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                            MulticastDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
            this.structBuilder.addStructField("policy_tier1_multicast_config", policyTier1MulticastConfig);

        }

        /**
         * Typed Void because __patchOutput is a VoidType, so the future carries no configuration
         * back.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return this.invoke(null);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Void type argument keeps the unchecked callback cast in Invoker consistent with
            // the VoidType output.
            return (new Invoker<java.lang.Void>(
                                                            this.stubParameters, this.structBuilder))
                                                            .invoke(invocationConfig);

        }

    }

    @Override
    public UpdateInvocation update(String tier1Id, String localeServicesId, PolicyTier1MulticastConfig policyTier1MulticastConfig) {
        // Captures the arguments without sending; update maps to PUT in MulticastDefinitions.
        return new UpdateInvocationImpl(tier1Id, localeServicesId, policyTier1MulticastConfig);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same field set as patch, but built on __updateInput and __updateOutput, whose output
         * reference resolves to the configuration struct, so this invocation returns a
         * PolicyTier1MulticastConfig instead of Void.
         */
        private UpdateInvocationImpl(String tier1Id, String localeServicesId, PolicyTier1MulticastConfig policyTier1MulticastConfig) {
            // construct StubParameters
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    MulticastDefinitions.__updateInput, MulticastDefinitions.__updateOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );

            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                            MulticastDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
            this.structBuilder.addStructField("policy_tier1_multicast_config", policyTier1MulticastConfig);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyTier1MulticastConfig> invoke() {
            // Null config, as in the other invocations.
            return this.invoke(null);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyTier1MulticastConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return (new Invoker<com.vmware.nsx_policy.model.PolicyTier1MulticastConfig>(
                                                            this.stubParameters, this.structBuilder))
                                                            .invoke(invocationConfig);

        }

    }

    /**
     * Shared by all three invocation types: T is the result type each one expects, and the
     * unchecked casts below rely on it matching the output type held in stubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;

        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is the only link back to the caller; the callback from AsyncCallbackFactory is
            // bound to it, so the outcome of invokeMethodAsync reaches the caller through this
            // future.
            CompletableFuture<T> res = new CompletableFuture<>();
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>)AsyncCallbackFactory.getCallback((CompletableFuture<T>)res);
            // Passes the direct method id with the input, output and error types from
            // stubParameters; the same builder supplies the argument values.
            invokeMethodAsync(this.stubParameters.getMethodId(), structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the plain future in the CompletionStageFuture type that the invocation
            // interfaces return.
            return new CompletionStageFuture<T>(res);

        }

        /**
         * Task form: it declares a StringType reply for the call itself and hands the real output
         * type, together with res, to getTaskCallback, which is how a Task<T> rather than a plain
         * T reaches the caller.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)AsyncCallbackFactory.getTaskCallback((CompletableFuture<com.vmware.vapi.bindings.Task<T>>)res, this.stubParameters.getOutputType());
            // getTaskMethodId is used instead of getMethodId, so the called operation carries the
            // $task suffix set in each invocation constructor.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);

        }

    }

}
