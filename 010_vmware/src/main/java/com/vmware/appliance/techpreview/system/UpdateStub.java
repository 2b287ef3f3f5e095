/*
 * Client-side stub for the update service. It has two operations: set(config) with no result, and
 * get() returning UpdateStructGet. Each operation returns an invocation object that holds
 * StubParameters and a StructValueBuilder prepared in its constructor. Nothing is sent until
 * invoke is called, which passes both to an Invoker. The Invoker calls the inherited
 * invokeMethodAsync and exposes the outcome as a CompletionStageFuture backed by a
 * CompletableFuture that the async callback completes.
 */
package com.vmware.appliance.techpreview.system;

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

public class UpdateStub extends Stub implements Update {

    public UpdateStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // ifaceId holds this id, and every MethodIdentifier below combines it with "set",
        // "set$task", "get" or "get$task".
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.appliance.techpreview.system.update"), config);
    }


    public UpdateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // The missing TypeConverter is passed on as null to the three-argument constructor.
        this(apiProvider, null, config);
    }

    @Override
    public Update.SetInvocation set(
            UpdateStructSet config) {
        // This only captures config, and no remote call happens here.
        return new SetInvocationImpl(
        config);
    }

    private class SetInvocationImpl implements Update.SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private SetInvocationImpl(
                UpdateStructSet config) {
            // The plain id is used by Invoker.invoke and the "$task" id by invokeTask, and both
            // operations declare the same single standard error struct.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    UpdateDefinitions.__setInput,
                    UpdateDefinitions.__setOutput,
                    new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
                            // The error definition is reached only through resolve(), so it is
                            // looked up when the reference is resolved.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }).
                        build());
            this.structBuilder = new StructValueBuilder(
                    UpdateDefinitions.__setInput,
                    converter);
            // The field name "config" must match UpdateDefinitions.__setInput, the type this
            // builder was made for.
            this.structBuilder.addStructField("config", config);
        }


        @Override
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }


        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A Void type argument is used because set has no result value, so a successful future
            // carries nothing useful.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Update.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements Update.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl() {
            // get takes no arguments, but it still needs its own ids, input and output
            // definitions, and throws clause.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    UpdateDefinitions.__getInput,
                    UpdateDefinitions.__getOutput,
                    new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }).
                        build());
            // No fields are added after this, so the input struct has exactly the fields that
            // __getInput allows to be empty.
            this.structBuilder = new StructValueBuilder(
                    UpdateDefinitions.__getInput,
                    converter);
        }


        @Override
        public CompletionStageFuture<UpdateStructGet> invoke() {
            // This is the same as invoking with a null InvocationConfig.
            return this.invoke(null);
        }


        @Override
        public CompletionStageFuture<UpdateStructGet> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker and future are made on each call, so repeated invokes do not share a
            // result.
            return new Invoker<UpdateStructGet>(stubParameters, structBuilder).invoke(invocationConfig);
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
            // res is completed only through the callback made from it, and this method never
            // completes it directly.
            CompletableFuture<T> res = new CompletableFuture<T>();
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
            // goes to getTaskCallback with res.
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
