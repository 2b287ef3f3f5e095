/*
 * Client binding that turns the cluster-level set and get calls into asynchronous remote calls on
 * the interface id given in the constructor. set and get only build an invocation object, and
 * nothing is sent until invoke is called on it. Each invocation object packs its method
 * identifiers, input and output struct definitions and expected error structs into a
 * StubParameters, and its arguments into a StructValueBuilder. invoke hands both to a new Invoker,
 * which starts invokeMethodAsync from the Stub superclass and returns a future the callback
 * completes later.
 */
package com.vmware.esx.settings.defaults.clusters.policies;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

/**
 * ifaceId and converter, used by the inner classes, are inherited from Stub and set by the
 * superclass constructor, so any invocation built here depends on that constructor having run.
 */
public class ApplyStub extends Stub implements Apply {


    /**
     * Implementation of {@link Apply#set(ConfiguredPolicySpec)} ()}
     * operation.
     */
    private class SetInvocationImpl
            implements SetInvocation {
        /**
         * Holds the plain method id "set", the task id "set$task", the set input and output
         * definitions and the four error structs that set may raise.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Everything is prepared once here, so each later invoke call reuses the same parameters
         * and argument builder.
         */
        private SetInvocationImpl(ConfiguredPolicySpec spec) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "set"),
                new MethodIdentifier(
                    ifaceId,
                    "set$task"),

                ApplyDefinitions.__setInput,
                ApplyDefinitions.__setOutput,

                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        // Each reference returns its struct definition only when resolve() is
                        // called, not when the list is built.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new TypeReference<StructType>() {
                        // invalidArgument appears only in set's error list, because get takes no
                        // argument.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }
                )
            );
            // The builder is keyed to the same __setInput definition that stubParameters carries
            // as the input type.
            this.structBuilder = new StructValueBuilder(
                ApplyDefinitions.__setInput, 
                converter);
            // The argument goes in under the field name "spec", and no null check is made here.
            this.structBuilder.addStructField(
                "spec",
                spec);
        }

        public CompletionStageFuture<Void>
                invoke() {
            // Calls the overload with a null InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<Void>
                invoke(InvocationConfig invocationConfig) {
            // A new Invoker and future are made for every call, but structBuilder is shared, so
            // invoking twice sends the same spec twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    /**
     * Implementation of {@link Apply#get()} ()}
     * operation.
     */
    private class GetInvocationImpl
            implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * get has no arguments, so its builder gets no fields.
         */
        private GetInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"),

                ApplyDefinitions.__getInput,
                ApplyDefinitions.__getOutput,

                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new TypeReference<StructType>() {
                        // get lists three error structs, with no invalidArgument.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }
                )
            );
            this.structBuilder = new StructValueBuilder(
                ApplyDefinitions.__getInput, 
                converter);
        }

        public CompletionStageFuture<ConfiguredPolicySpec>
                invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<ConfiguredPolicySpec>
                invoke(InvocationConfig invocationConfig) {
            return new Invoker<ConfiguredPolicySpec>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }



    /**
     * Thin utility class to perform a non-async or a task-based invocation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is what the caller finally sees, and only the callback created next
            // completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // The plain method id is used here, not the "$task" id.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                stubParameters.<T>getInputType(),
                stubParameters.<T>getOutputType(),
                stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback
            );
            // Returns at once, and the result or error arrives through the callback.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the "$task" method id and completes the future with a Task<T>, using
         * a callback typed on String that getTaskCallback builds with the output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.<T>getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                stubParameters.<T>getInputType(),
                stubParameters.<T>getOutputType(),
                stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Stub constructor used for generating a stub client from the interface definition.
     *
     * @param apiProvider The API provider
     * @param typeConverter TypeConverter for converting dynamic values to Java objects
     * @param config Stub configuration
     */
    public ApplyStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Every MethodIdentifier above is built from this interface id through ifaceId.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.esx.settings.defaults.clusters.policies.apply"),
                config);
    }

    /**
     * Stub constructor for end users.
     *
     * @param apiProvider The ApiProvider used for connecting to the server.
     * @param config Stub configuration
     */
    public ApplyStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Returns {@link Invocable} for {@link Apply#set(ConfiguredPolicySpec)} ()} invocation.
     */
    public SetInvocation
            set(ConfiguredPolicySpec spec) {
        // Each call returns a new, independent invocation object.
        return new SetInvocationImpl(spec);
    }

    /**
     * Returns {@link Invocable} for {@link Apply#get()} ()} invocation.
     */
    public GetInvocation
            get() {
        // No state is shared between get invocations except the stub's inherited fields.
        return new GetInvocationImpl();
    }

}
