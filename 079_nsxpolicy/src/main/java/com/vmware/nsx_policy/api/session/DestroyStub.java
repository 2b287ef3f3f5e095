/*
 * Client stub that sends the session destroy call through the vAPI bindings and returns its void
 * outcome as a future. create() builds a CreateInvocationImpl, which fixes the method identifiers,
 * the input and output types from DestroyDefinitions, and six standard error structs, and prepares
 * an input struct with no fields. Each invoke call then makes a fresh Invoker, which starts the
 * asynchronous request through the inherited invokeMethodAsync. That Invoker returns a
 * CompletionStageFuture wrapping the CompletableFuture the callback was built from. create() only
 * prepares objects, and the request is started from invoke.
 */
package com.vmware.nsx_policy.api.session;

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
 * Stub for the session destroy service.
 */
public class DestroyStub extends Stub implements Destroy {

    /**
     * Binds the stub to the interface name com.vmware.nsx_policy.api.session.destroy, the same
     * string held in DestroyTypes._VAPI_SERVICE_ID; the method identifiers below are built on the
     * inherited ifaceId.
     */
    public DestroyStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.api.session.destroy"), config);
    }

    /**
     * Convenience form that delegates to the three-argument constructor with null as the
     * TypeConverter.
     */
    public DestroyStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public CreateInvocation create() {
        // A new invocation object is returned on every call, so two calls to create share no
        // builder or parameter state.
        return new CreateInvocationImpl();
    }
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private CreateInvocationImpl() {
            // Per-call metadata: create is the id used by invoke, create$task is the id read only
            // in Invoker.invokeTask, and the throws clause lists six standard error structs, each
            // registered with an empty Integer array.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                DestroyDefinitions.__createInput,
                DestroyDefinitions.__createOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            // The anonymous reference reads the error struct only when resolve()
                            // runs, so the static definition is looked up lazily rather than while
                            // this clause is built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new Integer[0]
                    )
                .build());
            // The builder takes the create input type and gets no fields, since create has no
            // parameters; DestroyStub.this.converter is the converter held by the enclosing stub.
            this.structBuilder = new StructValueBuilder(DestroyDefinitions.__createInput, DestroyStub.this.converter);

        }
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Equivalent to calling invoke with a null InvocationConfig.
            return invoke((InvocationConfig) null);
        }
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call around the builder from the constructor, so invoking
            // one invocation object twice sends the same input struct twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);


        }

    }
    /**
     * Shared sender for the invocations of this stub: it pairs the call metadata with the prepared
     * input struct and turns the callback-style invokeMethodAsync into a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so AsyncCallbackFactory can bind the callback to it
            // before the request starts; the returned wrapper holds this same object.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters
                            .getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it uses the $task method id, declares the immediate reply as a StringType
         * value, and passes the declared output type to getTaskCallback instead of to the call
         * itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>>  res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    };
}
