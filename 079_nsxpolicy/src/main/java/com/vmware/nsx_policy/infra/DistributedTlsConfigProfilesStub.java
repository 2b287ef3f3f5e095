/*
 * Turns Java calls for distributed TLS config profiles into asynchronous calls on a remote API
 * provider, one call per operation: delete, get, list, patch and update. Each public operation
 * only builds an invocation object, which records the method identifiers, the input and output
 * types and the six standard error types, and fills a struct builder with the arguments; nothing
 * is sent until invoke is called. Every invoke goes through the shared Invoker, which pairs a
 * CompletableFuture with a callback and passes both to the inherited invokeMethodAsync. The
 * ifaceId and converter fields used throughout come from the Stub base class.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DistributedTlsConfigProfile;
import com.vmware.nsx_policy.model.DistributedTlsConfigProfileListResult;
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
 * The type Distributed tls config profiles stub.
 */
public class DistributedTlsConfigProfilesStub extends Stub implements com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles {

    /**
     * Instantiates a new Distributed tls config profiles stub.
     *
     * @param apiProvider the api provider
     * @param typeConverter the type converter
     * @param config the config
     */
    public DistributedTlsConfigProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier given here is what each invocation later reads as ifaceId to
        // build its method identifiers, so it must match the service name expected by the
        // provider.
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.distributed_tls_config_profiles"), config);
    }

    /**
     * Instantiates a new Distributed tls config profiles stub.
     *
     * @param apiProvider the api provider
     * @param config the config
     */
    public DistributedTlsConfigProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null type converter to the main constructor; what the base class does with a
        // null converter is decided there, not in this class.
        this(apiProvider, null, config);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles#delete(String
     * distributedTlsConfigProfileId)
     */
    @Override
    public DeleteInvocation delete(
                    final String distributedTlsConfigProfileId
                    ) {

        // Only builds the request; no remote call happens until the returned invocation's invoke
        // is called. For example, delete("p1").invoke() sends one "delete" call whose input struct
        // holds distributed_tls_config_profile_id = "p1".
        return new DeleteInvocationImpl(distributedTlsConfigProfileId);
    }

    /**
     * The type Delete invocation.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Holds the argument values for this invocation; it is reused by every invoke on the same
         * object.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and task method identifiers, the input and output types and the throws
         * clause that Invoker reads.
         */
        private StubParameters stubParameters;

        /**
         * Instantiates a new Delete invocation.
         *
         * @param distributedTlsConfigProfileId the distributed tls config profile id
         */
        private DeleteInvocationImpl(final String distributedTlsConfigProfileId) {
            super();

            // The "delete$task" identifier is used only by Invoker.invokeTask; the plain "delete"
            // identifier is used by invoke.
            stubParameters = new StubParameters(
                       new MethodIdentifier(
                              ifaceId,
                              "delete"),
                       new MethodIdentifier(
                              ifaceId,
                               "delete$task"),
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__deleteInput,
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__deleteOutput,
                       new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each TypeReference resolves its error struct only when resolve
                                // is called, not when the throws clause is built; this list of six
                                // error types is the same for all five operations here.
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
                      );

            // The builder is bound to the delete input type, so the field name added below must
            // match a field of that struct.
            structBuilder = new StructValueBuilder(com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__deleteInput, converter);
            // The key is the wire name in snake_case, not the Java parameter name; renaming it
            // would leave the identifier out of the request.
            structBuilder.addStructField(
                "distributed_tls_config_profile_id",
                distributedTlsConfigProfileId
            );

        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.DeleteInvocation
         * #invoke()
         */
        public CompletionStageFuture<Void> invoke() {
            // Passing null means no per-call configuration; both invoke forms end in the same
            // Invoker call.
            return this.invoke(null);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.DeleteInvocation
         * #invoke(InvocationConfig invocationConfig)
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker and a new future are made for each call, so invoking the same object
            // twice sends two requests built from the same struct builder.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles#get(String
     * distributedTlsConfigProfileId)
     */
    @Override
    public GetInvocation get(
                    final String distributedTlsConfigProfileId
                    ) {

        // Returns a fresh invocation; its future completes with the DistributedTlsConfigProfile
        // decoded according to the get output type.
        return new GetInvocationImpl(distributedTlsConfigProfileId);
    }

    /**
     * The type Get invocation.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Instantiates a new Get invocation.
         *
         * @param distributedTlsConfigProfileId the distributed tls config profile id
         */
        private GetInvocationImpl(final String distributedTlsConfigProfileId) {
            super();

            // Same layout as delete, but the output type is the profile struct rather than void,
            // which decides what the future's value is.
            stubParameters = new StubParameters(
                       new MethodIdentifier(
                              ifaceId,
                              "get"),
                       new MethodIdentifier(
                              ifaceId,
                               "get$task"),
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__getInput,
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__getOutput,
                       new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
                      );

            // Get takes the same single identifier field as delete; only the method name and the
            // input and output types differ.
            structBuilder = new StructValueBuilder(com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "distributed_tls_config_profile_id",
                distributedTlsConfigProfileId
            );

        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.GetInvocation
         * #invoke()
         */
        public CompletionStageFuture<DistributedTlsConfigProfile> invoke() {
            // Delegates with a null config, as in every operation.
            return this.invoke(null);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.GetInvocation
         * #invoke(InvocationConfig invocationConfig)
         */
        public CompletionStageFuture<DistributedTlsConfigProfile> invoke(InvocationConfig invocationConfig) {
            // The type argument only needs to agree with the get output type; the actual decoding
            // follows stubParameters, not T.
            return new Invoker<DistributedTlsConfigProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles#list()
     */
    @Override
    public ListInvocation list(
                    ) {

        // List has no required arguments; options are added afterwards through the chained setters
        // on the returned invocation.
        return new ListInvocationImpl();
    }

    /**
     * The type List invocation.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Instantiates a new List invocation.
         *
         */
        private ListInvocationImpl() {
            super();

            // Uses the list input and output types, so the future yields a
            // DistributedTlsConfigProfileListResult for one page of results.
            stubParameters = new StubParameters(
                       new MethodIdentifier(
                              ifaceId,
                              "list"),
                       new MethodIdentifier(
                              ifaceId,
                               "list$task"),
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__listInput,
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__listOutput,
                       new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
                      );

            // No fields are added here; a list call with no setters called sends an input struct
            // with none of the optional fields set.
            structBuilder = new StructValueBuilder(com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__listInput, converter);
        }
        /**
         * Set the optional parameter {@code cursor} for list operation.
         *
         * @param cursor Cursor for getting the next page of records (optional)
         * @return the current invocation
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter writes into the same builder and returns this, so calls chain; for
            // example list().pageSize(50L).sortBy("display_name").invoke() sends page_size = 50
            // and sort_by = "display_name". Set options before calling invoke, since invoke hands
            // the builder to the base class at that point.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Set the optional parameter {@code includeMarkForDeleteObjects} for list operation.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return the current invocation
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Stored under the wire name include_mark_for_delete_objects; a null Boolean is passed
            // to the builder as given.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Set the optional parameter {@code includedFields} for list operation.
         *
         * @param includedFields Fields that should be included in query result (optional)
         * @return the current invocation
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            // The value is sent as one string under included_fields; this class does not split or
            // check it.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Set the optional parameter {@code pageSize} for list operation.
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return the current invocation
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // Takes a Long so that a page size can be left unset; it is sent under page_size
            // without any range check here.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Set the optional parameter {@code sortAscending} for list operation.
         *
         * @param sortAscending Sort in ascending order is true (optional)
         * @return the current invocation
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Sent under sort_ascending; this class does not check whether sort_by is also set.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Set the optional parameter {@code sortBy} for list operation.
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return the current invocation
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            // Last of the six optional list fields; each uses its snake_case wire name, which must
            // match the list input struct.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /*
         * (non-Javadoc)
         *
         * @see com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.ListInvocation#invoke()
         */
        @Override
        public CompletionStageFuture<DistributedTlsConfigProfileListResult> invoke() {
            // Delegates with a null config like the other operations.
            return this.invoke(null);
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.ListInvocation#invoke(InvocationConfig invocationConfig)
         */
        public CompletionStageFuture<DistributedTlsConfigProfileListResult> invoke(InvocationConfig invocationConfig) {
            // Returns a future for one page; the cursor setter is how a caller asks for the next
            // page in a later call.
            return new Invoker<DistributedTlsConfigProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles#patch(String
     * distributedTlsConfigProfileId,
     * DistributedTlsConfigProfile distributedTlsConfigProfile)
     */
    @Override
    public PatchInvocation patch(
                    final String distributedTlsConfigProfileId
                    , final DistributedTlsConfigProfile distributedTlsConfigProfile
                    ) {

        // Takes both the identifier and the full profile object; the future yields no value
        // because the patch output type maps to Void.
        return new PatchInvocationImpl(distributedTlsConfigProfileId, distributedTlsConfigProfile
                                );
    }

    /**
     * The type Patch invocation.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Instantiates a new Patch invocation.
         *
         * @param distributedTlsConfigProfileId the distributed tls config profile id
         * @param distributedTlsConfigProfile the distributed tls config profile
         */
        private PatchInvocationImpl(final String distributedTlsConfigProfileId
                    , final DistributedTlsConfigProfile distributedTlsConfigProfile
                    ) {
            super();

            // Patch has the same six error types as the other operations but its own input and
            // output types from the definitions class.
            stubParameters = new StubParameters(
                       new MethodIdentifier(
                              ifaceId,
                              "patch"),
                       new MethodIdentifier(
                              ifaceId,
                               "patch$task"),
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__patchInput,
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__patchOutput,
                       new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
                      );

            // The builder is bound to the patch input type; both fields below must exist in that
            // struct.
            structBuilder = new StructValueBuilder(com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField(
                "distributed_tls_config_profile_id",
                distributedTlsConfigProfileId
            );
            // The profile object is added as a nested struct value, converted through the
            // converter given to the builder.
            structBuilder.addStructField(
                "distributed_tls_config_profile",
                distributedTlsConfigProfile
            );

        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.PatchInvocation
         * #invoke()
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config, as elsewhere.
            return this.invoke(null);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.PatchInvocation
         * #invoke(InvocationConfig invocationConfig)
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The Void type argument matches the empty patch output, so the future completes
            // without a value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles#update(String
     * distributedTlsConfigProfileId,
     * DistributedTlsConfigProfile distributedTlsConfigProfile)
     */
    @Override
    public UpdateInvocation update(
                    final String distributedTlsConfigProfileId
                    , final DistributedTlsConfigProfile distributedTlsConfigProfile
                    ) {

        // Same arguments as patch, but the future yields the profile returned by the server rather
        // than nothing.
        return new UpdateInvocationImpl(distributedTlsConfigProfileId, distributedTlsConfigProfile
                                       );
    }

    /**
     * The type Update invocation.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Instantiates a new Update invocation.
         *
         * @param distributedTlsConfigProfileId the distributed tls config profile id
         * @param distributedTlsConfigProfile the distributed tls config profile
         */
        private UpdateInvocationImpl(final String distributedTlsConfigProfileId
                    , final DistributedTlsConfigProfile distributedTlsConfigProfile
                    ) {
            super();

            // Differs from patch only in method names and in the update input and output types;
            // the output here is the profile struct.
            stubParameters = new StubParameters(
                       new MethodIdentifier(
                              ifaceId,
                              "update"),
                       new MethodIdentifier(
                              ifaceId,
                               "update$task"),
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__updateInput,
                       com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__updateOutput,
                       new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
                      );

            // Bound to the update input type; the identifier and profile fields below go into that
            // struct.
            structBuilder = new StructValueBuilder(com.vmware.nsx_policy.infra.DistributedTlsConfigProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField(
                "distributed_tls_config_profile_id",
                distributedTlsConfigProfileId
            );
            // Carries the full profile to send under the distributed_tls_config_profile field of
            // the update input.
            structBuilder.addStructField(
                "distributed_tls_config_profile",
                distributedTlsConfigProfile
            );

        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.UpdateInvocation
         * #invoke()
         */
        public CompletionStageFuture<DistributedTlsConfigProfile> invoke() {
            // Delegates with a null config.
            return this.invoke(null);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.nsx_policy.infra.DistributedTlsConfigProfiles.UpdateInvocation
         * #invoke(InvocationConfig invocationConfig)
         */
        public CompletionStageFuture<DistributedTlsConfigProfile> invoke(InvocationConfig invocationConfig) {
            // The type argument matches the update output type, so the future yields the profile
            // returned by the call.
            return new Invoker<DistributedTlsConfigProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The type Invoker.
     *
     * @param <T> the type parameter
     */
    private class Invoker<T> {
        /**
         * Invoker is shared by all five operations; it adds no state of its own beyond these two
         * references taken from the invocation.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Instantiates a new Invoker.
         *
         * @param stubParameters the stub parameters
         * @param structBuilder the struct builder
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Keeps the caller's objects as given, so the builder seen by the base class is the
            // same one the setters filled.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke completion stage future.
         *
         * @param invocationConfig the invocation config
         * @return the completion stage future
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The plain future that the callback completes, either with the decoded result or with
            // an error.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory ties the callback to res, so when the base class reports a result or
            // error, that outcome reaches the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Hands method id, arguments, types and error list to the base class; the call is
            // asynchronous, so this method returns as soon as the request is passed on, and the
            // future completes later.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps the same future, so its completion is what callers of invoke observe.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke task completion stage future.
         *
         * @param invocationConfig the invocation config
         * @return the completion stage future
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future for the task form holds a Task of T rather than T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task method's own output is a string, so the callback is typed on String; it
            // also receives the operation's real output type so the Task it makes can describe the
            // final result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                                                                                        res, stubParameters.getOutputType());
            // Uses the "$task" method identifier and declares StringType as the output, in place
            // of the operation's own output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps the task future the same way invoke wraps its plain future.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
