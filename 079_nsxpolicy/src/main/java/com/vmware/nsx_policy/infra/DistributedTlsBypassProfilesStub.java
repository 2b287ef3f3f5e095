/*
 * Turns each bypass-profile operation (delete, get, list, patch, update) into a deferred remote
 * call. Each operation method only builds an invocation object. Its constructor stores the
 * operation's method identifiers, its input and output types and six standard error types in a
 * StubParameters. It then fills a StructValueBuilder with the required arguments. Nothing is sent
 * until invoke runs: invoke() forwards to invoke(null), which hands both objects to an Invoker;
 * the Invoker calls the inherited invokeMethodAsync and returns a CompletionStageFuture that an
 * async callback completes. Every invocation reads the inherited ifaceId and converter fields when
 * it builds its method identifiers and argument struct.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DistributedTlsBypassProfile;
import com.vmware.nsx_policy.model.DistributedTlsBypassProfileListResult;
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

/**
 * This class implements the <code>DistributedTlsBypassProfiles</code> interface.
 */
public class DistributedTlsBypassProfilesStub extends Stub implements DistributedTlsBypassProfiles {
    /**
     * Binds the stub to the service identifier string passed to super. That string equals
     * _VAPI_SERVICE_ID in DistributedTlsBypassProfilesTypes, so the two must be changed together.
     */
    public DistributedTlsBypassProfilesStub(ApiProvider apiProvider,
                                            TypeConverter typeConverter,
                                            StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.distributed_tls_bypass_profiles"),
              config);
    }

    /**
     * Delegates to the full constructor with a null TypeConverter and the same provider and
     * configuration.
     */
    public DistributedTlsBypassProfilesStub(ApiProvider apiProvider,
                                            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds the request but sends nothing; the caller must call invoke on the returned object.
     * The id is passed through without any check here.
     */
    @Override
    public DeleteInvocation delete(
    java.lang.String distributedTlsBypassProfileId) {
        return new DeleteInvocationImpl(
        distributedTlsBypassProfileId);
    }
    /**
     * Holds one prepared delete call. Both fields are set once in the constructor and reused by
     * every invoke, so invoking the same object twice issues two calls with the same id.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Method ids, input and output types and the throws clause for this operation, read by
         * Invoker at send time.
         */
        private StubParameters stubParameters;
        /**
         * Argument struct for the call; after construction it already holds the profile id.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
        java.lang.String distributedTlsBypassProfileId) {
            // The plain method id is used by Invoker.invoke and the "$task" id by
            // Invoker.invokeTask. The input type given here and to the builder below must be the
            // same definition, or the struct and the declared input would disagree.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                DistributedTlsBypassProfilesDefinitions.__deleteInput,
                DistributedTlsBypassProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    // Each error type is wrapped in a TypeReference, so its struct definition is
                    // read only when resolve is called, not while this constructor runs; each
                    // entry is added with an empty Integer array.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                .build());

            // Set input structure
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfilesDefinitions.__deleteInput,
                    converter);
            // The key is a plain string and must match the field name declared in __deleteInput;
            // the compiler cannot catch a mismatch.
            this.structBuilder.addStructField(
                "distributed_tls_bypass_profile_id", distributedTlsBypassProfileId);
        }

        /**
         * Sends with no per-call configuration by passing null on to invoke(InvocationConfig).
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A fresh Invoker is made for each call, but it shares this object's parameters and
            // builder rather than copying them.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Same pattern as delete, but the future eventually yields the fetched
     * DistributedTlsBypassProfile instead of Void.
     */
    @Override
    public GetInvocation get(
    java.lang.String distributedTlsBypassProfileId) {
        return new GetInvocationImpl(
        distributedTlsBypassProfileId);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
        java.lang.String distributedTlsBypassProfileId) {
            // Declares the same six standard errors as the other operations; only the method names
            // and the input and output definitions differ.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DistributedTlsBypassProfilesDefinitions.__getInput,
                DistributedTlsBypassProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                .build());

            // Set input structure
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfilesDefinitions.__getInput,
                    converter);
            // Only required argument; get has no optional fields to add later.
            this.structBuilder.addStructField(
                "distributed_tls_bypass_profile_id", distributedTlsBypassProfileId);
        }

        @Override
        public CompletionStageFuture<DistributedTlsBypassProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DistributedTlsBypassProfile> invoke(InvocationConfig config) {
            // The type argument types the returned future, while the output type passed on comes
            // from __getOutput via stubParameters, so the two must stay in step.
            return new Invoker<DistributedTlsBypassProfile>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Takes no required arguments; optional query values are added afterwards through the chained
     * setters on the returned object.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Unlike the other operations, the builder starts with no fields here. An option whose
         * setter is never called is never added to the request struct by this class.
         */
        private ListInvocationImpl() {
            // Same six errors as the other operations, with the list input and output definitions.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                DistributedTlsBypassProfilesDefinitions.__listInput,
                DistributedTlsBypassProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                .build());

            // Set input structure
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfilesDefinitions.__listInput,
                    converter);
        }

        /**
         * Each setter writes into this object's builder and returns this for chaining. Options
         * must therefore be set before invoke, which hands the builder to the call.
         */
        @Override
        public ListInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField(
                "cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            // A null Boolean is passed through as given; no default is chosen in this class.
            structBuilder.addStructField(
                "include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(java.lang.String includedFields) {
            // The value is passed as a single string; any splitting of a comma-separated list is
            // not done here.
            structBuilder.addStructField(
                "included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(java.lang.Long pageSize) {
            // No range check is made here, so a zero, negative or very large page size reaches the
            // builder unchanged.
            structBuilder.addStructField(
                "page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            // Independent of sortBy in this class: either can be set without the other, and
            // neither checks for the other.
            structBuilder.addStructField(
                "sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(java.lang.String sortBy) {
            // The field name is sent as given, with no validation against the profile's fields.
            structBuilder.addStructField(
                "sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<DistributedTlsBypassProfileListResult> invoke() {
            // Uses no per-call configuration; repeated calls on the same object reuse whatever
            // options were set so far.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DistributedTlsBypassProfileListResult> invoke(InvocationConfig config) {
            // The future is typed by the list result, so one call returns one page as the service
            // delivers it; paging across pages is left to the caller via cursor.
            return new Invoker<DistributedTlsBypassProfileListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Carries both the id and a full profile body. The result is Void, unlike update, whose future
     * yields a profile.
     */
    @Override
    public PatchInvocation patch(
    java.lang.String distributedTlsBypassProfileId,
    com.vmware.nsx_policy.model.DistributedTlsBypassProfile distributedTlsBypassProfile) {
        return new PatchInvocationImpl(
        distributedTlsBypassProfileId,
        distributedTlsBypassProfile);
    }
    /**
     * Same structure as the other invocations: the parameters and builder are fixed at
     * construction and reused by each invoke.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
        java.lang.String distributedTlsBypassProfileId,
        com.vmware.nsx_policy.model.DistributedTlsBypassProfile distributedTlsBypassProfile) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                DistributedTlsBypassProfilesDefinitions.__patchInput,
                DistributedTlsBypassProfilesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                .build());

            // Set input structure
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfilesDefinitions.__patchInput,
                    converter);
            // The id is stored under its own key next to the body; this class does not check that
            // they refer to the same profile.
            this.structBuilder.addStructField(
                "distributed_tls_bypass_profile_id", distributedTlsBypassProfileId);
            // The model object is handed to the builder as is; its conversion uses the converter
            // given to the builder above.
            this.structBuilder.addStructField(
                "distributed_tls_bypass_profile", distributedTlsBypassProfile);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Void is the result type because __patchOutput carries no value the caller receives.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Takes the same arguments as patch but uses the update method ids and definitions, and its
     * future yields a DistributedTlsBypassProfile.
     */
    @Override
    public UpdateInvocation update(
    java.lang.String distributedTlsBypassProfileId,
    com.vmware.nsx_policy.model.DistributedTlsBypassProfile distributedTlsBypassProfile) {
        return new UpdateInvocationImpl(
        distributedTlsBypassProfileId,
        distributedTlsBypassProfile);
    }
    /**
     * Identical in shape to PatchInvocationImpl; only the method names, definitions and result
     * type differ.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
        java.lang.String distributedTlsBypassProfileId,
        com.vmware.nsx_policy.model.DistributedTlsBypassProfile distributedTlsBypassProfile) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                DistributedTlsBypassProfilesDefinitions.__updateInput,
                DistributedTlsBypassProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                .build());

            // Set input structure
            this.structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfilesDefinitions.__updateInput,
                    converter);
            // Key must match __updateInput exactly, as with the other operations.
            this.structBuilder.addStructField(
                "distributed_tls_bypass_profile_id", distributedTlsBypassProfileId);
            // Body argument of the update, stored under a key distinct from the id.
            this.structBuilder.addStructField(
                "distributed_tls_bypass_profile", distributedTlsBypassProfile);
        }

        @Override
        public CompletionStageFuture<DistributedTlsBypassProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DistributedTlsBypassProfile> invoke(InvocationConfig config) {
            // The generic type must agree with __updateOutput, since the future is typed by it.
            return new Invoker<DistributedTlsBypassProfile>(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * This class propagates the call to the provider
     */
    private class Invoker<T> {
        /**
         * Both fields alias the invocation's own objects; the Invoker adds no state of its own.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Package-private constructor, used only from the invocation classes in this stub.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the call and returns at once; the result arrives later through the future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created first so the callback can be tied to it; the
            // CompletionStageFuture returned below wraps this same future.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory links the callback to res, so res completes when the callback reports
            // the outcome of the call.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the operation's own output type, so the completed value
            // has type T.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Variant that starts the operation through the "$task" method id. It is not reached from
         * the invoke methods in this class.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The operation's real output type goes to getTaskCallback together with the future,
            // since the call itself is typed as a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
            stubParameters.getOutputType());
            // Passes new StringType() instead of the operation's output type, so the immediate
            // reply of the task call is read as a string.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same future the callback completes, now typed as a Task of T.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
