/*
 * Binds the key-provider service to a vAPI ApiProvider, turning each of list, create, update,
 * delete and get into an asynchronous remote call. Each service method returns a small invocation
 * object whose constructor records the method identifiers, input and output types and the expected
 * error types in a StubParameters. The same constructor also loads the call's arguments into a
 * StructValueBuilder. Calling invoke on that object creates an Invoker that hands both to the base
 * class's invokeMethodAsync and returns a future for the typed result. Nothing is sent over the
 * wire until invoke is called.
 */
package com.vmware.esx.kms;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ProvidersStub extends Stub implements Providers {


    /**
     * Registers this stub under the interface name "com.vmware.esx.kms.providers"; every
     * MethodIdentifier built below pairs that identifier (ifaceId) with an operation name.
     */
    public ProvidersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.esx.kms.providers"), config);
    }

    /**
     * Delegates to the main constructor with a null TypeConverter.
     */
    public ProvidersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Only builds the invocation object; the remote list call happens when invoke is called on it.
     */
    @Override
    public Providers.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Invocation for list, which takes no arguments, so its struct builder gets no fields.
     */
    private class ListInvocationImpl implements Providers.ListInvocation {
        /**
         * Holds the input structure sent on every invoke of this object.
         */
        private StructValueBuilder structBuilder;
        /**
         * Holds the method ids, types and error list passed to the Invoker.
         */
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The plain id "list" is used by invoke and "list$task" by the Invoker's task path.
            // Each error type is wrapped in a TypeReference, so its StructDefinitions field is
            // read only when resolve() is called. This call accepts three errors: unauthenticated,
            // unauthorized and the generic error.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ProvidersDefinitions.__listInput,
                ProvidersDefinitions.__listOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }).build());
            // Built against __listInput with the converter the stub holds; it stays empty because
            // list has no parameters.
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__listInput, converter);
        }

        /**
         * Same as invoke(null), that is, with no per-call InvocationConfig.
         */
        public CompletionStageFuture<List<ProvidersTypes.Summary>> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it reuses this object's builder, so calling invoke
         * twice sends the same input twice.
         */
        public CompletionStageFuture<List<ProvidersTypes.Summary>> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<List<ProvidersTypes.Summary>>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public Providers.CreateInvocation create(ProvidersTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * Invocation for create, whose only argument is the CreateSpec.
     */
    private class CreateInvocationImpl implements Providers.CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(ProvidersTypes.CreateSpec spec) {
            // Create adds alreadyExists and invalidArgument to the three errors that list accepts,
            // for five in total.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                ProvidersDefinitions.__createInput,
                ProvidersDefinitions.__createOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }).build());
            // The builder must exist before any field is added, so this line comes after the
            // StubParameters setup and before addStructField.
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__createInput, converter);
                        // Stores the spec under the field name "spec" of the __createInput
                        // structure; a Void result means the future completes with no value.
                        structBuilder.addStructField(
                "spec",
                spec);

        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public Providers.UpdateInvocation update(String provider,
                                             ProvidersTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(provider, spec);
    }

    /**
     * Invocation for update, which carries both the provider name and an UpdateSpec.
     */
    private class UpdateInvocationImpl implements Providers.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String provider,
                                     ProvidersTypes.UpdateSpec spec) {
            // Update accepts invalidArgument, notFound, unauthenticated, unauthorized and the
            // generic error; notFound covers a provider name that has no match.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ProvidersDefinitions.__updateInput,
                ProvidersDefinitions.__updateOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }).build());
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__updateInput, converter);
                        // The provider name becomes the "provider" field of __updateInput.
                        structBuilder.addStructField(
                "provider",
                provider);

                        // The spec is added after the provider, so the input carries two fields,
                        // "provider" and "spec".
                        structBuilder.addStructField(
                "spec",
                spec);

        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public Providers.DeleteInvocation delete(String provider) {
        return new DeleteInvocationImpl(provider);
    }

    /**
     * Invocation for delete; only the provider name is sent.
     */
    private class DeleteInvocationImpl implements Providers.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String provider) {
            // Delete accepts the same five errors, in the same order, as update.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                ProvidersDefinitions.__deleteInput,
                ProvidersDefinitions.__deleteOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }).build());
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__deleteInput, converter);
                        // Sets the single "provider" field; the future completes with Void.
                        structBuilder.addStructField(
                "provider",
                provider);

        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public Providers.GetInvocation get(String provider) {
        return new GetInvocationImpl(provider);
    }

    /**
     * Invocation for get, which returns a ProvidersTypes.Info for one provider.
     */
    private class GetInvocationImpl implements Providers.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String provider) {
            // Get accepts the same five errors as update and delete.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ProvidersDefinitions.__getInput,
                ProvidersDefinitions.__getOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }).build());
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__getInput, converter);
                        // Only the "provider" field is set; the reply is decoded by __getOutput
                        // into the Info result.
                        structBuilder.addStructField(
                "provider",
                provider);

        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<ProvidersTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ProvidersTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The type argument ProvidersTypes.Info sets the value type of the returned future.
            return (new Invoker<ProvidersTypes.Info>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Couples one StubParameters with one StructValueBuilder and performs the call, either as a
     * direct method or as a task.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a fresh CompletableFuture, wraps it in a callback and starts the asynchronous
         * call. It returns at once, before the call completes.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback is the only thing that completes res, with either the decoded
            // result or one of the declared errors.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The plain method id is sent together with the builder, the config and the input,
            // output and throws types taken from stubParameters.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps the same future that the callback completes, so callers see the result through
            // CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the "$task" method id and yields a Task for the eventual result
         * rather than the result itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The raw reply is a String, so the callback is typed on String; the real output type
            // goes to the factory so the Task it builds can use it.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the method's output type here, because the task method returns a
            // string rather than the operation's result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Completed through getTaskCallback with a Task of T.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
