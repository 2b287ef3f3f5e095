/*
 * Gives client-side access to the remote install interface. Each of get, check, start and cancel
 * returns an invocation object whose constructor fixes the method identifiers, the input and
 * output types, the declared error structs and, for check and start, the spec argument. Calling
 * invoke on that object passes these to a new Invoker, which calls the inherited invokeMethodAsync
 * and returns a CompletionStageFuture tied to an AsyncCallback. Invocations share only the
 * inherited interface identifier and converter, so each one can be built and invoked on its own.
 */
package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

public class InstallStub extends Stub implements Install {
    /**
     * Delegates with a null TypeConverter so that all setup runs through the three-argument
     * constructor.
     */
    public InstallStub(ApiProvider apiProvider,
                       StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public InstallStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier becomes the inherited ifaceId that every MethodIdentifier below is built
        // from, so names such as "get" are scoped to "com.vmware.vcenter.deployment.install".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.deployment.install"), config);
        
    }

    /**
     * Prepared call for get; it takes no arguments, so its struct builder gets no fields added.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl() {
            // Method ids are the operation name and the same name with "$task" appended. Each
            // error struct is wrapped in a TypeReference, so its StructDefinitions field is read
            // only when resolve() is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                InstallDefinitions.__getInput,
                InstallDefinitions.__getOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }}));
            // converter is the TypeConverter inherited from Stub, and the builder is tied to the
            // __getInput definition.
            structBuilder = new StructValueBuilder(InstallDefinitions.__getInput, converter);
        }
        /**
         * Delegates with a null InvocationConfig so that both overloads share one path.
         */
        public CompletionStageFuture<InstallTypes.InstallSpec> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<InstallTypes.InstallSpec> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call means that repeated invoke calls on one invocation each send
            // a separate request built from the same builder.
            return new Invoker<InstallTypes.InstallSpec>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns a new invocation that has not been sent; nothing goes out until invoke is called on
     * it.
     */
    public Install.GetInvocation get() {
        return new GetInvocationImpl();
    }
    /**
     * Prepared call for check: the spec is bound at construction, and the result type is
     * CheckInfo.
     */
    private class CheckInvocationImpl implements CheckInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private CheckInvocationImpl(InstallTypes.InstallSpec spec) {
            // Check declares three error structs, adding invalidArgument to the two that get and
            // cancel declare; its ids are "check" and "check$task".
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "check"),
                new MethodIdentifier(ifaceId, "check$task"),
                InstallDefinitions.__checkInput,
                InstallDefinitions.__checkOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }}));
            structBuilder = new StructValueBuilder(InstallDefinitions.__checkInput, converter);
            // The spec enters the input struct under the field name "spec", once, before any
            // invoke.
            structBuilder.addStructField("spec", spec);
        }
        public CompletionStageFuture<CheckInfo> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<CheckInfo> invoke(InvocationConfig invocationConfig) {
            return new Invoker<CheckInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    public Install.CheckInvocation check(InstallTypes.InstallSpec spec) {
        return new CheckInvocationImpl(spec);
    }
    /**
     * Prepared call for start, shaped like check with the same spec argument and three error
     * structs, but resolving to Void, so the future reports only completion or failure.
     */
    private class StartInvocationImpl implements StartInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private StartInvocationImpl(InstallTypes.InstallSpec spec) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "start"),
                new MethodIdentifier(ifaceId, "start$task"),
                InstallDefinitions.__startInput,
                InstallDefinitions.__startOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }}));
            structBuilder = new StructValueBuilder(InstallDefinitions.__startInput, converter);
            structBuilder.addStructField("spec", spec);
        }
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    public Install.StartInvocation start(InstallTypes.InstallSpec spec) {
        return new StartInvocationImpl(spec);
    }
    /**
     * Prepared call for cancel: no argument, a Void result, and the same two error structs as get.
     */
    private class CancelInvocationImpl implements CancelInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private CancelInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "cancel"),
                new MethodIdentifier(ifaceId, "cancel$task"),
                InstallDefinitions.__cancelInput,
                InstallDefinitions.__cancelOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }}));
            structBuilder = new StructValueBuilder(InstallDefinitions.__cancelInput, converter);
        }
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    public Install.CancelInvocation cancel() {
        return new CancelInvocationImpl();
    }
    /**
     * Shared call path for all four operations; T is what the returned future yields, for example
     * InstallTypes.InstallSpec for get and Void for start and cancel.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is created first and bound to the callback, so the future the caller receives is
            // the one tied to the asynchronous result.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, for example "start" rather than "start$task", together
            // with the error types declared in the invocation's StubParameters.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            // Wraps the CompletableFuture in the CompletionStageFuture type that the invocation
            // interfaces return.
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
