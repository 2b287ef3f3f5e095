/*
 * Client stub for reading and writing the policy configuration of one ESX host over vAPI. get and
 * set each capture their arguments in an invocation object. That object fixes the method ids, the
 * input and output types and the allowed errors, and builds the input struct at once. invoke then
 * creates an Invoker, which submits the plain method through the inherited invokeMethodAsync and
 * completes a future with the decoded result. get's future yields a ConfiguredPolicySpec, and
 * set's future yields Void.
 */
package com.vmware.esx.settings.hosts.policies;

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

public class ApplyStub extends Stub implements Apply {

    public ApplyStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Names the apply service, and every MethodIdentifier the invocations build is scoped to
        // this interface through ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.esx.settings.hosts.policies.apply"), config);
    }

    public ApplyStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the full constructor without a type converter.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(
            String host
    ) {
        // Returns an unsent invocation; nothing reaches the server until invoke is called on it.
        return new GetInvocationImpl(host);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl (
                String host) {
            // The get$task id is registered alongside the plain id, but invoke below submits the
            // plain get method, so the result arrives directly rather than as a Task.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ApplyDefinitions.__getInput,
                    ApplyDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
            // Fills only the host field by name. The struct is built once here and reused by every
            // invoke on this object.
            structBuilder = new StructValueBuilder(ApplyDefinitions.__getInput, converter);
            structBuilder.addStructField("host", host);
        }

        @Override
        public CompletionStageFuture<ConfiguredPolicySpec> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ConfiguredPolicySpec> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call shares this object's parameters and struct builder, so
            // repeated invokes resend the same host, and each call returns its own future.
            return new Invoker<ConfiguredPolicySpec>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public SetInvocation set(
            String host,
            ConfiguredPolicySpec spec
    ) {
        // Captures host and spec only; nothing is sent until invoke is called on the result.
        return new SetInvocationImpl(host, spec);
    }

    private class SetInvocationImpl implements SetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl (
                String host,
                ConfiguredPolicySpec spec) {
            // Same layout as get's parameters but for set and set$task, with the set input type
            // and a void output type.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    ApplyDefinitions.__setInput,
                    ApplyDefinitions.__setOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {@Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
            // Both fields are packed here, and every invoke reuses this builder rather than
            // rebuilding the struct.
            structBuilder = new StructValueBuilder(ApplyDefinitions.__setInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Uses the plain invoke path, so the future completes when the set call itself
            // finishes rather than yielding a Task handle.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /********************************************************************************
     * Invoker implementation
     ********************************************************************************/

    private class Invoker<T> {
        /**
         * Invoker is a non-static inner class, so it can call the enclosing stub's inherited
         * invokeMethodAsync with the parameters and builder held here.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the future first and wraps it in the callback handed to invokeMethodAsync. The
         * returned CompletionStageFuture completes when that callback completes res.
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

        /**
         * The task variant submits the $task method id and expects a string back. The task
         * callback turns that string into a Task whose result type is the operation's output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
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
