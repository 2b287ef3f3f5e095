/*
 * Client-side stub that turns calls on the distributed TLS bypass profile service into
 * asynchronous vAPI method invocations. Each of delete, get, list, patch and update returns a
 * fresh invocation object. Its constructor records the method identifiers, the input and output
 * types and the six standard error structs, then fills a struct builder with the path arguments.
 * Nothing is sent until invoke is called on that object. invoke hands the stored parameters to the
 * shared Invoker, which calls the inherited invokeMethodAsync and adapts the callback into a
 * CompletionStageFuture. List invocations also accept optional paging and sorting fields through
 * chained setters before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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
 * The implementation of
 * {@link com.vmware.nsx_policy.orgs.projects.infra.DistributedTlsBypassProfiles}
 * methods' call management.
 */
public class DistributedTlsBypassProfilesStub extends Stub implements DistributedTlsBypassProfiles{


    /**
     * Registers the service identifier with the base Stub. Every MethodIdentifier below is built
     * from the inherited ifaceId, and each invocation passes the inherited converter to its
     * StructValueBuilder, so all requests share this stub's provider and conversion rules.
     */
    public DistributedTlsBypassProfilesStub(ApiProvider apiProvider, TypeConverter converter,
            StubConfigurationBase config) {
        super(
            apiProvider, converter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.distributed_tls_bypass_profiles"),
            config);
    }

    /**
     * Convenience form without an explicit TypeConverter; null is forwarded to the main
     * constructor as is.
     */
    public DistributedTlsBypassProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Creates the request object only. Nothing is sent until invoke is called on it, and each
     * invoke call sends the same stored arguments again.
     */
    public DeleteInvocation delete(String orgId, String projectId, String distributedTlsBypassProfileId) {
        return new DeleteInvocationImpl(orgId, projectId, distributedTlsBypassProfileId);
    }

    /**
     * Carries one prepared delete request: the call metadata in stubParameters and the input
     * struct in structBuilder, both set once by the constructor and afterwards only read.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Runs once per delete call and stores the arguments in the builder here, so invoke needs
         * no further input.
         */
        private DeleteInvocationImpl(String orgId, String projectId, String distributedTlsBypassProfileId) {
            // Builds both method ids, with the plain one used by Invoker.invoke and the $task one
            // used by Invoker.invokeTask. It also records the delete input and output definitions
            // and the six error structs the call may report: invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                    ifaceId,
                    "delete"),
                    new MethodIdentifier(
                    ifaceId,
                    "delete$task"),
                    DistributedTlsBypassProfilesDefinitions.__deleteInput,
                    DistributedTlsBypassProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(
                        new TypeReference<StructType>() {

                            // Each error type sits behind a TypeReference, so the static
                            // definition is read only when resolve is called, not when the clause
                            // is assembled.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build());
            //Structure Builder for Inputs
            structBuilder = new StructValueBuilder(DistributedTlsBypassProfilesDefinitions.__deleteInput,
                    converter);
            // Add fields to the structure
            structBuilder.addStructField("org_id",
                    orgId);
            // Field names must match those in __deleteInput. org_id, project_id and
            // distributed_tls_bypass_profile_id together name the profile the call targets.
            structBuilder.addStructField("project_id",
                    projectId);
            structBuilder.addStructField("distributed_tls_bypass_profile_id",
                    distributedTlsBypassProfileId);
        }

        /**
         * Same as invoke(null), passing no per-call InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke( null );
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker per call shares this object's parameters and builder. With Void as T
            // the future completes without a value, so callers learn only success or failure.
            Invoker<Void> result =  new Invoker<Void>(stubParameters, structBuilder);

            return result.invoke( invocationConfig );
        }
    }

    /**
     * Same pattern as delete with the same three identifiers, but the future resolves to a
     * DistributedTlsBypassProfile.
     */
    public GetInvocation get(String orgId, String projectId, String distributedTlsBypassProfileId) {
        return new GetInvocationImpl(orgId, projectId, distributedTlsBypassProfileId);
    }

    /**
     * Same shape as DeleteInvocationImpl; only the method names, definitions and result type
     * differ.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Differs from delete only in the get method ids and the __getInput and __getOutput
         * definitions; the input fields are identical.
         */
        private GetInvocationImpl(String orgId, String projectId, String distributedTlsBypassProfileId) {
            // The get throws clause repeats delete's six errors in the same order, so error
            // handling is uniform across the stub.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                    ifaceId,
                    "get"),
                    new MethodIdentifier(
                    ifaceId,
                    "get$task"),
                    DistributedTlsBypassProfilesDefinitions.__getInput,
                    DistributedTlsBypassProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build());
            //Structure Builder for Inputs
            structBuilder = new StructValueBuilder(DistributedTlsBypassProfilesDefinitions.__getInput,
                    converter);
            // Add fields to the structure
            structBuilder.addStructField("org_id",
                    orgId);
            structBuilder.addStructField("project_id",
                    projectId);
            structBuilder.addStructField("distributed_tls_bypass_profile_id",
                    distributedTlsBypassProfileId);
        }

        /**
         * Both invoke forms return the same kind of future; the no-argument form simply omits the
         * config.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedTlsBypassProfile> invoke() {
            return invoke( null );
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedTlsBypassProfile> invoke(
                InvocationConfig invocationConfig) {
            // T is the model type, so the future is typed to DistributedTlsBypassProfile to match
            // the GetInvocation contract.
            Invoker<com.vmware.nsx_policy.model.DistributedTlsBypassProfile> result =  new Invoker<com.vmware.nsx_policy.model.DistributedTlsBypassProfile>(stubParameters, structBuilder);

            return result.invoke( invocationConfig );
        }
    }

    /**
     * Needs only org and project and takes no profile id, because it returns a list result; every
     * further list input is optional.
     */
    public ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Unlike the other invocation classes, this one stays mutable after construction through its
     * setters, and each setter changes the builder that invoke later sends.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Starts the builder with just the two required fields. The chained setters below add the
         * optional ones to this same builder, so settings made before invoke become part of the
         * request.
         */
        private ListInvocationImpl(String orgId, String projectId) {
            // Same six errors as the other operations, with list-specific method ids and
            // definitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                    ifaceId,
                    "list"),
                    new MethodIdentifier(
                    ifaceId,
                    "list$task"),
                    DistributedTlsBypassProfilesDefinitions.__listInput,
                    DistributedTlsBypassProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build());
            //Structure Builder for Inputs
            structBuilder = new StructValueBuilder(DistributedTlsBypassProfilesDefinitions.__listInput,
                    converter);
            // Add fields to the structure
            structBuilder.addStructField("org_id",
                    orgId);
            // Only these two fields are required for list; if no setter is called, the remaining
            // list inputs stay absent from the builder.
            structBuilder.addStructField("project_id",
                    projectId);
        }

        /**
         * Every setter writes one optional field into the shared builder and returns this,
         * allowing chains such as list(org, proj).pageSize(50L).sortBy(field).invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor",
                    cursor);
            // Returning this rather than a new object means the whole chain edits one request.
            return this;
        }

        /**
         * Boxed Boolean and Long parameters accept null, which is passed straight to
         * addStructField.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects",
                    includeMarkForDeleteObjects);
            return this;
        }

        /**
         * includedFields is a single String and is passed through unchanged.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields",
                    includedFields);
            return this;
        }

        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size",
                    pageSize);
            return this;
        }

        /**
         * sortAscending and sortBy are independent fields, and nothing here requires setting one
         * with the other.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",
                    sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by",
                    sortBy);
            return this;
        }

        /**
         * Each invoke builds a fresh Invoker, so options already set stay on this object and are
         * sent again by any later invoke.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedTlsBypassProfileListResult> invoke() {
            return invoke( null );
        }

        /**
         * The result type is the list result model rather than a single profile.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedTlsBypassProfileListResult> invoke(
                InvocationConfig invocationConfig) {
            Invoker<com.vmware.nsx_policy.model.DistributedTlsBypassProfileListResult> result =  new Invoker<com.vmware.nsx_policy.model.DistributedTlsBypassProfileListResult>(stubParameters, structBuilder);

            return result.invoke( invocationConfig );
        }
    }

    /**
     * Patch takes the full profile body besides the three identifiers, and its future carries no
     * value.
     */
    public PatchInvocation patch(String orgId, String projectId, String distributedTlsBypassProfileId, com.vmware.nsx_policy.model.DistributedTlsBypassProfile distributedTlsBypassProfile) {
        return new PatchInvocationImpl(orgId, projectId, distributedTlsBypassProfileId, distributedTlsBypassProfile);
    }

    /**
     * Holds one patch request. Like delete, it is fixed after construction and has no optional
     * setters.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same error list and identifiers as delete, plus the profile model object as a fourth
         * input field.
         */
        private PatchInvocationImpl(String orgId, String projectId, String distributedTlsBypassProfileId, com.vmware.nsx_policy.model.DistributedTlsBypassProfile distributedTlsBypassProfile) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                    ifaceId,
                    "patch"),
                    new MethodIdentifier(
                    ifaceId,
                    "patch$task"),
                    DistributedTlsBypassProfilesDefinitions.__patchInput,
                    DistributedTlsBypassProfilesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build());
            //Structure Builder for Inputs
            structBuilder = new StructValueBuilder(DistributedTlsBypassProfilesDefinitions.__patchInput,
                    converter);
            // Add fields to the structure
            structBuilder.addStructField("org_id",
                    orgId);
            structBuilder.addStructField("project_id",
                    projectId);
            structBuilder.addStructField("distributed_tls_bypass_profile_id",
                    distributedTlsBypassProfileId);
            // The profile is stored under distributed_tls_bypass_profile, the name __patchInput
            // must declare. The stub's converter is the one handed to this builder for turning it
            // into a struct value.
            structBuilder.addStructField("distributed_tls_bypass_profile",
                    distributedTlsBypassProfile);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke( null );
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // Void output: the future completes empty on success, as with delete.
            Invoker<Void> result =  new Invoker<Void>(stubParameters, structBuilder);

            return result.invoke( invocationConfig );
        }
    }

    /**
     * Takes the same four arguments as patch, but its output definition is a profile, so the
     * future yields a DistributedTlsBypassProfile instead of completing empty.
     */
    public UpdateInvocation update(String orgId, String projectId, String distributedTlsBypassProfileId, com.vmware.nsx_policy.model.DistributedTlsBypassProfile distributedTlsBypassProfile) {
        return new UpdateInvocationImpl(orgId, projectId, distributedTlsBypassProfileId, distributedTlsBypassProfile);
    }

    /**
     * Holds one update request, fixed after construction like patch.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses the update method ids and the __updateInput and __updateOutput definitions; apart
         * from these, the request is assembled exactly like patch.
         */
        private UpdateInvocationImpl(String orgId, String projectId, String distributedTlsBypassProfileId, com.vmware.nsx_policy.model.DistributedTlsBypassProfile distributedTlsBypassProfile) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                    ifaceId,
                    "update"),
                    new MethodIdentifier(
                    ifaceId,
                    "update$task"),
                    DistributedTlsBypassProfilesDefinitions.__updateInput,
                    DistributedTlsBypassProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build());
            //Structure Builder for Inputs
            structBuilder = new StructValueBuilder(DistributedTlsBypassProfilesDefinitions.__updateInput,
                    converter);
            // Add fields to the structure
            structBuilder.addStructField("org_id",
                    orgId);
            structBuilder.addStructField("project_id",
                    projectId);
            structBuilder.addStructField("distributed_tls_bypass_profile_id",
                    distributedTlsBypassProfileId);
            structBuilder.addStructField("distributed_tls_bypass_profile",
                    distributedTlsBypassProfile);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedTlsBypassProfile> invoke() {
            // No per-call config, as in every other operation's no-argument invoke.
            return invoke( null );
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedTlsBypassProfile> invoke(
                InvocationConfig invocationConfig) {
            // Typed to the profile model, matching the return type declared by UpdateInvocation.
            Invoker<com.vmware.nsx_policy.model.DistributedTlsBypassProfile> result =  new Invoker<com.vmware.nsx_policy.model.DistributedTlsBypassProfile>(stubParameters, structBuilder);

            return result.invoke( invocationConfig );
        }
    }

    /**
     * Common sending logic for all five invocation classes. It keeps only references to the
     * caller's parameters and builder and adds no state of its own.
     */
    private class Invoker<T> {
        /**
         * Both fields are set only in the constructor and read by invoke and invokeTask.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only code in this stub can create an Invoker, since the class is private.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from getCallback completes res when invokeMethodAsync reports a result
            // or an error, which is what lets the returned future finish.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the operation's declared output type, unlike
            // invokeTask.
            invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder, invocationConfig, this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps res so the caller gets a CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new CompletionStageFuture<T >(res);
        }

        /**
         * Calls the $task method id, whose immediate output is declared as a StringType.
         * getTaskCallback receives the operation's real output type so the resulting Task<T> can
         * describe the eventual result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future's value is a Task<T> rather than T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed for a String, matching the StringType given as the output type
            // below.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder, invocationConfig, this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // As with invoke, this future completes only when the callback fires.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
