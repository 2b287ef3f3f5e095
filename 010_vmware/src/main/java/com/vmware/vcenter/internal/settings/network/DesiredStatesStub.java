/*
 * Implements the client side of the network desired_states get operation over vAPI. get() returns
 * a new GetInvocationImpl, which gathers the method identifiers, the input and output types from
 * DesiredStatesDefinitions and the three accepted error types into one StubParameters. Its invoke
 * methods hand that bundle to an Invoker, which creates a CompletableFuture, wraps it in an
 * AsyncCallback and starts invokeMethodAsync inherited from Stub. The caller gets back a
 * CompletionStageFuture over that future, which the callback completes once the remote call
 * answers.
 */
package com.vmware.vcenter.internal.settings.network;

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

public class DesiredStatesStub extends Stub implements DesiredStates  {
    /**
     * Binds the stub to the fixed interface identifier of the network desired_states service;
     * ifaceId and converter, used by the inner classes below, are inherited from Stub. The
     * two-argument constructor below passes null for the converter.
     */
    public DesiredStatesStub(ApiProvider apiProvider, TypeConverter nullableConverter, StubConfigurationBase config) {
        super(apiProvider, nullableConverter, new InterfaceIdentifier("com.vmware.vcenter.internal.settings.network.desired_states"), config); 
    }

    public DesiredStatesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Every call builds a fresh invocation with its own parameters and builder, so invocations
     * share no state; nothing is sent until invoke is called on the result.
     */
    public GetInvocation get()
    {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation  {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl()
        {
            // Both the plain method id "get" and the task method id "get$task" sit under the same
            // ifaceId; Invoker.invoke uses the first and Invoker.invokeTask the second.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"),
                                                new MethodIdentifier(ifaceId,"get$task"),
                                                DesiredStatesDefinitions.__getInput, 
                                                DesiredStatesDefinitions.__getOutput,
                                                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
            // Each error type is wrapped in an anonymous TypeReference, so the StructType is
            // looked up only when resolve() is called, not while the throws clause is being
            // assembled.
            public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.error; }}).add(new TypeReference<StructType>(){
            public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}).add(new TypeReference<StructType>(){
            public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).build()
                                                );
            // The builder is made from the input type of get; get takes no arguments, so no fields
            // are set on it before it is passed to the call.
            structBuilder = new StructValueBuilder(DesiredStatesDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<com.vmware.vcenter.internal.settings.network.DesiredStatesTypes.Info> invoke() {
            // The no-argument form delegates here with a null InvocationConfig, so both forms take
            // the same path.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.vcenter.internal.settings.network.DesiredStatesTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, typed with the network Info result so the callback
            // yields that Info.
            return new Invoker<com.vmware.vcenter.internal.settings.network.DesiredStatesTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Pairs one operation's StubParameters with its StructValueBuilder; T is the result type that
     * the returned future carries.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
        }

        /**
         * Invoke a non task based method.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future must exist before the call starts, because the callback built from it is
            // what completes it when the response or an error arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once; the caller waits on or chains the returned stage rather than
            // blocking inside this method.
            return new CompletionStageFuture(res);
        }

        /**
         * Invoke a task based method.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The wire result of the task method is read as a string, while getTaskCallback is
            // given the real output type so that it can complete res with a Task of T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the task method id and passes StringType instead of the output type, matching
            // the string callback built just above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
