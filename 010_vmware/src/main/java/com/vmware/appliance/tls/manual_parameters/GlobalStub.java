/*
 * GlobalStub is the client-side binding that turns calls to get and set into remote method
 * invocations through the inherited Stub machinery. Calling get or set only builds a fresh
 * invocation object. That object holds the method identifiers, the input and output type
 * definitions, the error types the call may raise and a StructValueBuilder carrying the arguments.
 * Nothing is sent until invoke is called on it. invoke hands these to a new Invoker, which links a
 * CompletableFuture to an async callback and calls invokeMethodAsync. get completes with the Info
 * value itself, while set calls the task variant of the method and completes with a Task.
 */
package com.vmware.appliance.tls.manual_parameters;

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

public class GlobalStub extends Stub implements Global {

    public GlobalStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier is stored by the base class as ifaceId, and every
        // MethodIdentifier below is built from it, so this string determines the service name all
        // calls go to.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.tls.manual_parameters.global"), config);
    }

    public GlobalStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with null as the type converter.
        this(apiProvider, null, config);
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.Invocable} instance for method 'get'.
     */
    public GetInvocation get() {
        // A new invocation is returned on each call, so no invocation state is shared between
        // separate get calls.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // The task id "get$task" is registered as well, but GetInvocationImpl only reaches
            // invoke, so only the plain "get" method is called. The throws clause lists the three
            // error structs, each supplied through TypeReference.resolve rather than referenced
            // directly.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                GlobalDefinitions.__getInput,
                GlobalDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .build());
            // get takes no arguments, so no fields are added to this builder; it only carries the
            // input type.
            structBuilder = new StructValueBuilder(GlobalDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<com.vmware.appliance.tls.manual_parameters.GlobalTypes.Info> invoke() {
            // Passing null means the call runs with no per-call invocation configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.appliance.tls.manual_parameters.GlobalTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per invoke, and the future it returns completes when the async
            // callback delivers the Info result or an error.
            return new Invoker<com.vmware.appliance.tls.manual_parameters.GlobalTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * @return the {@link com.vmware.vapi.bindings.Invocable} instance for method 'set'.
     */
    public SetInvocation set(com.vmware.appliance.tls.manual_parameters.GlobalTypes.SetSpecEx spec) {
        return new SetInvocationImpl(spec);
    }

    private class SetInvocationImpl implements SetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl(com.vmware.appliance.tls.manual_parameters.GlobalTypes.SetSpecEx spec) {
            // Compared with get, this throws clause has a fourth entry, InvalidArgument, which
            // lets a rejected spec be reported as that error type.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "set"),
                new MethodIdentifier(ifaceId, "set$task"),
                GlobalDefinitions.__setInput,
                GlobalDefinitions.__setOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(GlobalDefinitions.__setInput, converter);
            // The spec is added when the invocation is created, before invoke. The name "spec"
            // must match the field name declared in GlobalDefinitions.__setInput.
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // invokeTask is used instead of invoke, so the request goes to "set$task". The caller
            // receives a Task<Void> rather than waiting for set to finish.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }

    }

    /**
     * Invoker does one call. It wraps a CompletableFuture in an AsyncCallback, hands
     * invokeMethodAsync the method id, arguments, config, types and throws clause, and returns the
     * future wrapped as a CompletionStageFuture.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory completes res, which links the async result
            // to the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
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
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The declared output type goes to the task callback rather than the remote call. For
            // set that type comes from __setOutput, and the callback builds a Task<T> from the
            // returned identifier.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                            stubParameters.getOutputType());
            // The task method returns the task identifier as a string.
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
