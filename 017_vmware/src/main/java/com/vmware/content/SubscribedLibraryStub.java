/*
 * Client-side binding for the com.vmware.content.subscribed_library interface: create, delete,
 * evict, get, list, sync, update and probe. Each public operation returns a new invocation object.
 * Its constructor fixes a StubParameters record (synchronous and task method ids, input and output
 * struct types, declared error types) and fills a StructValueBuilder with the operation's
 * arguments under their wire field names. Nothing is sent until invoke is called; invoke hands the
 * parameters and that same builder to an Invoker, which calls the inherited invokeMethodAsync.
 * Create alone has an optional argument, clientToken, which must be set before invoke.
 */
package com.vmware.content;

import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SubscribedLibraryStub extends Stub implements SubscribedLibrary {

    /**
     * Method identifiers are built from the inherited ifaceId: for example, ifaceId with "delete"
     * gives the synchronous id and ifaceId with "delete$task" gives the task id.
     */
    public SubscribedLibraryStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.content.subscribed_library"), config);
    }

    /**
     * Delegates to the three-argument constructor with a null TypeConverter.
     */
    public SubscribedLibraryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Creates a subscribed library with the specified properties.
     *
     * @param createSpec The LibraryModel.CreateSpec instance to be used for creating
     *            the subscribed library.
     *
     */
    public CreateInvocation create(LibraryModel createSpec) {
        // Each call yields an independent invocation with its own builder, so a client token set
        // on one create request never leaks into another.
        return new CreateInvocationImpl(createSpec);
    }

    /**
     * Holds one create request; clientToken writes into the same builder that invoke sends, so it
     * only takes effect if called before invoke.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(LibraryModel createSpec) {
            // Create declares three error types, invalidArgument, unsupported and
            // resourceInaccessible, each supplied through a TypeReference.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "create$task"), // method id of task method
                SubscribedLibraryDefinitions.__createInput, // input type
                SubscribedLibraryDefinitions.__createOutput, // output type
                Arrays.asList(
                    new TypeReference<StructType>() {
                        // resolve reads the StructDefinitions field only when called, so building
                        // this list does not read the error definitions.
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.unsupported;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.resourceInaccessible;
                        }
                    }
                ) // set of error types
            );

            // The builder is bound to __createInput, the struct type whose fields the keys added
            // below name.
            this.structBuilder = new StructValueBuilder(SubscribedLibraryDefinitions.__createInput,
                converter);
            // create_spec is always set; client_token is added only if clientToken is called, so a
            // request can carry one field or two.
            this.structBuilder.addStructField("create_spec", createSpec);
        }

        /**
         * Fluent setter: create(spec).clientToken(token).invoke() sends both fields in one
         * request.
         */
        public CreateInvocation clientToken(String clientToken) {
            this.structBuilder.addStructField("client_token", clientToken);
            return this;
        }

        /**
         * Same as invoke(null).
         */
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        /**
         * The future carries a String, the identifier the interface documents as create's result.
         */
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            return new Invoker<String>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Deletes the specified subscribed library. Use this when you need to delete a
     * subscribed library.
     *
     * @param libraryId The identifier of the subscribed library to be removed.
     *
     */
    public DeleteInvocation delete(String libraryId) {
        // Delete takes only the library identifier, and its Void result means the future signals
        // completion or failure and carries no value.
        return new DeleteInvocationImpl(libraryId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String libraryId) {
            // Delete declares invalidElementType and notFound as its error types.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "delete$task"), // method id of task method
                SubscribedLibraryDefinitions.__deleteInput, // input type
                SubscribedLibraryDefinitions.__deleteOutput, // output type
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.notFound;
                        }
                    }
                ) // set of error types
            );

            this.structBuilder = new StructValueBuilder(SubscribedLibraryDefinitions.__deleteInput,
                converter);
            // library_id is the only input field; delete, evict, get and sync all send their
            // argument under this same key.
            this.structBuilder.addStructField("library_id", libraryId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result: callers only wait for completion or failure.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Evicts the content of the specified library. Use this when you need to evict
     * the contents of a library.
     *
     * @param libraryId The identifier of the library which has to be evicted.
     *
     */
    public EvictInvocation evict(String libraryId) {
        // Returns a new evict invocation holding the given library identifier.
        return new EvictInvocationImpl(libraryId);
    }

    private class EvictInvocationImpl implements EvictInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private EvictInvocationImpl(String libraryId) {
            // Evict declares notFound, invalidElementType and notAllowedInCurrentState; the last
            // of these is not declared by delete or get.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "evict"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "evict$task"), // method id of task method
                SubscribedLibraryDefinitions.__evictInput, // input type
                SubscribedLibraryDefinitions.__evictOutput, // output type
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ) // set of error types
            );

            this.structBuilder = new StructValueBuilder(SubscribedLibraryDefinitions.__evictInput,
                converter);
            // The identifier is stored under library_id, so evict's input has the same shape as
            // delete's.
            this.structBuilder.addStructField("library_id", libraryId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Returns information about the specified subscribed library. Use this when you
     * need to read information about a subscribed library.
     *
     * @param libraryId The identifier of the subscribed library to be returned.
     *
     */
    public GetInvocation get(String libraryId) {
        // Get returns a LibraryModel, the same type that create and update accept as their spec.
        return new GetInvocationImpl(libraryId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String libraryId) {
            // Get declares notFound and invalidElementType, the same two types as delete in the
            // opposite order.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "get$task"), // method id of task method
                SubscribedLibraryDefinitions.__getInput, // input type
                SubscribedLibraryDefinitions.__getOutput, // output type
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.invalidElementType;
                        }
                    }
                ) // set of error types
            );

            this.structBuilder = new StructValueBuilder(SubscribedLibraryDefinitions.__getInput,
                converter);
            // The identifier is the only input; no optional fields can be added to a get request.
            this.structBuilder.addStructField("library_id", libraryId);
        }

        public CompletionStageFuture<LibraryModel> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<LibraryModel> invoke(InvocationConfig invocationConfig) {
            // T is LibraryModel here, so the returned future completes with the library's
            // information.
            return new Invoker<LibraryModel>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Returns a list of identifiers for all the subscribed libraries. A subscribed
     * library is a library that's subscribed to a published library. Use this
     * when you need to obtain a list of all the subscribed libraries.
     *
     */
    public ListInvocation list() {
        // list takes no arguments, so every call builds an identical invocation.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // No error types are declared for list; the null on the error-type line is cast to
            // List of Type so the argument has that parameter's type.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "list$task"), // method id of task method
                SubscribedLibraryDefinitions.__listInput, // input type
                SubscribedLibraryDefinitions.__listOutput, // output type
                (java.util.List<com.vmware.vapi.bindings.type.Type>) null // set of error types
            );

            // Empty input builder: no fields are added.
            this.structBuilder = new StructValueBuilder(SubscribedLibraryDefinitions.__listInput,
                converter);
        }

        public CompletionStageFuture<List<String>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<String>> invoke(InvocationConfig invocationConfig) {
            // Completes with the list of subscribed library identifiers.
            return new Invoker<List<String>>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Syncs the specified library. Use this when you need to trigger a library sync
     * explicitly.
     *
     * @param libraryId The identifier of the library which has to be synced.
     *
     */
    public SyncInvocation sync(String libraryId) {
        // Returns a new sync invocation holding the given library identifier.
        return new SyncInvocationImpl(libraryId);
    }

    private class SyncInvocationImpl implements SyncInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SyncInvocationImpl(String libraryId) {
            // Sync declares five error types: notFound, invalidElementType,
            // notAllowedInCurrentState, invalidArgument and resourceInaccessible. It shares
            // resourceInaccessible and invalidArgument with create.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "sync"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "sync$task"), // method id of task method
                SubscribedLibraryDefinitions.__syncInput, // input type
                SubscribedLibraryDefinitions.__syncOutput, // output type
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.resourceInaccessible;
                        }
                    }
                ) // set of error types
            );

            this.structBuilder = new StructValueBuilder(SubscribedLibraryDefinitions.__syncInput,
                converter);
            // The single library_id field is all a sync request carries.
            this.structBuilder.addStructField("library_id", libraryId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result: completion of the future marks the end of the sync call, not any later
            // state of the library.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Updates the specified subscribed library. Use this when you need to update
     * one or more properties of a subscribed library.
     *
     * @param libraryId The identifier of the subscribed library to be updated.
     * @param updateSpec The LibraryModel holding the properties to update.
     *
     */
    public UpdateInvocation update(String libraryId, LibraryModel updateSpec) {
        // Both arguments go to the constructor, so update has no optional setter the way create
        // has clientToken.
        return new UpdateInvocationImpl(libraryId, updateSpec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String libraryId, LibraryModel updateSpec) {
            // Update declares seven error types; resourceBusy and concurrentChange appear only
            // here among this stub's operations.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "update$task"), // method id of task method
                SubscribedLibraryDefinitions.__updateInput, // input type
                SubscribedLibraryDefinitions.__updateOutput, // output type
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.resourceInaccessible;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.resourceBusy;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.concurrentChange;
                        }
                    }
                ) // set of error types
            );

            this.structBuilder = new StructValueBuilder(SubscribedLibraryDefinitions.__updateInput,
                converter);
            // library_id selects the library to change.
            this.structBuilder.addStructField("library_id", libraryId);
            // update_spec carries the properties to change; both fields are set in the
            // constructor, before any invoke can run.
            this.structBuilder.addStructField("update_spec", updateSpec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result: callers only learn whether the update succeeded or failed.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Probes the endpoint location for connection and ssl thumbprint. Use this when
     * you need to probe the publisher.
     *
     * @param subscriptionInfo subscription info
     *
     */
    public ProbeInvocation probe(SubscriptionInfo subscriptionInfo) {
        // Probe is keyed by a SubscriptionInfo instead of a library identifier.
        return new ProbeInvocationImpl(subscriptionInfo);
    }

    private class ProbeInvocationImpl implements ProbeInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ProbeInvocationImpl(SubscriptionInfo subscriptionInfo) {
            // Like list, probe declares no error types and passes a typed null for them.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "probe"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "probe$task"), // method id of task method
                SubscribedLibraryDefinitions.__probeInput, // input type
                SubscribedLibraryDefinitions.__probeOutput, // output type
                (java.util.List<com.vmware.vapi.bindings.type.Type>) null // set of error types
            );

            this.structBuilder = new StructValueBuilder(SubscribedLibraryDefinitions.__probeInput,
                converter);
            // subscription_info is the single input field of a probe request.
            this.structBuilder.addStructField("subscription_info", subscriptionInfo);
        }

        public CompletionStageFuture<ProbeResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ProbeResult> invoke(InvocationConfig invocationConfig) {
            // Completes with a ProbeResult.
            return new Invoker<ProbeResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Holds only references to the invocation's parameters and builder, so making one per invoke
     * copies no input.
     */
    private class Invoker <T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * invocationConfig is null whenever the no-argument invoke was used; it is passed to
         * invokeMethodAsync unchanged.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // In this class res is completed only through the callback built on the next line.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is typed by T, so the result handed to it must be the operation's
            // result type, for example Void for delete or LibraryModel for get.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Dispatches with the synchronous id from getMethodId, together with the shared
            // builder and this operation's input, output and error types.
            invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback
            );
            // res is wrapped in the binding's CompletionStageFuture before it is returned to the
            // caller.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            final CompletableFuture<Task<T>> res
                = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());

            invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback
            );

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
