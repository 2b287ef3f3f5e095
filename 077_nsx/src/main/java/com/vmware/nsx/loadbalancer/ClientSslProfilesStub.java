/*
 * Client-side stub for the client SSL profile service. Each of create, delete, get, list and
 * update returns an invocation object holding a StructValueBuilder filled with its arguments and a
 * StubParameters record with the plain and "$task" method ids, the input and output types and six
 * standard error types. Nothing is sent until invoke, which hands both to a new Invoker that calls
 * the inherited invokeMethodAsync and returns a CompletionStageFuture. The interface id and
 * converter come from the Stub base and are shared by every invocation. The optional list setters
 * write into the same builder, so they must run before invoke for their values to be sent.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbClientSslProfile;
import com.vmware.nsx.model.LbClientSslProfileListResult;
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
 * The {@code ClientSslProfilesStub} class provides the IDL stub that implements
 * the client-side stub for the {@code ClientSslProfiles} service.  This service
 * provides methods to manage client SSL profiles.
 *
 */
public class ClientSslProfilesStub extends Stub implements ClientSslProfiles {


    /**
     * Constructor for ClientSslProfilesStub
     *
     * @param provider API provider to be used for the invocation
     * @param converter type converter for request parameters and response
     * @param config Stub configuration
     */
    public ClientSslProfilesStub(ApiProvider provider, TypeConverter converter,
                        StubConfigurationBase config) {
        // Registers the stub under the interface id
        // "com.vmware.nsx.loadbalancer.client_ssl_profiles", the same string as
        // ClientSslProfilesTypes._VAPI_SERVICE_ID. Every MethodIdentifier built below combines
        // this id, inherited as ifaceId, with an operation name, so changing it changes the target
        // of all five operations.
        super(provider, converter, new InterfaceIdentifier(
                "com.vmware.nsx.loadbalancer.client_ssl_profiles"), config);
    }

    /**
     * Convenience form that passes null as the converter to the three-argument constructor and
     * leaves its handling to the Stub base.
     */
    public ClientSslProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the invocation and captures the profile. No request is made until invoke is
     * called on the returned object, and that object can be invoked more than once with the same
     * profile.
     */
    @Override
    public ClientSslProfiles.CreateInvocation create(
            LbClientSslProfile lbClientSslProfile
            ) {
        return new CreateInvocationImpl(
                 lbClientSslProfile
                 );
    }

    /**
     * Non-static inner class, so its constructor can read the ifaceId and converter fields of the
     * enclosing stub. Its two fields are set once in the constructor and reused by every invoke
     * call.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private CreateInvocationImpl(
                LbClientSslProfile lbClientSslProfile
                ) {
            // The first id is used by Invoker.invoke. The second, the operation name with a
            // "$task" suffix, is used only by Invoker.invokeTask. Input and output types come from
            // ClientSslProfilesDefinitions, and the output type decides what the returned future
            // is converted to.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "create"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "create$task"
                ),
                ClientSslProfilesDefinitions.__createInput,
                ClientSslProfilesDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each anonymous TypeReference returns its standard error struct only when
                        // resolve is called, so the definition is looked up on demand rather than
                        // when this list is built. The same six errors (invalid request, timed
                        // out, unauthorized, service unavailable, internal server error, not
                        // found) are registered for every operation in this stub.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder is shaped by the create input definition and uses the stub's converter
            // to turn the LbClientSslProfile binding into a struct field value.
            structBuilder = new StructValueBuilder(
                    ClientSslProfilesDefinitions.__createInput, converter);
            structBuilder.addStructField(
                    "lb_client_ssl_profile", lbClientSslProfile);
        }

        /**
         * The no-argument form passes a null InvocationConfig, so the call carries no per-call
         * configuration.
         */
        @Override
        public CompletionStageFuture<LbClientSslProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<LbClientSslProfile> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created on each call but wraps the same stubParameters and
            // structBuilder. Invoking twice therefore sends the same input, and each future
            // completes with an LbClientSslProfile.
            return new Invoker<LbClientSslProfile>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Delete captures only the profile id. Its invocation yields a Void future, so the caller
     * learns only whether the call finished.
     */
    @Override
    public ClientSslProfiles.DeleteInvocation delete(
            String clientSslProfileId
            ) {
        return new DeleteInvocationImpl(
                 clientSslProfileId
                 );
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private DeleteInvocationImpl(
                String clientSslProfileId
                ) {
            // Same layout as create, but with the delete method ids and the
            // __deleteInput/__deleteOutput definitions.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "delete"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "delete$task"
                ),
                ClientSslProfilesDefinitions.__deleteInput,
                ClientSslProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            structBuilder = new StructValueBuilder(
                    ClientSslProfilesDefinitions.__deleteInput, converter);
            // The id goes under the key client_ssl_profile_id, which get and update also use for
            // the profile id.
            structBuilder.addStructField(
                    "client_ssl_profile_id", clientSslProfileId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The type argument Void matches the return type declared by DeleteInvocation.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Get takes the profile id and returns the full LbClientSslProfile, the same result type that
     * create and update return.
     */
    @Override
    public ClientSslProfiles.GetInvocation get(
            String clientSslProfileId
            ) {
        return new GetInvocationImpl(
                 clientSslProfileId
                 );
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(
                String clientSslProfileId
                ) {
            // Identical to the delete parameters except for the get method ids and the get input
            // and output definitions. The error list is unchanged.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"
                ),
                ClientSslProfilesDefinitions.__getInput,
                ClientSslProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            structBuilder = new StructValueBuilder(
                    ClientSslProfilesDefinitions.__getInput, converter);
            // The only input field is the profile id, stored under the same key that delete uses.
            structBuilder.addStructField(
                    "client_ssl_profile_id", clientSslProfileId);
        }

        @Override
        public CompletionStageFuture<LbClientSslProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<LbClientSslProfile> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker over the shared builder, so repeated calls fetch
            // the same id again.
            return new Invoker<LbClientSslProfile>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * List takes no required argument. Paging, field selection and sorting are added through the
     * setters on the returned invocation.
     */
    @Override
    public ClientSslProfiles.ListInvocation list(
            ) {
        return new ListInvocationImpl(
                 );
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(
                ) {
            // Only the method ids and the __listInput/__listOutput definitions differ from the
            // other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "list"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "list$task"
                ),
                ClientSslProfilesDefinitions.__listInput,
                ClientSslProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // Unlike the other operations, the builder starts with no fields added here. Each
            // optional setter below adds exactly one, and a field whose setter is never called is
            // not added by this class.
            structBuilder = new StructValueBuilder(
                    ClientSslProfilesDefinitions.__listInput, converter);
        }
        /**
         * Each setter writes into the shared builder and returns this so calls can be chained, for
         * example list().pageSize(50L).sortBy("id").invoke(). A setter called after an invoke
         * affects only later invokes of the same object.
         */
        @Override
        public ClientSslProfiles.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public ClientSslProfiles.ListInvocation includedFields(String includedFields) {
            // Wire key names use snake_case (included_fields, page_size, sort_ascending, sort_by)
            // while the Java method names use camelCase.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public ClientSslProfiles.ListInvocation pageSize(Long pageSize) {
            // Page size is a boxed Long, so a caller can pass null. This class forwards whatever
            // value it receives without checking it.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public ClientSslProfiles.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public ClientSslProfiles.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * The result is one LbClientSslProfileListResult page rather than a single profile.
         */
        @Override
        public CompletionStageFuture<LbClientSslProfileListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<LbClientSslProfileListResult> invoke(InvocationConfig invocationConfig) {
            // The typed future comes from __listOutput through the Invoker, like the other
            // operations.
            return new Invoker<LbClientSslProfileListResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Update needs both the id of the profile to change and the new profile body, and like create
     * it returns an LbClientSslProfile.
     */
    @Override
    public ClientSslProfiles.UpdateInvocation update(
            String clientSslProfileId,
            LbClientSslProfile lbClientSslProfile
            ) {
        return new UpdateInvocationImpl(
                 clientSslProfileId,
                 lbClientSslProfile
                 );
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(
                String clientSslProfileId,
                LbClientSslProfile lbClientSslProfile
                ) {
            // Uses the update method ids and the update input and output definitions, with the
            // same six errors as the other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "update"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "update$task"
                ),
                ClientSslProfilesDefinitions.__updateInput,
                ClientSslProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // Both arguments go into one builder: the id under client_ssl_profile_id, as in get
            // and delete, and the body under lb_client_ssl_profile, as in create.
            structBuilder = new StructValueBuilder(
                    ClientSslProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField(
                    "client_ssl_profile_id", clientSslProfileId);
            structBuilder.addStructField(
                    "lb_client_ssl_profile", lbClientSslProfile);
        }

        @Override
        public CompletionStageFuture<LbClientSslProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<LbClientSslProfile> invoke(InvocationConfig invocationConfig) {
            // The same Invoker path as create, with the result typed as LbClientSslProfile.
            return new Invoker<LbClientSslProfile>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Every operation's invoke goes through this class. It holds that operation's parameters and
     * input struct and offers two modes: invoke for the direct method and invokeTask for the
     * "$task" method.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is completed only through the callback built from it. The wrapper is
            // returned after invokeMethodAsync returns, whether or not the remote call has
            // finished.
            CompletableFuture<T> res = new CompletableFuture<>();

            // Create an async callback wrapper
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id, the input builder, the config (which may be null), the
            // input and output types and the throws clause. The output type is what lets the
            // callback deliver a value of type T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant. It uses the "$task" method id and declares StringType as the direct
         * output, so the immediate reply is a string. getTaskCallback receives the real output
         * type so it can build the Task<T> that completes this future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // Create an async callback wrapper
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // The returned future yields a Task<T> handle rather than the operation's result
            // itself.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
