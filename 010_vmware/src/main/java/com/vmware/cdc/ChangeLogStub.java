/*
 * Client-side implementation of the change log service that turns each call into an asynchronous
 * remote invocation. Each service method returns an invocation object whose constructor fixes the
 * remote method identifiers, the input and output types, the declared errors and a struct builder
 * holding the arguments. Each invoke call hands these to a new Invoker, which starts the inherited
 * asynchronous call and returns a future that a callback completes. Arguments are captured once,
 * so repeated invoke calls on the same invocation object send the same input.
 */
package com.vmware.cdc;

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

public class ChangeLogStub extends Stub implements ChangeLog {

    public ChangeLogStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Binds the stub to the interface name com.vmware.cdc.change_log, the same string
        // ChangeLogTypes exposes as _VAPI_SERVICE_ID.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cdc.change_log"), config);
    }

    public ChangeLogStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null type converter, leaving its handling to the superclass
        // constructor.
        this(apiProvider, null, config);
    }

    @Override
    public GetChangesInvocation getChanges(
        String sequenceToken
    ) {
        // Nothing is sent here; the server is contacted only when invoke is called on the returned
        // object.
        return new GetChangesInvocationImpl(sequenceToken);
    }

    private class GetChangesInvocationImpl implements GetChangesInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetChangesInvocationImpl(
            String sequenceToken
        ) {
            // Pairs the plain method identifier with its $task variant, both built on the
            // inherited ifaceId, and declares the standard invalid-argument error struct as the
            // only error type, looked up only when resolve() is called.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_changes"),
                new MethodIdentifier(ifaceId, "get_changes$task"),
                ChangeLogDefinitions.__getChangesInput,
                ChangeLogDefinitions.__getChangesOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                .build());
            this.structBuilder = new StructValueBuilder(ChangeLogDefinitions.__getChangesInput, converter);
            // Stored under the wire name sequence_token of the input struct, not under the Java
            // parameter name.
            this.structBuilder.addStructField("sequence_token", sequenceToken);
        }

        @Override
        public CompletionStageFuture<ChangeLogTypes.ChangeList> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ChangeLogTypes.ChangeList> invoke(InvocationConfig invocationConfig) {
            // Each call gets a fresh Invoker and future, while the parameters and argument builder
            // captured in the constructor are shared by every call on this object.
            return new Invoker<ChangeLogTypes.ChangeList>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public GetCurrentSequenceInvocation getCurrentSequence(
    ) {
        return new GetCurrentSequenceInvocationImpl();
    }

    private class GetCurrentSequenceInvocationImpl implements GetCurrentSequenceInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetCurrentSequenceInvocationImpl(
        ) {
            // This method takes no arguments, so the builder below holds an empty input struct and
            // the throws clause lists no error types.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_current_sequence"),
                new MethodIdentifier(ifaceId, "get_current_sequence$task"),
                ChangeLogDefinitions.__getCurrentSequenceInput,
                ChangeLogDefinitions.__getCurrentSequenceOutput,
                new ThrowsClauseBuilder()
                .build());
            this.structBuilder = new StructValueBuilder(ChangeLogDefinitions.__getCurrentSequenceInput, converter);
        }

        @Override
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            return new Invoker<String>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Generic over the result type so both invocation classes share one helper; it keeps only the
     * parameters and builder it is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(
            StubParameters stubParameters,
            StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
            InvocationConfig invocationConfig
        ) {
            // The call starts asynchronously and this method returns at once; the callback from
            // AsyncCallbackFactory completes res later, and the CompletionStageFuture wraps it for
            // the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig
        ) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant is called with StringType as its wire output, while the real output
            // type is handed to the callback factory that builds the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
