/*
 * Client-side implementation of Power, covering five remote operations on a virtual machine: get,
 * start, stop, suspend and reset. Each public method only builds a private invocation object
 * holding the method identifiers, the input and output types from PowerDefinitions, the error
 * structures that operation accepts and an input struct holding vm. Calling invoke on that object
 * creates an Invoker, which ties a new CompletableFuture to an async callback and passes
 * everything to the inherited invokeMethodAsync. get produces PowerTypes.Info, and the other four
 * complete with Void.
 */
package com.vmware.vcenter.vm;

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

public class PowerStub extends Stub implements Power {
    /**
     * The interface identifier com.vmware.vcenter.vm.power goes to the Stub superclass; the
     * invocation classes below build each MethodIdentifier from the inherited ifaceId and encode
     * input with the inherited converter.
     */
    public PowerStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.vm.power"),
                config);
    }

    /**
     * Same as the three-argument constructor, with a null TypeConverter.
     */
    public PowerStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation, since invokeMethodAsync is reached only through invoke; two
     * calls with the same vm give independent invocation objects.
     */
    @Override
    public GetInvocation get(String vm) {
        return new GetInvocationImpl(vm);
    }

    /**
     * Holds everything one get request needs; both fields are written only in the constructor and
     * only read afterwards by invoke.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String vm) {
            // get$task is read only by Invoker.invokeTask, while invoke below uses plain get. Each
            // error entry is an anonymous TypeReference, so the StructDefinitions field it names
            // is read only when resolve() runs, not while this object is built. get lists six
            // errors and none of the state-related ones that start, stop, suspend and reset add.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    PowerDefinitions.__getInput,
                    PowerDefinitions.__getOutput,
                    Arrays.<Type>asList(
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                                    )
                                );

            // The builder is typed by __getInput, the same input type handed to StubParameters,
            // and converts values through the inherited converter.
            structBuilder = new StructValueBuilder(PowerDefinitions.__getInput, converter);
            // This is filled once; every Invoker that invoke creates shares this builder, so
            // repeated invoke calls on one object send the same vm.
            structBuilder.addStructField("vm", vm);
        }

        @Override
        public CompletionStageFuture<PowerTypes.Info> invoke() {
            // Shorthand for invoke(null); no per-call InvocationConfig reaches invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PowerTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call, typed by PowerTypes.Info, the result GetInvocation declares.
            return new Invoker<PowerTypes.Info>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Like get, this only builds the invocation; nothing reaches invokeMethodAsync until invoke is
     * called on it.
     */
    @Override
    public StartInvocation start(String vm) {
        return new StartInvocationImpl(vm);
    }

    /**
     * Same structure as GetInvocationImpl but bound to start, with Void as the result type.
     */
    private class StartInvocationImpl implements StartInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private StartInvocationImpl(String vm) {
            // start has the longest error list in this class, eleven entries: get's six plus
            // alreadyInDesiredState, unsupported, unableToAllocateResource, resourceInUse and
            // resourceBusy.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "start"),
                    new MethodIdentifier(ifaceId, "start$task"),
                    PowerDefinitions.__startInput,
                    PowerDefinitions.__startOutput,
                    Arrays.<Type>asList(
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                    new TypeReference<StructType>() {
                                    @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                                    )
                                );

            // Typed by __startInput to match the StubParameters input type; vm is the only field
            // set.
            structBuilder = new StructValueBuilder(PowerDefinitions.__startInput, converter);
            structBuilder.addStructField("vm", vm);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Typed Void, matching StartInvocation's declared result; the shared builder keeps the
            // vm from the constructor.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Only builds the invocation; the request path starts at its invoke.
     */
    @Override
    public StopInvocation stop(String vm) {
        return new StopInvocationImpl(vm);
    }

    private class StopInvocationImpl implements StopInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private StopInvocationImpl(String vm) {
            // Seven errors: get's list without resourceInaccessible, plus alreadyInDesiredState
            // and resourceBusy.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "stop"),
                    new MethodIdentifier(ifaceId, "stop$task"),
                    PowerDefinitions.__stopInput,
                    PowerDefinitions.__stopOutput,
                    Arrays.<Type>asList(
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                                    )
                                );

            // Typed by __stopInput to match the StubParameters input type; vm is the only field
            // set.
            structBuilder = new StructValueBuilder(PowerDefinitions.__stopInput, converter);
            structBuilder.addStructField("vm", vm);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker but passes the same structBuilder, so the request
            // input stays what the constructor set.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    @Override
    public SuspendInvocation suspend(String vm) {
        return new SuspendInvocationImpl(vm);
    }

    /**
     * Same structure as the other invocation classes, bound to suspend with a Void result.
     */
    private class SuspendInvocationImpl implements SuspendInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SuspendInvocationImpl(String vm) {
            // Eight errors: the seven stop lists plus notAllowedInCurrentState.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "suspend"),
                    new MethodIdentifier(ifaceId, "suspend$task"),
                    PowerDefinitions.__suspendInput,
                    PowerDefinitions.__suspendOutput,
                    Arrays.<Type>asList(
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                                    )
                                );

            // Typed by __suspendInput to match the StubParameters input type; vm is the only field
            // set.
            structBuilder = new StructValueBuilder(PowerDefinitions.__suspendInput, converter);
            structBuilder.addStructField("vm", vm);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result, same shared-builder path as start and stop.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    @Override
    public ResetInvocation reset(String vm) {
        return new ResetInvocationImpl(vm);
    }

    /**
     * Same structure as the other invocation classes, bound to reset with a Void result.
     */
    private class ResetInvocationImpl implements ResetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ResetInvocationImpl(String vm) {
            // Seven errors: suspend's list without alreadyInDesiredState, the only one of start,
            // stop, suspend and reset that omits it.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "reset"),
                    new MethodIdentifier(ifaceId, "reset$task"),
                    PowerDefinitions.__resetInput,
                    PowerDefinitions.__resetOutput,
                    Arrays.<Type>asList(
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                    new TypeReference<StructType>() {
                                        @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                                    )
                                );

            // Typed by __resetInput to match the StubParameters input type; vm is the only field
            // set.
            structBuilder = new StructValueBuilder(PowerDefinitions.__resetInput, converter);
            structBuilder.addStructField("vm", vm);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result, through the same Invoker path as the other operations.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Shared call path for all five operations; T is the result type, PowerTypes.Info for get and
     * Void for the rest. Beyond the two references it is given, it keeps no state.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the references as given, so an invocation object and each Invoker it creates
         * share one StubParameters and one StructValueBuilder.
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // A fresh future per call; the callback built from it is what invokeMethodAsync
            // receives, and the wrapper returned below exposes that same future to the caller.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id, not the $task one, and passes the input type, output type
            // and error list exactly as the invocation object recorded them.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);

            // Wrapped as CompletionStageFuture, the type every invoke method in this class
            // declares.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: the same recorded inputs, but sent under the $task method id, and the future
         * holds a Task<T> instead of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // Unlike getCallback, the factory here takes the output type as well as res, and the
            // callback it returns is typed String rather than T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Only the method id differs from invoke; the input, output and error types passed are
            // the same.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
