/*
 * Turns Java calls for deleting, reading, listing, patching and updating IPv6 DAD profiles into
 * asynchronous vAPI method calls. Each public method returns a new invocation object. Its
 * constructor fixes the method identifiers, the input and output struct types and the six error
 * types, and starts a StructValueBuilder with the required arguments. Optional setters add fields
 * to that same builder and return the invocation so calls can be chained. Calling invoke passes
 * the parameters and the builder to an Invoker, which calls the inherited invokeMethodAsync and
 * returns a future that a callback completes.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.Ipv6DadProfile;
import com.vmware.nsx_policy.model.Ipv6DadProfileListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Implements every Ipv6DadProfiles operation with the same pattern: one private invocation class
 * per operation, plus one shared Invoker for the actual call.
 */
public class Ipv6DadProfilesStub extends Stub implements Ipv6DadProfiles {
    /**
     * The InterfaceIdentifier given to the base class names the remote interface, and each
     * MethodIdentifier below is built from the inherited ifaceId plus an operation name.
     */
    public Ipv6DadProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.ipv6_dad_profiles"), config);
    }

    /**
     * Passes null for the TypeConverter, so the converter the builders read from
     * Ipv6DadProfilesStub.this.converter depends on what the base class stores for that argument.
     */
    public Ipv6DadProfilesStub(ApiProvider apiProvider,StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the request state; nothing is sent until invoke is called on the returned
     * object, so each delete call gives an independent request.
     */
    public DeleteInvocation delete(String dadProfileId) {
        return new DeleteInvocationImpl(dadProfileId);
    }

    /**
     * Holds one delete request: fixed call metadata in stubParameters and the argument struct in
     * structBuilder, which override can extend before invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String dadProfileId) {
            // Pairs the plain method id with its "$task" variant; invoke uses the plain id, while
            // Invoker.invokeTask would use the "$task" id with the same input type and throws
            // clause.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    Ipv6DadProfilesDefinitions.__deleteInput,
                    Ipv6DadProfilesDefinitions.__deleteOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() {
                                // Each error struct is wrapped in an anonymous TypeReference, so
                                // StructDefinitions is read only when resolve runs, not while this
                                // invocation is built; the six entries, invalidRequest through
                                // notFound, each come with an empty Integer array.
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            // The builder is typed by __deleteInput and converts values with the stub's converter;
            // the field names passed to addStructField are keys of that input struct.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__deleteInput, Ipv6DadProfilesStub.this.converter);
            // The required id is set in the constructor, so every delete request carries it even
            // when no optional setter is called.
            structBuilder.addStructField("dad_profile_id", dadProfileId);
        }

        /**
         * Adds the optional override flag to the shared builder and returns this; it affects only
         * invokes made after it is called.
         */
        public Ipv6DadProfiles.DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Passes null as the InvocationConfig, which leaves the configuration choice to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * Creates a new Invoker over the same stubParameters and structBuilder on each call, so
         * calling invoke again sends the builder's current fields again; delete yields Void.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Like delete, this returns a new invocation that holds only the required id.
     */
    public GetInvocation get(String dadProfileId) {
        return new GetInvocationImpl(dadProfileId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the same metadata layout as delete with the get ids and the __getInput and
         * __getOutput types; with no optional setters, the struct holds only dad_profile_id.
         */
        private GetInvocationImpl(String dadProfileId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    Ipv6DadProfilesDefinitions.__getInput,
                    Ipv6DadProfilesDefinitions.__getOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__getInput, Ipv6DadProfilesStub.this.converter);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
        }


        /**
         * Passes a null config, as delete's invoke does.
         */
        public CompletionStageFuture<Ipv6DadProfile> invoke() {
            return invoke(null);
        }
        /**
         * The future completes with an Ipv6DadProfile, matching the __getOutput type that Invoker
         * passes along.
         */
        public CompletionStageFuture<Ipv6DadProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Ipv6DadProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * list takes no required argument, so its invocation starts with an empty argument struct.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the same six error types as the other operations, registered under the list and
         * list$task ids.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    Ipv6DadProfilesDefinitions.__listInput,
                    Ipv6DadProfilesDefinitions.__listOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            // No field is added here; each of the six setters below adds at most one field, and
            // fields whose setter is never called are never added.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__listInput, Ipv6DadProfilesStub.this.converter);
        }

        /**
         * Each setter writes one named field and returns this, so options chain in any order
         * before invoke.
         */
        public Ipv6DadProfiles.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The Java name includeMarkForDeleteObjects maps to the struct key
         * include_mark_for_delete_objects; the keys use underscores, not camel case.
         */
        public Ipv6DadProfiles.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public Ipv6DadProfiles.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * page_size takes a Long, so a literal must be written as, for example, 50L.
         */
        public Ipv6DadProfiles.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Ipv6DadProfiles.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Ipv6DadProfiles.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        /**
         * Uses the default config by passing null.
         */
        public CompletionStageFuture<Ipv6DadProfileListResult> invoke() {
            return invoke(null);
        }
        /**
         * The future completes with an Ipv6DadProfileListResult rather than a single profile.
         */
        public CompletionStageFuture<Ipv6DadProfileListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Ipv6DadProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Both the id and the profile body are required and go into the struct when the invocation is
     * built.
     */
    public PatchInvocation patch(String dadProfileId,
                                 Ipv6DadProfile ipv6DadProfile) {
        return new PatchInvocationImpl(dadProfileId, ipv6DadProfile);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the same metadata layout as delete with the patch ids and the __patchInput and
         * __patchOutput types.
         */
        private PatchInvocationImpl(String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    Ipv6DadProfilesDefinitions.__patchInput,
                    Ipv6DadProfilesDefinitions.__patchOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__patchInput, Ipv6DadProfilesStub.this.converter);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
            // The profile object is stored under the ipv6_dad_profile key, and the builder
            // converts it against __patchInput.
            structBuilder.addStructField("ipv6_dad_profile", ipv6DadProfile);
        }

        /**
         * Sets the same optional override flag as delete, written into this request's own builder.
         */
        public Ipv6DadProfiles.PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * patch completes with Void, unlike update, which returns a profile.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but its invocation completes with an Ipv6DadProfile.
     */
    public UpdateInvocation update(String dadProfileId,
                                   Ipv6DadProfile ipv6DadProfile) {
        return new UpdateInvocationImpl(dadProfileId, ipv6DadProfile);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Builds the same struct as patch, but against __updateInput and __updateOutput and the
         * update method ids.
         */
        private UpdateInvocationImpl(String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    Ipv6DadProfilesDefinitions.__updateInput,
                    Ipv6DadProfilesDefinitions.__updateOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__updateInput, Ipv6DadProfilesStub.this.converter);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
            structBuilder.addStructField("ipv6_dad_profile", ipv6DadProfile);
        }

        /**
         * Like the other override setters, it must be called before invoke for the flag to be part
         * of the sent struct.
         */
        public Ipv6DadProfiles.UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Ipv6DadProfile> invoke() {
            return invoke(null);
        }
        /**
         * Completes with the Ipv6DadProfile described by __updateOutput.
         */
        public CompletionStageFuture<Ipv6DadProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Ipv6DadProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Makes the call shared by all five invocation classes; it keeps references to the
     * invocation's parameters and builder, not copies, so it sees every field added before invoke.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only stores the two references; no call is made until one of the invoke methods runs.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This raw future is the one the callback completes; callers receive it wrapped in a
            // CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture();
            // AsyncCallbackFactory ties the callback to res, which is how the result of
            // invokeMethodAsync reaches the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the input, output and throws-clause types taken from
            // stubParameters; the builder supplies the argument values.
            Ipv6DadProfilesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder,
                    invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once, wrapping res; the caller waits on or chains from this future for
            // the result.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id, which returns a String, and passes the
         * real output type to the task callback so the resulting Task is typed T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    this.stubParameters.getOutputType());
            // Declares StringType as the immediate output in place of stubParameters' output type,
            // matching the AsyncCallback<String> built above.
            Ipv6DadProfilesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder,
                    invocationConfig, this.stubParameters.getInputType(),
                    new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res the same way as invoke, but it completes with a Task<T> rather than T.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
