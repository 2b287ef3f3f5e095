/*
 * Client-side stub for the status service. get(name, timeout) only packs its arguments into an
 * invocation object, and nothing is sent until invoke is called on that object. The invocation
 * holds StubParameters and a StructValueBuilder filled with the arguments, and invoke hands both
 * to an Invoker. The Invoker calls the inherited invokeMethodAsync and bridges its callback into a
 * CompletableFuture.
 */
package com.vmware.appliance.techpreview.services;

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

public class StatusStub extends Stub implements Status {

    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This id is what ifaceId supplies, so together with "get" and "get$task" below it names
        // the remote operations for every call of this stub.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.appliance.techpreview.services.status"), config);
    }


    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public Status.GetInvocation get(
            java.lang.String name,
            long timeout) {
        return new GetInvocationImpl(
        name,
        timeout);
    }

    private class GetInvocationImpl implements Status.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(
                java.lang.String name,
                long timeout) {
            // The plain id is used by Invoker.invoke and the "$task" id by invokeTask, and the
            // throws clause declares a single error struct.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
                            // The standard error definition is reached only through resolve(), so
                            // it is looked up when the reference is resolved, not when the clause
                            // is built.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }).
                        build());
            this.structBuilder = new StructValueBuilder(
                    StatusDefinitions.__getInput,
                    converter);
            // Field names must match those in StatusDefinitions.__getInput, the type the builder
            // was created with.
            this.structBuilder.addStructField("name", name);
            this.structBuilder.addStructField("timeout", timeout);
        }


        @Override
        public CompletionStageFuture<ServiceStatus> invoke() {
            // This is the same as invoking with a null InvocationConfig.
            return this.invoke(null);
        }


        @Override
        public CompletionStageFuture<ServiceStatus> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker and a new future but reuses the argument struct filled
            // in the constructor, so invoke can be repeated with the same arguments.
            return new Invoker<ServiceStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // res is given to the callback, and this method never completes it itself.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The "$task" call is declared with a StringType output, while the real output type
            // goes to getTaskCallback together with res.
            AsyncCallback<java.lang.String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
