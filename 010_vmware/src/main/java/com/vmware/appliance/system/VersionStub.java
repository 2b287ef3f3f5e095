/*
 * Client stub for the remote interface com.vmware.appliance.system.version, with one operation,
 * get, that asynchronously yields a VersionTypes.VersionStruct. Each get() call builds an
 * invocation object that packs method ids, input and output types and declared errors into
 * StubParameters. invoke() hands these and a struct builder to a private Invoker, which starts the
 * call through the inherited invokeMethodAsync and returns a future completed by a callback.
 */
package com.vmware.appliance.system;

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
 * Provides implementation of Version
 */
public class VersionStub extends Stub implements Version {

    /**
     * @param apiProvider
     * @param typeConverter
     * @param config
     */
    public VersionStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id is fixed here and read back as the inherited ifaceId, so every
        // MethodIdentifier built below names an operation of this interface.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.system.version"), config);
    }

    /**
     * @param apiProvider
     * @param config
     */
    public VersionStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter; whatever the Stub base class does with a null converter
        // applies to this stub.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get() {
        // A new invocation object is returned on every call, so callers of get() share no per-call
        // state.
        return new GetInvocationImpl();
    }

    /**
     * Implementation of {@link GetInvocation}.
     *
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Holds the plain and task method ids, the input and output types and the throws clause
         * for the get operation.
         */
        private StubParameters stubParameters;

        /**
         * Built over the get input type with the inherited converter; invokeMethodAsync receives
         * it as the call's input.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // The second id carries the "$task" suffix; invoke below uses only the first id.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,
                    "get"),
                new MethodIdentifier(ifaceId,
                    "get$task"),
                VersionDefinitions.__getInput,
                VersionDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // The only declared error is the standard error structure, read
                                // from StructDefinitions when resolve() is called rather than when
                                // the clause is built.
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .build()
                );

            structBuilder = new StructValueBuilder(VersionDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<VersionTypes.VersionStruct> invoke() {
            // The cast selects the InvocationConfig overload, so a null config is passed on
            // explicitly.
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<VersionTypes.VersionStruct> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call; it only keeps the two references and starts the
            // remote call.
            return new Invoker<VersionTypes.VersionStruct>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
    * Generic class for implementation of the operation invocation.
    *
    * @param <T>
    */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This method does not complete res; the callback built around it does.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id with the declared output type, so res receives a value of
            // type T or an error.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // The caller gets this wrapper at once; its value or failure appears when res is
            // completed.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
