/*
 * Client-side stub for the SSH access service. Calling set or get only builds an invocation object
 * that holds the method ids, the input and output types, the error clause and the encoded
 * arguments. Nothing is sent until invoke is called on it. invoke passes that state to a fresh
 * Invoker, which calls the base Stub's invokeMethodAsync. The caller gets back the
 * CompletableFuture that the async callback is bound to, wrapped as a CompletionStageFuture.
 */
package com.vmware.appliance.access;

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

public class SshStub extends Stub implements com.vmware.appliance.access.Ssh {

    public SshStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier given here names the remote service, and the invocation classes
        // below build their method ids from ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.access.ssh"), config);
    }

    public SshStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor, with the TypeConverter argument passed as null.
        this(apiProvider, null, config);
    }

    public com.vmware.appliance.access.Ssh.SetInvocation set(boolean enabledParam) {
        return new SetInvocationImpl(enabledParam);
    }

    private class SetInvocationImpl implements com.vmware.appliance.access.Ssh.SetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(boolean enabledParam) {

            // Pairs the plain "set" id with "set$task" so either form can be called. The throws
            // clause maps errors to the standard error struct, which TypeReference resolves
            // lazily, with an empty Integer array.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    SshDefinitions.__setInput,
                    SshDefinitions.__setOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(SshDefinitions.__setInput, converter);
            // The argument is stored under "enabled", which has to match the field name in
            // SshDefinitions.__setInput or the encoded input will not fit the declared input type.
            this.structBuilder.addStructField("enabled", enabledParam);
        }

        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, but it shares this invocation's structBuilder,
            // so calling invoke twice sends the same prepared input twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    public com.vmware.appliance.access.Ssh.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements com.vmware.appliance.access.Ssh.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {

            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SshDefinitions.__getInput,
                    SshDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0]).build());
            // get takes no arguments, so no fields are added to the builder for __getInput.
            this.structBuilder = new StructValueBuilder(SshDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<Boolean> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Boolean> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Boolean>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is bound to asyncCallback and is also the future handed back below, so the
            // caller sees whatever result or error the callback passes into it.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The call itself declares StringType as its output type. The method's real output
            // type is given to the task callback instead, which completes res with a Task of T.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }

}
