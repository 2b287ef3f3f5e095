/*
 * Implements the latency-profiles client: each public method returns an invocation object that
 * records its arguments and sends nothing until invoke is called. Every invocation pairs
 * StubParameters built from LatencyProfilesDefinitions with a StructValueBuilder for the same
 * input struct. The parameters are method and task ids, input and output types, and a throws
 * clause of six standard error structs. The arguments go into the builder under the field names
 * that file registers. invoke passes both to the inner Invoker, which starts an asynchronous call
 * and returns a future completed by its callback.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyLatencyStatProfile;
import com.vmware.nsx_policy.model.PolicyLatencyStatProfileListResult;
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
 *  The implementation of {@link com.vmware.nsx_policy.infra.LatencyProfiles} interface.
 */
public class LatencyProfilesStub extends Stub implements com.vmware.nsx_policy.infra.LatencyProfiles {

    /**
     * Constructor
     *
     * @param apiProvider API provider for <tt>com.vmware.nsx_policy.infra.latency_profiles</tt>
     * @param typeConverter Type converter, may be null
     * @param stubConfiguration Stub configuration
     */
    public LatencyProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter,
         StubConfigurationBase stubConfiguration) {
        // Registers the stub under the latency_profiles interface name. Each invocation below
        // builds its MethodIdentifiers from ifaceId plus an operation name such as "get".
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.latency_profiles"), stubConfiguration);
    }

    /**
     * Convenience form that passes a null type converter, which the main constructor's
     * documentation allows.
     */
    public LatencyProfilesStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Nothing is sent here. Each call to delete creates a fresh invocation object that holds the
     * id until invoke runs.
     */
    public DeleteInvocation delete(String profileId) {
        return new DeleteInvocationImpl(profileId);
    }
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Both fields are set once in the constructor and then reused by every invoke call on this
         * object.
         */
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String profileId) {
            // The second MethodIdentifier names the "$task" variant, which only Invoker.invokeTask
            // uses. The throws clause resolves each error struct lazily, and all five operations
            // list the same six errors in the same order.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                LatencyProfilesDefinitions.__deleteInput,
                LatencyProfilesDefinitions.__deleteOutput,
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
            // The builder uses the same __deleteInput struct that StubParameters carries, so only
            // keys of that struct belong in it. converter is the stub's type converter.
            structBuilder = new StructValueBuilder(LatencyProfilesDefinitions.__deleteInput, converter);
            // Stores the id under profile_id, the field that __deleteDefInit binds to the
            // {profile-id} path placeholder.
            structBuilder.addStructField("profile_id", profileId);
        }

        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig. The future's value type is Void because
            // __deleteOutput is a VoidType.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A new Invoker is made per call, but it shares this object's builder and parameters.
            // Calling invoke twice therefore sends the same stored id twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    public GetInvocation get(String profileId) {
        return new GetInvocationImpl(profileId);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String profileId) {
            // Identical to delete's parameters except for the method names, the input struct and
            // an output type that resolves to a single profile.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                LatencyProfilesDefinitions.__getInput,
                LatencyProfilesDefinitions.__getOutput,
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
            structBuilder = new StructValueBuilder(LatencyProfilesDefinitions.__getInput, converter);
            // profile_id here fills the same {profile-id} placeholder that delete uses.
            structBuilder.addStructField("profile_id", profileId);
        }

        public CompletionStageFuture<PolicyLatencyStatProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyLatencyStatProfile> invoke(InvocationConfig config) {
            return new Invoker<PolicyLatencyStatProfile>(stubParameters, structBuilder).invoke(config);
        }
    }

    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * list takes no arguments, so the constructor adds no fields. Every request parameter
         * stays unset until its setter supplies a value.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                LatencyProfilesDefinitions.__listInput,
                LatencyProfilesDefinitions.__listOutput,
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
            // The builder starts empty. This works because every __listInput field is optional.
            structBuilder = new StructValueBuilder(LatencyProfilesDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * chain before invoke, for example list().cursor(c).pageSize(50L).invoke(). A setter
         * called after invoke still changes this builder, and a later invoke on the same object
         * sends the new value.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long for page_size, which __listInput declares as an IntegerType.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same null-config delegation as the other operations.
         */
        public CompletionStageFuture<PolicyLatencyStatProfileListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyLatencyStatProfileListResult> invoke(InvocationConfig config) {
            // The future carries the list-result type, matching __listOutput rather than the
            // single-profile struct.
            return new Invoker<PolicyLatencyStatProfileListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    public PatchInvocation patch(String profileId, PolicyLatencyStatProfile policyLatencyStatProfile) {
        return new PatchInvocationImpl(profileId, policyLatencyStatProfile);
    }
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * patch requires both the id and the full profile. They share one builder, but the
         * definitions route them differently: one to the path, one to the body.
         */
        private PatchInvocationImpl(String profileId, PolicyLatencyStatProfile policyLatencyStatProfile) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                LatencyProfilesDefinitions.__patchInput,
                LatencyProfilesDefinitions.__patchOutput,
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
            structBuilder = new StructValueBuilder(LatencyProfilesDefinitions.__patchInput, converter);
            // Fills the {profile-id} path placeholder registered in __patchDefInit.
            structBuilder.addStructField("profile_id", profileId);
            // Stored under the field that __patchDefInit registers as the request body.
            structBuilder.addStructField("policy_latency_stat_profile", policyLatencyStatProfile);
        }

        public CompletionStageFuture<PolicyLatencyStatProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyLatencyStatProfile> invoke(InvocationConfig config) {
            // Completes with the profile struct that __patchOutput resolves to.
            return new Invoker<PolicyLatencyStatProfile>(stubParameters, structBuilder).invoke(config);
        }
    }

    public UpdateInvocation update(String profileId, PolicyLatencyStatProfile policyLatencyStatProfile) {
        return new UpdateInvocationImpl(profileId, policyLatencyStatProfile);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Built exactly like patch from the same two arguments. Only the Definitions entries
         * differ, and with them the HTTP method: PUT instead of PATCH.
         */
        private UpdateInvocationImpl(String profileId, PolicyLatencyStatProfile policyLatencyStatProfile) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                LatencyProfilesDefinitions.__updateInput,
                LatencyProfilesDefinitions.__updateOutput,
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
            structBuilder = new StructValueBuilder(LatencyProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("profile_id", profileId);
            // Sent whole as the request body; the profile_id added above fills the path.
            structBuilder.addStructField("policy_latency_stat_profile", policyLatencyStatProfile);
        }

        public CompletionStageFuture<PolicyLatencyStatProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyLatencyStatProfile> invoke(InvocationConfig config) {
            // Completes with a single profile, the same output type as get and patch.
            return new Invoker<PolicyLatencyStatProfile>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync into a future. It keeps no state beyond the
     * parameters and builder it is handed.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParams, StructValueBuilder structBldr) {
            stubParameters = stubParams;
            structBuilder = structBldr;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id; only invokeTask uses the "$task" id.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
