/*
 * Client-side binding for a remote profiles service scoped by organization and project, offering
 * delete, get, list, patch and update calls. Each public method only captures its arguments into a
 * per-call invocation object, and nothing is sent until that object's invoke is called. Each
 * invocation object pairs a StubParameters record with a StructValueBuilder holding the named
 * input fields. The StubParameters record holds the method identifiers, the input and output
 * struct types and the six error types. invoke hands both to a fresh Invoker, which starts an
 * asynchronous call through the inherited invokeMethodAsync and returns a CompletionStageFuture
 * wrapping the pending result.
 */
package com.vmware.nsx_policy.orgs.projects.infra.settings.firewall.security.intrusion_services;

import com.vmware.nsx_policy.model.IdsProfile;
import com.vmware.nsx_policy.model.IdsProfileListResult;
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
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Implements Profiles by building invocation objects. The converter and ifaceId used by the inner
 * classes are not declared in this class and are reached through the Stub superclass that the
 * constructors set up.
 */
public class ProfilesStub extends Stub implements Profiles {

    /**
     * Forwards to the three-argument constructor with null for the TypeConverter; what that null
     * leads to is decided by the Stub constructor.
     */
    public ProfilesStub(ApiProvider provider,
                                            StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Use this form to supply an explicit TypeConverter, which the superclass keeps for converting
     * values in and out of the wire structs.
     */
    public ProfilesStub(ApiProvider provider,
                                            TypeConverter typeConverter,
                                            StubConfigurationBase config) {
        // Registers one fixed service name with the superclass, together with the provider,
        // converter and configuration. Every method identifier below is formed from ifaceId plus
        // an operation name such as "delete" or "get$task".
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.settings.firewall.security.intrusion_services.profiles"), config);
    }

    /**
     * Only builds the invocation; no request is made here. The returned object can be invoked more
     * than once, and each invoke sends the same three ids.
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String profileId) {
        return new DeleteInvocationImpl(orgId, projectId, profileId);
    }

    /**
     * Captures the three ids for a single-profile read; the future returned by invoke is typed as
     * IdsProfile.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String profileId) {
        return new GetInvocationImpl(orgId, projectId, profileId);
    }

    /**
     * Takes only the two scoping ids. Optional query fields are added afterwards through the
     * chained setters of ListInvocation before invoke is called.
     */
    @Override
    public ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Patch and update take the same four arguments and send the same input fields. They differ
     * only in the method name sent and in the result type: Void for patch, IdsProfile for update.
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String profileId, IdsProfile idsProfile) {
        return new PatchInvocationImpl(orgId, projectId, profileId, idsProfile);
    }

    /**
     * Builds the update invocation; see UpdateInvocationImpl for how the profile body is packed.
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String profileId, IdsProfile idsProfile) {
        return new UpdateInvocationImpl(orgId, projectId, profileId, idsProfile);
    }

    /**
     * Holds one delete call's arguments. Both fields are set once in the constructor and then read
     * by every invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Collects the named input fields against the delete input struct type; Invoker passes it
         * unchanged to invokeMethodAsync.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, input and output types, and error list that Invoker reads when
         * sending.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String orgId, String projectId, String profileId) {
            // The plain method id is used by Invoker.invoke, while the id with the "$task" suffix
            // is read only by Invoker.invokeTask. Both ids share the input type, output type and
            // error list given here.
            this.stubParameters = new StubParameters(
                    // Method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    // Task method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    ProfilesDefinitions.__deleteInput,
                    ProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each error type is wrapped in a TypeReference, so the
                                // StructDefinitions field is read only when resolve is called, not
                                // while the stub is built. The same six errors, in the same order,
                                // are registered for all five operations.
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()


            );
            // The builder is tied to the delete input struct type, and the keys added next are
            // field names of that struct, so renaming a key here would no longer match that type.
            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__deleteInput, converter);
            // Path ids are added in the same order for every single-profile operation: org_id,
            // project_id, then profile_id.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("profile_id", profileId);
        }

        /**
         * Passes a null InvocationConfig, so the call goes out without any per-call settings of
         * its own.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call but shares this object's builder and parameters, so
         * repeated calls send the fields as they stand at that moment.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return (new Invoker(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Same shape as delete, but sent under the get identifiers with the result typed as
     * IdsProfile.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The six errors registered here match the other operations. A missing profile is expected
         * to come back as the notFound error rather than as a null result.
         */
        private GetInvocationImpl(String orgId, String projectId, String profileId) {
            this.stubParameters = new StubParameters(
                    // Method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    // Task method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    ProfilesDefinitions.__getInput,
                    ProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()


            );
            // Typed by the get input struct; the three id fields follow the same keys as delete.
            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("profile_id", profileId);
        }

        /**
         * Null config form; see invoke(InvocationConfig) for how the future is produced.
         */
        public CompletionStageFuture<IdsProfile> invoke() {
            return invoke(null);
        }

        /**
         * Returns at once with a future of IdsProfile; the profile itself arrives only when the
         * asynchronous call completes.
         */
        public CompletionStageFuture<IdsProfile> invoke(InvocationConfig config) {
            return (new Invoker(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Unlike the other invocations, this one keeps changing after construction. The setters below
     * add optional fields to the same builder before invoke is called.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Needs no profile id, since it addresses the whole collection within one organization and
         * project.
         */
        private ListInvocationImpl(String orgId, String projectId) {
            this.stubParameters = new StubParameters(
                    // Method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    // Task method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    ProfilesDefinitions.__listInput,
                    ProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()


            );
            // Only org_id and project_id are added here. Each optional field is added to the
            // builder only when its setter below is called.
            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Adds the cursor field and returns this same object so calls can be chained, for example
         * list(o, p).pageSize(50L).cursor(c).invoke(). The value is handed to the builder as
         * given.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Boxed Boolean passed through unchanged; no default is applied on this side when it is
         * never set.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Adds the included_fields value as one plain string, with no splitting or checking done
         * here.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * pageSize is a boxed Long handed straight to the builder, and no range check is made
         * here.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * sortAscending and sortBy are separate fields, so setting one does not set the other.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Adds the sort_by field name exactly as given. Like every setter here, it writes to the
         * builder that later invokes will send.
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Null config form; setters called before this are already in the builder and are sent.
         */
        public CompletionStageFuture<IdsProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Setters called after this invoke change the shared builder, so they affect only later
         * invokes.
         */
        public CompletionStageFuture<IdsProfileListResult> invoke(InvocationConfig config) {
            return (new Invoker(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Holds one patch call. Its result type is Void, so a completed future signals success without
     * carrying a value.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Registers the same six errors as the other operations, under the patch method
         * identifiers.
         */
        private PatchInvocationImpl(String orgId, String projectId, String profileId, IdsProfile idsProfile) {
            this.stubParameters = new StubParameters(
                    // Method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                    // Task method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                    ProfilesDefinitions.__patchInput,
                    ProfilesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()


            );
            // Typed by the patch input struct, which carries the profile body alongside the path
            // ids.
            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("profile_id", profileId);
            // The IdsProfile body is added as a single structured field named ids_profile, next to
            // the three path ids.
            this.structBuilder.addStructField("ids_profile", idsProfile);
        }

        /**
         * Null config form of the patch call.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return (new Invoker(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Same inputs as patch, but sent under the update identifiers with the result typed as
     * IdsProfile instead of Void.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Argument order matches patch, so the two invocations fill the builder identically apart
         * from the input struct type.
         */
        private UpdateInvocationImpl(String orgId, String projectId, String profileId, IdsProfile idsProfile) {
            this.stubParameters = new StubParameters(
                    // Method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    // Task method identifier
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    ProfilesDefinitions.__updateInput,
                    ProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                            .build()


            );
            // Typed by the update input struct; the keys match those used for patch.
            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("profile_id", profileId);
            this.structBuilder.addStructField("ids_profile", idsProfile);
        }

        /**
         * Null config form; the future resolves to the IdsProfile returned by the service.
         */
        public CompletionStageFuture<IdsProfile> invoke() {
            return invoke(null);
        }

        /**
         * Delegates to a fresh Invoker sharing this object's builder, like every other invocation
         * here.
         */
        public CompletionStageFuture<IdsProfile> invoke(InvocationConfig config) {
            return (new Invoker(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Carries one call's parameters and builder into the inherited asynchronous invocation. T is
     * the result type that the caller's future is typed with.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; nothing is copied, so the builder here is the same object the
         * invocation holds.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Bridges the callback-based invokeMethodAsync to a future. The callback is made around
         * result, the request is started, and the wrapper is returned without waiting.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // This future is the single link between the callback and the caller. The callback
            // completes it, and the wrapper returned below exposes it.
            CompletableFuture<T> result = new CompletableFuture<T>();
            // AsyncCallbackFactory builds the callback around result, so outcomes reported to the
            // callback reach the caller through this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            // Sends under the plain method id, passing along the declared input, output and error
            // types for building the request and reading the reply.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps result so callers get the CompletionStageFuture type declared by the
            // invocation interfaces.
            return new CompletionStageFuture<T>(result);
        }

        /**
         * Task variant. The call goes to the "$task" method id, and the operation's output type is
         * given to getTaskCallback for building the Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> result = new CompletableFuture<Task<T>>();
            // The callback receives a String, while the real output type is handed to the factory
            // alongside the future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(result, stubParameters.getOutputType());
            // new StringType() takes the place of the operation's output type here because the
            // direct reply of the task method is read as a string, matching the String callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // As with invoke, the wrapper is returned before the reply arrives.
            return new CompletionStageFuture<Task<T>>(result);
        }
    }
}
