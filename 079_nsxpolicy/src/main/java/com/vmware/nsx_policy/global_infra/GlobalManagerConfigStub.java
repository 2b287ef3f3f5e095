/*
 * Client-side implementation of GlobalManagerConfig that turns a showSensitiveData() call into an
 * asynchronous API request through the Stub base class. showSensitiveData() returns an invocation
 * object whose constructor gathers the method identifiers, input and output types and declared
 * errors from GlobalManagerConfigDefinitions. Calling invoke on that object builds an Invoker,
 * which hands these to invokeMethodAsync and wraps the result in a CompletionStageFuture. Invoker
 * also offers a task path that sends the $task variant of the method and expects a string back.
 * Nothing here blocks; completion comes through the callback tied to the CompletableFuture.
 */
package com.vmware.nsx_policy.global_infra;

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

public class GlobalManagerConfigStub extends Stub implements GlobalManagerConfig {
    public GlobalManagerConfigStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, for callers that have none to supply.
        this(apiProvider, null, config);
    }

    public GlobalManagerConfigStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Fixes the service interface identifier for every call made through this stub.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.global_manager_config"), config);
    }

    public ShowSensitiveDataInvocation showSensitiveData() {
        // Returns a fresh invocation each time, so per-call state is never shared between callers.
        return new ShowSensitiveDataInvocationImpl();
    }

    /**
     * Holds one method's parameters and input builder just long enough to start one asynchronous
     * call; T is the result type the future completes with.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res, so the returned future completes once
            // invokeMethodAsync reports through it.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // For the task path, the wire result is declared as a string, while the real output
            // type goes to the task callback together with res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType() , stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
    private class ShowSensitiveDataInvocationImpl implements ShowSensitiveDataInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ShowSensitiveDataInvocationImpl() {
            // Bundles the plain and the $task method identifiers, the input and output types from
            // GlobalManagerConfigDefinitions, and the six standard error types the call may raise.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "show_sensitive_data"),
                    new MethodIdentifier(ifaceId, "show_sensitive_data$task"),
                    GlobalManagerConfigDefinitions.__showSensitiveDataInput,
                    GlobalManagerConfigDefinitions.__showSensitiveDataOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference, so its StructType is
                            // looked up only when resolve is called, not while the invocation is
                            // built.
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                        })
                        .build() // throwsClause
            );
            // The input struct has no members, so this builder carries no field values; it still
            // gives invokeMethodAsync the input shape.
            this.structBuilder = new StructValueBuilder(GlobalManagerConfigDefinitions.__showSensitiveDataInput, converter);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.GlobalManagerConfig> invoke() {
            // Passing null means no per-call InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.GlobalManagerConfig> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call. Using invoke rather than invokeTask means the future yields
            // the GlobalManagerConfig model directly.
            return new Invoker<com.vmware.nsx_policy.model.GlobalManagerConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
}
