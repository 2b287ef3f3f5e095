/*
 * Turns calls on the DistributedTlsConfigProfiles interface into asynchronous vAPI requests to the
 * distributed_tls_config_profiles service. Each operation method (delete, get, list, patch,
 * update) returns a new invocation object. Its constructor records the method identifiers, the
 * input and output definitions and six standard error types, and loads the path arguments into a
 * StructValueBuilder. The list invocation also lets callers add optional query fields through
 * chained setters. Nothing is sent until invoke is called, which passes the stored parameters and
 * builder to the shared Invoker; that makes the call through the inherited invokeMethodAsync and
 * returns a CompletionStageFuture tied to a callback.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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
 * The ifaceId and converter fields and the invokeMethodAsync call used below are inherited from
 * Stub, not declared here. The five inner invocation classes repeat one structure and differ only
 * in method name, definitions and input fields.
 */
public class DistributedTlsConfigProfilesStub extends Stub implements DistributedTlsConfigProfiles {
    public DistributedTlsConfigProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This literal equals _VAPI_SERVICE_ID in DistributedTlsConfigProfilesTypes but is written
        // out separately, so renaming the service means changing both strings.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.distributed_tls_config_profiles"),
                config);
    }

    /**
     * Convenience constructor for callers with no TypeConverter: it passes null for that argument
     * and leaves its handling to the Stub superclass.
     */
    public DistributedTlsConfigProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    // Implementation of delete

    @Override
    public DistributedTlsConfigProfiles.DeleteInvocation delete(
            String orgId, 
            String projectId, 
            String distributedTlsConfigProfileId) {
        // A fresh invocation is built on each call, so arguments from one call never leak into
        // another; no request is sent until invoke is called on the returned object.
        return new DeleteInvocationImpl(
                orgId, 
                projectId, 
                distributedTlsConfigProfileId);
    }

    /**
     * Captures one delete request: the call description and its input struct are fixed at
     * construction and reused by every later invoke on this object.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Set once in the constructor; bundles the plain and $task method identifiers, the input
         * and output definitions and the throws clause that Invoker reads.
         */
        private StubParameters stubParameters;
        /**
         * The same builder instance goes to every Invoker this object creates, so a second invoke
         * sends the same three identifiers again.
         */
        private StructValueBuilder structBuilder;

        /**
         * The call description is built first and the input struct second; both use the input
         * definition __deleteInput, so the field names added below must exist in that definition.
         */
        private DeleteInvocationImpl(
                String orgId, 
                String projectId, 
                String distributedTlsConfigProfileId) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ifaceId,
                            "delete"),
                    new MethodIdentifier(
                            ifaceId,
                            "delete$task"),
                    DistributedTlsConfigProfilesDefinitions.__deleteInput,
                    DistributedTlsConfigProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // Wrapping each error struct in a TypeReference puts off reading
                                // StructDefinitions until resolve is called, not when the throws
                                // clause is built.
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
                                // Six error types are listed, and all five operations in this
                                // class list the same six in the same order.
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build());
            // Initialize method input
            this.structBuilder = new StructValueBuilder(DistributedTlsConfigProfilesDefinitions.__deleteInput, DistributedTlsConfigProfilesStub.this.converter);
            // The string keys are the snake_case field names of the input definition, not the Java
            // parameter names; a misspelt key would not match any field of __deleteInput.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("distributed_tls_config_profile_id", distributedTlsConfigProfileId);
        }

        /**
         * Delete the specified distributed tls config profile
         * <p>
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest Invalid request
         * @throws com.vmware.vapi.std.errors.TimedOut Timed out
         * @throws com.vmware.vapi.std.errors.Unauthorized Unauthorized
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service unavailable
         * @throws com.vmware.vapi.std.errors.InternalServerError Internal server error
         * @throws com.vmware.vapi.std.errors.NotFound Not found
         * @return Void
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // The no-argument form simply supplies null, so no per-call InvocationConfig reaches
            // the Invoker.
            return invoke(null);
        }

        /**
         * @param invocationConfig an object with configuration parameters for this invocation
         * @return Void
         * @see #invoke()
         */        
        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is made per call, and Invoker.invoke sends to the plain "delete"
            // method identifier; the Void type argument matches the operation returning no body.
            return new Invoker<Void>(this.stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
        

    // Implementation of get

    @Override
    public DistributedTlsConfigProfiles.GetInvocation get(
            String orgId, 
            String projectId, 
            String distributedTlsConfigProfileId) {
        return new GetInvocationImpl(
                orgId, 
                projectId, 
                distributedTlsConfigProfileId);
    }

    /**
     * Built like the delete invocation with the same three path fields, but its definitions are
     * __getInput and __getOutput, and its result type is a DistributedTlsConfigProfile.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String orgId, 
                String projectId, 
                String distributedTlsConfigProfileId) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ifaceId,
                            "get"),
                    new MethodIdentifier(
                            ifaceId,
                            "get$task"),
                    DistributedTlsConfigProfilesDefinitions.__getInput,
                    DistributedTlsConfigProfilesDefinitions.__getOutput,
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
                        .build());
            // Initialize method input
            this.structBuilder = new StructValueBuilder(DistributedTlsConfigProfilesDefinitions.__getInput, DistributedTlsConfigProfilesStub.this.converter);
            // Organisation, project and profile identifier together select one profile; get,
            // delete, patch and update all send this same trio.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("distributed_tls_config_profile_id", distributedTlsConfigProfileId);
        }

        /**
         * Get the specified distributed tls config profile
         * <p>
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest Invalid request
         * @throws com.vmware.vapi.std.errors.TimedOut Timed out
         * @throws com.vmware.vapi.std.errors.Unauthorized Unauthorized
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service unavailable
         * @throws com.vmware.vapi.std.errors.InternalServerError Internal server error
         * @throws com.vmware.vapi.std.errors.NotFound Not found
         * @return com.vmware.nsx_policy.model.DistributedTlsConfigProfile
         */
        @Override
        public CompletionStageFuture<DistributedTlsConfigProfile> invoke() {
            return invoke(null);
        }

        /**
         * @param invocationConfig an object with configuration parameters for this invocation
         * @return com.vmware.nsx_policy.model.DistributedTlsConfigProfile
         * @see #invoke()
         */        
        public CompletionStageFuture<DistributedTlsConfigProfile> invoke(
                InvocationConfig invocationConfig) {
            // Java generics do not link this type argument to the output definition in
            // stubParameters, so the two must be kept in agreement by hand.
            return new Invoker<DistributedTlsConfigProfile>(this.stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
        

    // Implementation of list

    @Override
    public DistributedTlsConfigProfiles.ListInvocation list(
            String orgId, 
            String projectId) {
        // Only the two scoping identifiers are required here; the query options are set later on
        // the returned object.
        return new ListInvocationImpl(
                orgId, 
                projectId);
    }

    /**
     * Unlike the other invocations, this one is changed after construction: each setter adds one
     * more field to structBuilder and returns this, so calls can be chained before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only org_id and project_id are added here; the six optional fields appear in the input
         * struct only if their setters are called.
         */
        private ListInvocationImpl(
                String orgId, 
                String projectId) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ifaceId,
                            "list"),
                    new MethodIdentifier(
                            ifaceId,
                            "list$task"),
                    DistributedTlsConfigProfilesDefinitions.__listInput,
                    DistributedTlsConfigProfilesDefinitions.__listOutput,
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
                        .build());
            // Initialize method input
            this.structBuilder = new StructValueBuilder(DistributedTlsConfigProfilesDefinitions.__listInput, DistributedTlsConfigProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Paging cursor
         * <p>
         * 
         * Type: string
         *
         * @param cursor Opaque cursor to be used for getting next page of records
         * @return this {@link ListInvocation} instance
         */        
        @Override
        public ListInvocation cursor(String cursor) {
            // Pass the cursor value returned with a previous page to continue from where that page
            // ended.
            this.structBuilder.addStructField("cursor",
                    cursor);
            return this;
        }

        /**
         * Include objects marked for deletion
         * <p>
         * 
         * Type: boolean
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in result set
         * @return this {@link ListInvocation} instance
         */        
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Each setter writes straight into the shared builder, so a value set after one invoke
            // affects only the invokes that follow.
            this.structBuilder.addStructField("include_mark_for_delete_objects",
                    includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Comma separated list of fields that should be included in query result
         * <p>
         * 
         * Type: string
         *
         * @param includedFields Comma separated list of fields that should be included in query result
         * @return this {@link ListInvocation} instance
         */        
        @Override
        public ListInvocation includedFields(String includedFields) {
            // The value is sent as a single string; splitting on commas is left to the service.
            this.structBuilder.addStructField("included_fields",
                    includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page
         * <p>
         * 
         * Type: integer
         *
         * @param pageSize Maximum number of results to return in this page
         * @return this {@link ListInvocation} instance
         */        
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // Example: list("o", "p").pageSize(50L).invoke() sends org_id "o", project_id "p" and
            // page_size 50, with the other four options left unset.
            this.structBuilder.addStructField("page_size",
                    pageSize);
            return this;
        }

        /**
         * Boolean flag to indicate ascending or descending order
         * <p>
         * 
         * Type: boolean
         *
         * @param sortAscending Boolean flag to indicate ascending or descending order
         * @return this {@link ListInvocation} instance
         */        
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Usually combined with sortBy; this setter does not check whether sortBy has been
            // set.
            this.structBuilder.addStructField("sort_ascending",
                    sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted
         * <p>
         * 
         * Type: string
         *
         * @param sortBy Field by which records are sorted
         * @return this {@link ListInvocation} instance
         */        
        @Override
        public ListInvocation sortBy(String sortBy) {
            // The field name is passed through as given; nothing here checks that it names a real
            // field.
            this.structBuilder.addStructField("sort_by",
                    sortBy);
            return this;
        }
        /**
         * Get paginated list of distributed tls config profiles
         * <p>
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest Invalid request
         * @throws com.vmware.vapi.std.errors.TimedOut Timed out
         * @throws com.vmware.vapi.std.errors.Unauthorized Unauthorized
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service unavailable
         * @throws com.vmware.vapi.std.errors.InternalServerError Internal server error
         * @throws com.vmware.vapi.std.errors.NotFound Not found
         * @return com.vmware.nsx_policy.model.DistributedTlsConfigProfileListResult
         */
        @Override
        public CompletionStageFuture<DistributedTlsConfigProfileListResult> invoke() {
            // Uses whatever optional fields have been added by the time invoke runs.
            return invoke(null);
        }

        /**
         * @param invocationConfig an object with configuration parameters for this invocation
         * @return com.vmware.nsx_policy.model.DistributedTlsConfigProfileListResult
         * @see #invoke()
         */        
        public CompletionStageFuture<DistributedTlsConfigProfileListResult> invoke(
                InvocationConfig invocationConfig) {
            // The result type is DistributedTlsConfigProfileListResult, one page of profiles
            // rather than a single profile.
            return new Invoker<DistributedTlsConfigProfileListResult>(this.stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
        

    // Implementation of patch

    @Override
    public DistributedTlsConfigProfiles.PatchInvocation patch(
            String orgId, 
            String projectId, 
            String distributedTlsConfigProfileId, 
            DistributedTlsConfigProfile distributedTlsConfigProfile) {
        // The profile object is passed along as given; it is stored in the input struct when the
        // invocation is constructed.
        return new PatchInvocationImpl(
                orgId, 
                projectId, 
                distributedTlsConfigProfileId, 
                distributedTlsConfigProfile);
    }

    /**
     * Takes the same four inputs as the update invocation but uses the patch definitions and
     * yields Void instead of the profile.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
                String orgId, 
                String projectId, 
                String distributedTlsConfigProfileId, 
                DistributedTlsConfigProfile distributedTlsConfigProfile) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ifaceId,
                            "patch"),
                    new MethodIdentifier(
                            ifaceId,
                            "patch$task"),
                    DistributedTlsConfigProfilesDefinitions.__patchInput,
                    DistributedTlsConfigProfilesDefinitions.__patchOutput,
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
                        .build());
            // Initialize method input
            this.structBuilder = new StructValueBuilder(DistributedTlsConfigProfilesDefinitions.__patchInput, DistributedTlsConfigProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("distributed_tls_config_profile_id", distributedTlsConfigProfileId);
            // The request body goes in as one struct field next to the three path identifiers, so
            // the input definition carries both path and body.
            this.structBuilder.addStructField("distributed_tls_config_profile", distributedTlsConfigProfile);
        }

        /**
         * Patch the specified distributed tls config profile
         * <p>
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest Invalid request
         * @throws com.vmware.vapi.std.errors.TimedOut Timed out
         * @throws com.vmware.vapi.std.errors.Unauthorized Unauthorized
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service unavailable
         * @throws com.vmware.vapi.std.errors.InternalServerError Internal server error
         * @throws com.vmware.vapi.std.errors.NotFound Not found
         * @return Void
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * @param invocationConfig an object with configuration parameters for this invocation
         * @return Void
         * @see #invoke()
         */        
        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // Void result: patch returns nothing, while update, built the same way, returns the
            // stored profile.
            return new Invoker<Void>(this.stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
        

    // Implementation of update

    @Override
    public DistributedTlsConfigProfiles.UpdateInvocation update(
            String orgId, 
            String projectId, 
            String distributedTlsConfigProfileId, 
            DistributedTlsConfigProfile distributedTlsConfigProfile) {
        // Same arguments as patch; only the invocation type and the definitions it uses differ.
        return new UpdateInvocationImpl(
                orgId, 
                projectId, 
                distributedTlsConfigProfileId, 
                distributedTlsConfigProfile);
    }

    /**
     * Mirrors the patch invocation field for field, but its output definition is __updateOutput
     * and its result is a DistributedTlsConfigProfile.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                String orgId, 
                String projectId, 
                String distributedTlsConfigProfileId, 
                DistributedTlsConfigProfile distributedTlsConfigProfile) {
            // Initialize stub parameters
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ifaceId,
                            "update"),
                    new MethodIdentifier(
                            ifaceId,
                            "update$task"),
                    DistributedTlsConfigProfilesDefinitions.__updateInput,
                    DistributedTlsConfigProfilesDefinitions.__updateOutput,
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
                        .build());
            // Initialize method input
            this.structBuilder = new StructValueBuilder(DistributedTlsConfigProfilesDefinitions.__updateInput, DistributedTlsConfigProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("distributed_tls_config_profile_id", distributedTlsConfigProfileId);
            // The full profile is sent under the same field name that patch uses.
            this.structBuilder.addStructField("distributed_tls_config_profile", distributedTlsConfigProfile);
        }

        /**
         * Update the specified distributed tls config profile
         * <p>
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest Invalid request
         * @throws com.vmware.vapi.std.errors.TimedOut Timed out
         * @throws com.vmware.vapi.std.errors.Unauthorized Unauthorized
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service unavailable
         * @throws com.vmware.vapi.std.errors.InternalServerError Internal server error
         * @throws com.vmware.vapi.std.errors.NotFound Not found
         * @return com.vmware.nsx_policy.model.DistributedTlsConfigProfile
         */
        @Override
        public CompletionStageFuture<DistributedTlsConfigProfile> invoke() {
            return invoke(null);
        }

        /**
         * @param invocationConfig an object with configuration parameters for this invocation
         * @return com.vmware.nsx_policy.model.DistributedTlsConfigProfile
         * @see #invoke()
         */        
        public CompletionStageFuture<DistributedTlsConfigProfile> invoke(
                InvocationConfig invocationConfig) {
            // Same Invoker path as get, with the same DistributedTlsConfigProfile result type.
            return new Invoker<DistributedTlsConfigProfile>(this.stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
        

    /**
     * Shared by all five invocation classes: it holds no state beyond the two references it is
     * given and turns them into one asynchronous call per invoke.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        /**
         * Stores the caller's references, not copies, so the Invoker sees the invocation's builder
         * exactly as it stands when invoke is called.
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a fresh CompletableFuture per call, so concurrent invokes of the same invocation
         * each get their own result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res; the result or error reported back through it is
            // what the returned future will carry.
            AsyncCallback<T> asyncCallback = 
                AsyncCallbackFactory.<T>getCallback(
                    res);
            // Uses the plain method identifier together with the stored input and output
            // definitions and the throws clause built in the invocation constructor.
            invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The future is handed back as soon as invokeMethodAsync returns; its value comes
            // later through the callback.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Same flow as invoke, but uses the $task method identifier and yields a Task wrapping the
         * eventual result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String, while the real output definition is handed to
            // getTaskCallback together with res, which expects a Task.
            AsyncCallback<String> asyncCallback = 
                AsyncCallbackFactory.<T>getTaskCallback(
                    res,
                    stubParameters.getOutputType());
            // The direct reply is declared as a StringType here instead of the operation's output
            // type, which went into the callback above.
            invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Like invoke, it returns without waiting; the Task arrives once the callback
            // completes res.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
