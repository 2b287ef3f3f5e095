/*
 * Client stub that turns calls to the desired-state set operation into asynchronous vAPI task
 * requests. set only captures its arguments in a SetInvocationImpl, and nothing is sent until
 * invoke is called. invoke builds an Invoker over the stored parameters and input struct and
 * submits the set$task method through the inherited invokeMethodAsync. The returned future
 * completes with a Task built from the string the task method returns, not with the operation's
 * void result. The throws clause lists five standard error structs.
 */
package com.vmware.esx.settings.hosts.internal;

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

public class DesiredStateStub extends Stub implements DesiredState {

    public DesiredStateStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The interface identifier passed here names the service that the invocations' method
        // identifiers address.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.esx.settings.hosts.internal.desired_state"), config);
    }

    public DesiredStateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the full constructor without a type converter, leaving that case to the
        // base Stub constructor.
        this(apiProvider, null, config);
    }

    @Override
    public SetInvocation set(
            String host,
            Spec spec
    ) {
        // Only records the arguments; no request is made until the returned invocation is invoked.
        return new SetInvocationImpl(host, spec);
    }

    private class SetInvocationImpl implements SetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl (
                String host,
                Spec spec) {
            // Pairs the plain method id with the set$task id. This invocation submits only the
            // task id, and the void output type is handed to the task callback as the type of the
            // eventual result.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    DesiredStateDefinitions.__setInput,
                    DesiredStateDefinitions.__setOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }}, new Integer[0])
                            .build());
            // The input struct is filled once per invocation object, and the field names here must
            // match the host and spec fields declared in __setInput.
            structBuilder = new StructValueBuilder(DesiredStateDefinitions.__setInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // Each call builds a fresh Invoker over the same parameters and struct builder, so
            // invoking twice submits the same host and spec again as a separate task with its own
            // future.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /********************************************************************************
     * Invoker implementation
     ********************************************************************************/

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Submits the plain method id with the operation's own output type, so the callback
         * completes res with a decoded value of type T.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives the string that the task method returns and builds a Task from
            // it, using the operation's output type for the task's eventual result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // The task method is declared with StringType output rather than the operation's
            // output type, because what it returns is the string the callback turns into a Task.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
