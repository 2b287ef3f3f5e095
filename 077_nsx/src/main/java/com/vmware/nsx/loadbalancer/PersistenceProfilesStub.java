/*
 * Client stub that turns the five persistence-profile operations (create, delete, get, list,
 * update) into asynchronous remote method calls. Each public operation only builds an invocation
 * object and sends nothing. That object's constructor records the method identifiers, the input
 * and output definitions and the six accepted error types, then loads the call's arguments into a
 * StructValueBuilder. Calling invoke hands those two objects to a fresh Invoker, which passes them
 * to the inherited invokeMethodAsync and at once returns a CompletionStageFuture that a callback
 * completes later. The list invocation also gathers optional query fields through chained setters
 * before invoke runs.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbPersistenceProfileListResult;
import com.vmware.vapi.bindings.StubConfigurationBase;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Every operation follows the same pattern. The operation method name becomes a MethodIdentifier
 * under the inherited ifaceId, and a parallel "name$task" identifier is recorded for task-style
 * calls.
 */
public class PersistenceProfilesStub extends Stub implements PersistenceProfiles { // NOPMD
    /**
     * The InterfaceIdentifier string given to the superclass equals _VAPI_SERVICE_ID in
     * PersistenceProfilesTypes. The method identifiers built in each invocation belong to this
     * service.
     */
    public PersistenceProfilesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.loadbalancer.persistence_profiles"), config);
    }

    /**
     * Passes a null TypeConverter to the three-argument constructor. What the superclass does with
     * it is decided there, not here.
     */
    public PersistenceProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns a not-yet-sent invocation holding the profile to create. The request is issued only
     * when invoke is called on the result.
     */
    @Override
    public CreateInvocation create(com.vmware.vapi.bindings.Structure lbPersistenceProfile) { return new CreateInvocationImpl(lbPersistenceProfile); }

    /**
     * The invocation state is fixed at construction. Both invoke overloads reuse the same
     * StubParameters and StructValueBuilder, so invoking twice submits the same profile twice.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Holds the create and create$task identifiers, the __createInput and __createOutput
         * definitions and the built throws clause, which Invoker reads back through getters.
         */
        private StubParameters stubParameters;
        /**
         * Filled with the call's named input fields, keyed by the names declared in __createInput.
         */
        private StructValueBuilder structBuilder;

        /**
         * The throws clause lists six standard error structures in a fixed order: invalidRequest,
         * timedOut, unauthorized, serviceUnavailable, internalServerError and notFound. Each is
         * wrapped in a TypeReference, so its StructType is obtained only when resolve is called
         * rather than when this constructor runs.
         */
        private CreateInvocationImpl(com.vmware.vapi.bindings.Structure lbPersistenceProfile) {
            // Initialize stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                PersistenceProfilesDefinitions.__createInput,
                PersistenceProfilesDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Initialize struct builder
            structBuilder = new StructValueBuilder(PersistenceProfilesDefinitions.__createInput, converter);
            // "lb_persistence_profile" must match the field name in __createInput. The Structure
            // is added exactly as passed, with no check in this class.
            structBuilder.addStructField("lb_persistence_profile", lbPersistenceProfile);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Structure> invoke() {
            // Delegates with a null InvocationConfig, so both overloads share one code path.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Structure> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it only wraps this invocation's existing
            // parameters and builder.
            return new Invoker<com.vmware.vapi.bindings.Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Builds a delete invocation for one profile id. Its result type is Void, so the returned
     * future carries no value on success.
     */
    @Override
    public DeleteInvocation delete(String persistenceProfileId) { return new DeleteInvocationImpl(persistenceProfileId); }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same six-entry throws clause as create, but bound to the delete identifiers and the
         * __deleteInput and __deleteOutput definitions.
         */
        private DeleteInvocationImpl(String persistenceProfileId) {
            // Initialize stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                PersistenceProfilesDefinitions.__deleteInput,
                PersistenceProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Initialize struct builder
            structBuilder = new StructValueBuilder(PersistenceProfilesDefinitions.__deleteInput, converter);
            // The id is stored under "persistence_profile_id", the name __deleteInput declares.
            // Get and update use the same key for the same argument.
            structBuilder.addStructField("persistence_profile_id", persistenceProfileId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Null config is forwarded unchanged to the overload below.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void is the type argument, matching the Void future that DeleteInvocation promises.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Builds a get invocation for one profile id. The reply is returned as a generic Structure
     * rather than a concrete model class.
     */
    @Override
    public GetInvocation get(String persistenceProfileId) { return new GetInvocationImpl(persistenceProfileId); }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses the get and get$task identifiers with __getInput and __getOutput. The error list is
         * identical to the other operations.
         */
        private GetInvocationImpl(String persistenceProfileId) {
            // Initialize stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                PersistenceProfilesDefinitions.__getInput,
                PersistenceProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Initialize struct builder
            structBuilder = new StructValueBuilder(PersistenceProfilesDefinitions.__getInput, converter);
            // Only one field is added, because get takes no arguments besides the id.
            structBuilder.addStructField("persistence_profile_id", persistenceProfileId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Structure> invoke() {
            // Null config is forwarded unchanged.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Structure> invoke(InvocationConfig invocationConfig) {
            // The future completes with the Structure that the callback decodes according to
            // __getOutput.
            return new Invoker<com.vmware.vapi.bindings.Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Returns a list invocation with no arguments set. Optional filters and paging are added
     * through its setters before invoke.
     */
    @Override
    public ListInvocation list() { return new ListInvocationImpl(); }

    /**
     * Unlike the other invocations, this one is changed after construction. Each setter writes
     * into the shared structBuilder and returns this, so calls can be chained, e.g.
     * list().pageSize(50L).sortBy("display_name").invoke().
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Starts the builder empty for __listInput. Any optional field whose setter is never
         * called is simply not added by this class.
         */
        private ListInvocationImpl() {
            // Initialize stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                PersistenceProfilesDefinitions.__listInput,
                PersistenceProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Initialize struct builder
            structBuilder = new StructValueBuilder(PersistenceProfilesDefinitions.__listInput, converter);
        }

        /**
         * Adds the "cursor" field. It is typically a value taken from a previous
         * LbPersistenceProfileListResult to fetch the next page.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            // Adds "included_fields" under the name from __listInput. The value is passed as one
            // string and is not split here.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // pageSize is a boxed Long, so it can be null. Whatever is passed is added unchanged,
            // with no range check in this class.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Adds "sort_ascending". It is boxed so that null can be passed and added as given.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            // Adds "sort_by" without checking the field name against any list here.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public ListInvocation type(String type) {
            // Filters by profile type. PersistenceProfilesTypes defines three string constants for
            // this argument: LbCookiePersistenceProfile, LbSourceIpPersistenceProfile and
            // LbGenericPersistenceProfile.
            structBuilder.addStructField("type", type);
            return this;
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<LbPersistenceProfileListResult> invoke() {
            // Null config is forwarded unchanged.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<LbPersistenceProfileListResult> invoke(InvocationConfig invocationConfig) {
            // Sends whatever fields the setters have added to structBuilder so far. The future
            // completes with an LbPersistenceProfileListResult.
            return new Invoker<LbPersistenceProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Builds an update invocation carrying both the target id and the replacement profile body.
     */
    @Override
    public UpdateInvocation update(String persistenceProfileId, com.vmware.vapi.bindings.Structure lbPersistenceProfile) { return new UpdateInvocationImpl(persistenceProfileId, lbPersistenceProfile); }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses the update and update$task identifiers. Input and output come from __updateInput
         * and __updateOutput, with the same six error types.
         */
        private UpdateInvocationImpl(String persistenceProfileId, com.vmware.vapi.bindings.Structure lbPersistenceProfile) {
            // Initialize stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                PersistenceProfilesDefinitions.__updateInput,
                PersistenceProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Initialize struct builder
            structBuilder = new StructValueBuilder(PersistenceProfilesDefinitions.__updateInput, converter);
            // The id is added before the body. Each value goes under its own field name, so the
            // pair keeps its meaning by name.
            structBuilder.addStructField("persistence_profile_id", persistenceProfileId);
            // Same field name as in create, so the profile body is submitted under one key for
            // both operations.
            structBuilder.addStructField("lb_persistence_profile", lbPersistenceProfile);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Structure> invoke() {
            // Null config is forwarded unchanged.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Structure> invoke(InvocationConfig invocationConfig) {
            // The future completes with the Structure decoded according to __updateOutput.
            return new Invoker<com.vmware.vapi.bindings.Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * T is the decoded result type of one operation. Invoker holds references to an invocation's
     * parameters and builder and does not copy them.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback from AsyncCallbackFactory bound
         * to it. It then starts the remote call with the plain method id, and returns a wrapper
         * around the future right away. Success or any error listed in the throws clause arrives
         * later through that callback.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The input and output types come from the same StubParameters as the method id, so
            // the request and reply are encoded against one operation's definitions.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant of invoke. It calls the "name$task" method id, and the future it returns
         * yields a Task<T> instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The operation's real output type goes to the task callback, which builds the Task<T>
            // from the string reply. The result type is therefore still known even though the
            // immediate reply is only a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType is given as the output type because the task method's direct reply is a
            // single string rather than the operation's result structure.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
