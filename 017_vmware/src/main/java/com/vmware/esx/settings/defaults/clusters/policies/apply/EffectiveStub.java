/*
 * Client binding for the read-only effective apply policy of a cluster, offering a single get
 * operation on the interface id given in the constructor. get returns an invocation object that
 * holds a StubParameters (method ids "get" and "get$task", input and output definitions, three
 * error structs) and an empty StructValueBuilder. Calling invoke makes an Invoker, which starts
 * invokeMethodAsync from Stub and returns a CompletionStageFuture of EffectivePolicySpec that the
 * callback completes.
 */
package com.vmware.esx.settings.defaults.clusters.policies.apply;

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

public class EffectiveStub extends Stub implements Effective {


    /**
     * Implementation of {@link Effective#get()} ()}
     * operation.
     */
    private class GetInvocationImpl
            implements GetInvocation {
        /**
         * Built once in the constructor and reused by every invoke on this object.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * ifaceId and converter come from the Stub superclass.
         */
        private GetInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"),

                EffectiveDefinitions.__getInput,
                EffectiveDefinitions.__getOutput,

                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        // Resolution is lazy, so the definition is read only when resolve() runs.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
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
            // No fields are added because get takes no input.
            this.structBuilder = new StructValueBuilder(
                EffectiveDefinitions.__getInput, 
                converter);
        }

        public CompletionStageFuture<EffectivePolicySpec>
                invoke() {
            // Passes a null InvocationConfig to the overload below.
            return this.invoke(null);
        }

        public CompletionStageFuture<EffectivePolicySpec>
                invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker and future per call, so one invocation object can be invoked again
            // for a new read.
            return new Invoker<EffectivePolicySpec>(stubParameters, structBuilder).invoke(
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
            // Completed only by the callback from the next line, never directly here.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Uses the plain "get" id from stubParameters.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                stubParameters.<T>getInputType(),
                stubParameters.<T>getOutputType(),
                stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback
            );
            // Returns before the remote call finishes.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: targets "get$task" and yields a Task<T>, with a String-typed callback that
         * getTaskCallback builds from the output type.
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
    public EffectiveStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This id is the prefix for both method identifiers built from ifaceId.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.esx.settings.defaults.clusters.policies.apply.effective"),
                config);
    }

    /**
     * Stub constructor for end users.
     *
     * @param apiProvider The ApiProvider used for connecting to the server.
     * @param config Stub configuration
     */
    public EffectiveStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Returns {@link Invocable} for {@link Effective#get()} ()} invocation.
     */
    public GetInvocation
            get() {
        // A new invocation object on every call.
        return new GetInvocationImpl();
    }

}
