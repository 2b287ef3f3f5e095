/*
 * Gives client-side access to the remote migrate interface. Each of get, check, start and cancel
 * returns an invocation object whose constructor fixes the method identifiers, the
 * MigrateDefinitions input and output types, the declared error structs and, for check and start,
 * the spec argument. invoke passes these to a new Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture tied to an AsyncCallback. Invocations
 * share only the inherited interface identifier and converter, so each one can be built and
 * invoked on its own.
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

public class MigrateStub extends Stub implements Migrate {
    /**
     * Delegates with a null TypeConverter so that all setup runs through the three-argument
     * constructor.
     */
    public MigrateStub(ApiProvider apiProvider,
                       StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public MigrateStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier becomes the inherited ifaceId behind every MethodIdentifier below, so
        // "get" is scoped to "com.vmware.vcenter.deployment.migrate".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.deployment.migrate"), config);
        
    }

    /**
     * Prepared call for get; with no arguments, its builder holds no fields.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl() {
            // Ids are the operation name and the name plus "$task". Each error struct sits behind
            // a TypeReference and is read from StructDefinitions only when resolve() is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                MigrateDefinitions.__getInput,
                MigrateDefinitions.__getOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }}));
            // converter is the TypeConverter inherited from Stub; the builder is tied to the
            // __getInput definition.
            structBuilder = new StructValueBuilder(MigrateDefinitions.__getInput, converter);
        }
        /**
         * Passes a null InvocationConfig so that both overloads share one path.
         */
        public CompletionStageFuture<MigrateTypes.MigrateSpec> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<MigrateTypes.MigrateSpec> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker, so repeated calls send separate requests built
            // from the same builder.
            return new Invoker<MigrateTypes.MigrateSpec>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Returns an invocation that has not been sent; the request goes out only when invoke is
     * called.
     */
    public Migrate.GetInvocation get() {
        return new GetInvocationImpl();
    }
    /**
     * Prepared call for check, bound to the spec given at construction and resolving to CheckInfo.
     */
    private class CheckInvocationImpl implements CheckInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private CheckInvocationImpl(MigrateTypes.MigrateSpec spec) {
            // Check adds invalidArgument to the unauthenticated and notAllowedInCurrentState
            // errors that get and cancel declare; its ids are "check" and "check$task".
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "check"),
                new MethodIdentifier(ifaceId, "check$task"),
                MigrateDefinitions.__checkInput,
                MigrateDefinitions.__checkOutput,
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
            structBuilder = new StructValueBuilder(MigrateDefinitions.__checkInput, converter);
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
    public Migrate.CheckInvocation check(MigrateTypes.MigrateSpec spec) {
        return new CheckInvocationImpl(spec);
    }
    /**
     * Prepared call for start, matching check in its argument and its three error structs but
     * resolving to Void, so the future reports only completion or failure.
     */
    private class StartInvocationImpl implements StartInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private StartInvocationImpl(MigrateTypes.MigrateSpec spec) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "start"),
                new MethodIdentifier(ifaceId, "start$task"),
                MigrateDefinitions.__startInput,
                MigrateDefinitions.__startOutput,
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
            structBuilder = new StructValueBuilder(MigrateDefinitions.__startInput, converter);
            structBuilder.addStructField("spec", spec);
        }
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    public Migrate.StartInvocation start(MigrateTypes.MigrateSpec spec) {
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
                MigrateDefinitions.__cancelInput,
                MigrateDefinitions.__cancelOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }}));
            structBuilder = new StructValueBuilder(MigrateDefinitions.__cancelInput, converter);
        }
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    public Migrate.CancelInvocation cancel() {
        return new CancelInvocationImpl();
    }
    /**
     * Shared call path for the four operations; T is what the future yields, for example
     * MigrateTypes.MigrateSpec for get and Void for start.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is bound to the callback before the call, so the returned future is the one tied
            // to the asynchronous result.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id, for example "cancel" rather than "cancel$task", together
            // with the error types declared in the StubParameters.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            // Wraps the CompletableFuture in the CompletionStageFuture type the invocation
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
