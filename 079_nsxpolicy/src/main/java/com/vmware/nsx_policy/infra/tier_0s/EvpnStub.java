/*
 * Client-side binding for three remote operations on the EVPN configuration of a tier-0: get,
 * patch and update. Each of these methods returns an invocation object. Its constructor packs the
 * method identifiers, the EvpnDefinitions input and output types, six standard error structs and a
 * StructValueBuilder holding the call arguments. Creating the invocation sends nothing. Only
 * invoke passes that state to a fresh Invoker, which calls the inherited invokeMethodAsync and
 * returns a CompletionStageFuture that a callback completes.
 */
package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.EvpnConfig;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * @exclude
 */
public class EvpnStub extends Stub implements Evpn {

    /**
     * Convenience constructor that supplies no type converter, so the stub's converter is whatever
     * the base class makes of a null argument.
     */
    public EvpnStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, (TypeConverter) null, config);
    }

    public EvpnStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The string identifies the remote interface, and every MethodIdentifier below is built
        // from ifaceId paired with an operation name such as "get" or "get$task".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.evpn"), config);
    }

    /**
     * Only builds the call description, and no request is made until invoke runs on the returned
     * object. tier0Id is not checked here, so a null or empty id is passed on as it is.
     */
    public Evpn.GetInvocation get(String tier0Id) {
        return new GetInvocationImpl(tier0Id);
    }

    /**
     * Holds everything one get call needs. Both fields are set once in the constructor and then
     * read by every invoke on this object.
     */
    private class GetInvocationImpl implements Evpn.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier0Id) {
            // The first identifier is used by Invoker.invoke and the "$task" one only by
            // Invoker.invokeTask. The throws clause lists the six error structs this call is
            // declared to fail with, in the order they are added.
            stubParameters = new StubParameters(
                new MethodIdentifier(EvpnStub.this.ifaceId, "get"),
                new MethodIdentifier(EvpnStub.this.ifaceId, "get$task"),
                EvpnDefinitions.__getInput,
                EvpnDefinitions.__getOutput,
                new ThrowsClauseBuilder().
                    add(new TypeReference<StructType>() {
                        // Wrapping each error struct in a TypeReference means the
                        // StructDefinitions field is read only when resolve() runs, not when the
                        // invocation is constructed.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).
                    build());
            // The builder is bound to the get input type and to the stub's converter, which may be
            // null when the two-argument constructor was used.
            structBuilder = new StructValueBuilder(EvpnDefinitions.__getInput, EvpnStub.this.converter);
            // The value is stored under the key "tier0_id", so this name has to agree with the
            // field name in the input struct type the builder was given.
            structBuilder.addStructField(
                "tier0_id",
                tier0Id
            );
        }

        /**
         * Shorthand for invoke(null), which supplies no per-call configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<EvpnConfig> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<EvpnConfig> invoke(InvocationConfig invocationConfig) {
            // Each call creates a new Invoker but reuses this object's structBuilder, so invoking
            // the same GetInvocation twice sends the same arguments twice.
            return new Invoker<EvpnConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Like get, this only builds the invocation. Its result type is Void, so a successful call
     * yields completion with no value.
     */
    public Evpn.PatchInvocation patch(String tier0Id,
                com.vmware.nsx_policy.model.EvpnConfig evpnConfig) {
        return new PatchInvocationImpl(tier0Id, evpnConfig);
    }

    private class PatchInvocationImpl implements Evpn.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String tier0Id,
                com.vmware.nsx_policy.model.EvpnConfig evpnConfig) {
            // Same layout as the get invocation but with the "patch" and "patch$task" identifiers
            // and the patch input and output types. The error list is identical.
            stubParameters = new StubParameters(
                new MethodIdentifier(EvpnStub.this.ifaceId, "patch"),
                new MethodIdentifier(EvpnStub.this.ifaceId, "patch$task"),
                EvpnDefinitions.__patchInput,
                EvpnDefinitions.__patchOutput,
                new ThrowsClauseBuilder().
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).
                    build());
            structBuilder = new StructValueBuilder(EvpnDefinitions.__patchInput, EvpnStub.this.converter);
            structBuilder.addStructField(
                "tier0_id",
                tier0Id
            );
            // Unlike get, the patch input carries a second field, the configuration object stored
            // under "evpn_config" after the id.
            structBuilder.addStructField(
                "evpn_config",
                evpnConfig
            );
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but the returned invocation resolves to an EvpnConfig
     * rather than Void.
     */
    public Evpn.UpdateInvocation update(String tier0Id,
                com.vmware.nsx_policy.model.EvpnConfig evpnConfig) {
        return new UpdateInvocationImpl(tier0Id, evpnConfig);
    }

    private class UpdateInvocationImpl implements Evpn.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String tier0Id,
                com.vmware.nsx_policy.model.EvpnConfig evpnConfig) {
            // Built like the patch invocation with the "update" identifiers and __updateInput and
            // __updateOutput. The argument keys and the error list are the same.
            stubParameters = new StubParameters(
                new MethodIdentifier(EvpnStub.this.ifaceId, "update"),
                new MethodIdentifier(EvpnStub.this.ifaceId, "update$task"),
                EvpnDefinitions.__updateInput,
                EvpnDefinitions.__updateOutput,
                new ThrowsClauseBuilder().
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).
                    add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).
                    build());
            structBuilder = new StructValueBuilder(EvpnDefinitions.__updateInput, EvpnStub.this.converter);
            structBuilder.addStructField(
                "tier0_id",
                tier0Id
            );
            structBuilder.addStructField(
                "evpn_config",
                evpnConfig
            );
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<EvpnConfig> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<EvpnConfig> invoke(InvocationConfig invocationConfig) {
            // T is EvpnConfig here, matching the value type of update's result.
            return new Invoker<EvpnConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns one invocation's stored parameters into an asynchronous call. T is the result type the
     * caller expects, and nothing here checks it against the output type in StubParameters, so
     * each caller must pick the T that matches its definitions.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                    InvocationConfig invocationConfig) {
            // The future is created before the call and completed only through the callback, so
            // the returned wrapper holds the same instance the callback finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback is cast to AsyncCallback<T> without a check, so the compiler
            // cannot confirm that T matches the real output type.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Method id, input type, output type and throws clause all come from StubParameters,
            // which lets this one method serve get, patch and update.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" variant of the method instead. The immediate reply is declared as a
         * StringType, and getTaskCallback receives the real output type together with the future
         * for Task<T>.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<Task<T>> invokeTask(
                        InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The raw cast lets the task callback be passed where invokeMethodAsync expects a
            // callback for the string reply. The method-level SuppressWarnings covers this cast.
            AsyncCallback<String> asyncCallback = (AsyncCallback) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // The caller gets a future of Task<T>, not of T, so the operation's own result is
            // reached through that Task.
            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
