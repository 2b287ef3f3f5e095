/*
 * Client-side proxy for the local_accounts interface. Each of its six operations (get, list,
 * create, set, update, delete) returns an invocation object. That object's constructor records the
 * method identifiers, the input and output struct types and the declared error types, and packs
 * the arguments into a StructValueBuilder. Nothing is sent until invoke is called. At that point a
 * fresh Invoker hands the stored parameters and builder to the inherited invokeMethodAsync. It
 * returns a CompletionStageFuture wrapping a CompletableFuture that the async callback was built
 * around.
 */
package com.vmware.appliance;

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
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The inner classes read the base Stub's ifaceId and converter fields through
 * LocalAccountsStub.this, so every invocation object depends on the state of the stub that created
 * it.
 */
public class LocalAccountsStub extends Stub implements LocalAccounts {
    public LocalAccountsStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase stubConfig) {
        // Fixes the interface identifier to com.vmware.appliance.local_accounts. Every
        // MethodIdentifier below is built from this ifaceId, so changing it redirects every
        // operation.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.local_accounts"), stubConfig);
    }


    public LocalAccountsStub(ApiProvider apiProvider,
            StubConfigurationBase stubConfig) {
        // Passes null for the TypeConverter and otherwise behaves like the three-argument
        // constructor.
        this(apiProvider, null, stubConfig);
    }

    /**
     * com.vmware.appliance.local_accounts.get
    */
    public GetInvocation get(final String username) {
        // The username is bound now, in the invocation's constructor, not when invoke is later
        // called.
        return new GetInvocationImpl(username);
    }
    /**
     * Holds everything one get call needs. invoke may be called more than once, and each call
     * reuses the same stubParameters and structBuilder, so every call sends the same username.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(final String username) {
            // Pairs the plain get id with the get$task id, which only Invoker.invokeTask uses. The
            // error list declares notFound and then error. Each TypeReference reads its
            // StructDefinitions field only when resolve is called, not while this list is built.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "get"), new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "get$task"), LocalAccountsDefinitions.__getInput,
                    LocalAccountsDefinitions.__getOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                        new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            // The builder is bound to the get input struct type and the stub's converter, so the
            // field names added next must be those of __getInput.
            this.structBuilder = new StructValueBuilder(LocalAccountsDefinitions.__getInput, LocalAccountsStub.this.converter);
            // The key username is the struct field name, not the Java parameter name. No null
            // check is made on the value here.
            this.structBuilder.addStructField("username", username);
        }
        public CompletionStageFuture<LocalAccountsTypes.Info> invoke() {
            // Shorthand for invoke(null): no InvocationConfig is supplied, and the null is handed
            // straight through to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<LocalAccountsTypes.Info> invoke(InvocationConfig config) {
            // A new Invoker per call gives each call its own future, while the arguments always
            // come from the builder filled in by the constructor.
            return (new Invoker<LocalAccountsTypes.Info>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * com.vmware.appliance.local_accounts.list
    */
    public ListInvocation list() {
        // list takes no arguments, so its request struct gets no fields.
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private ListInvocationImpl() {
            // list declares only the generic error struct as a possible failure.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "list"), new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "list$task"), LocalAccountsDefinitions.__listInput,
                    LocalAccountsDefinitions.__listOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            // No addStructField calls follow, so the request is sent as an empty __listInput
            // struct.
            this.structBuilder = new StructValueBuilder(LocalAccountsDefinitions.__listInput, LocalAccountsStub.this.converter);
        }
        public CompletionStageFuture<List<String>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<String>> invoke(InvocationConfig config) {
            // The List<String> type argument only types the returned future; it has to agree with
            // __listOutput, which is what invokeMethodAsync receives as the output type.
            return (new Invoker<List<String>>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * com.vmware.appliance.local_accounts.create
    */
    public CreateInvocation create(final String username,
            final LocalAccountsTypes.Config config) {
        // Here config is a Config; update takes an UpdateConfig instead.
        return new CreateInvocationImpl(username,
                config);
    }
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private CreateInvocationImpl(final String username,
                final LocalAccountsTypes.Config config) {
            // create declares three error structs (alreadyExists, invalidArgument and error),
            // where set, update and delete declare notFound and error.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "create"), new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "create$task"), LocalAccountsDefinitions.__createInput,
                    LocalAccountsDefinitions.__createOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
                        new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                        new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            // The keys username and config added below must match the field names of
            // __createInput.
            this.structBuilder = new StructValueBuilder(LocalAccountsDefinitions.__createInput, LocalAccountsStub.this.converter);
            this.structBuilder.addStructField("username", username);
            this.structBuilder.addStructField("config", config);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The result type is Void: a successful call completes the future without carrying any
            // data.
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * com.vmware.appliance.local_accounts.set
    */
    public SetInvocation set(final String username,
            final LocalAccountsTypes.Config config) {
        // Same argument shape as create, but it maps to the set method id and a different error
        // list.
        return new SetInvocationImpl(username,
                config);
    }
    private class SetInvocationImpl implements SetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private SetInvocationImpl(final String username,
                final LocalAccountsTypes.Config config) {
            // set can fail with notFound rather than create's alreadyExists or invalidArgument.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "set"), new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "set$task"), LocalAccountsDefinitions.__setInput,
                    LocalAccountsDefinitions.__setOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                        new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            this.structBuilder = new StructValueBuilder(LocalAccountsDefinitions.__setInput, LocalAccountsStub.this.converter);
            this.structBuilder.addStructField("username", username);
            this.structBuilder.addStructField("config", config);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * com.vmware.appliance.local_accounts.update
    */
    public UpdateInvocation update(final String username,
            final LocalAccountsTypes.UpdateConfig config) {
        // update differs from set only in taking UpdateConfig instead of Config and in addressing
        // the update method id; both declare notFound and error.
        return new UpdateInvocationImpl(username,
                config);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private UpdateInvocationImpl(final String username,
                final LocalAccountsTypes.UpdateConfig config) {
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "update"), new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "update$task"), LocalAccountsDefinitions.__updateInput,
                    LocalAccountsDefinitions.__updateOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                        new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            // Built against __updateInput, so the config value is the UpdateConfig passed in,
            // stored under the same key name that set uses.
            this.structBuilder = new StructValueBuilder(LocalAccountsDefinitions.__updateInput, LocalAccountsStub.this.converter);
            this.structBuilder.addStructField("username", username);
            this.structBuilder.addStructField("config", config);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * com.vmware.appliance.local_accounts.delete
    */
    public DeleteInvocation delete(final String username) {
        // delete sends only the username.
        return new DeleteInvocationImpl(username);
    }
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private DeleteInvocationImpl(final String username) {
            // Same error list as get: notFound, then error.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "delete"), new MethodIdentifier(
                    LocalAccountsStub.this.ifaceId, "delete$task"), LocalAccountsDefinitions.__deleteInput,
                    LocalAccountsDefinitions.__deleteOutput, Arrays.asList(
                    new Type[] { new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                        new TypeReference<StructType>() { @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                                          }));
            this.structBuilder = new StructValueBuilder(LocalAccountsDefinitions.__deleteInput, LocalAccountsStub.this.converter);
            this.structBuilder.addStructField("username", username);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * Helper shared by every operation above. T only types the returned future; nothing in this
     * class checks it against the output type carried in stubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
             this.stubParameters = stubParameters;
             this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(
            InvocationConfig invocationConfig) {
            // res is created first so the callback from the factory is bound to it before the
            // request starts, and the returned CompletionStageFuture wraps that same res.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and hands over the builder itself, not a built struct,
            // along with the input, output and error types and the possibly null config.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it addresses the $task method id instead of the plain one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed for a String, not T, and is given the output type along with
            // res, whose value is a Task<T> rather than a T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
