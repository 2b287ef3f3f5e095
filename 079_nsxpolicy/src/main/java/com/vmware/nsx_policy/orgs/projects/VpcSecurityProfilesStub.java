/*
 * Client implementation of the VPC security profile service; it turns each get, list, patch and
 * update call into an asynchronous vAPI invocation. Each service method returns a fresh invocation
 * object. That object's constructor pairs the method identifiers, the input and output types from
 * VpcSecurityProfilesDefinitions and a throws clause of six standard errors, then loads the
 * arguments into a StructValueBuilder keyed by the definitions' field names. Calling invoke hands
 * these parts to an Invoker, which calls the inherited invokeMethodAsync and returns a future that
 * its callback completes. The list invocation also offers chained setters that add optional query
 * fields before invoke.
 */
package com.vmware.nsx_policy.orgs.projects;

import com.vmware.nsx_policy.model.VpcSecurityProfile;
import com.vmware.nsx_policy.model.VpcSecurityProfileListResult;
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
 * This class provides the implementation of VpcSecurityProfiles
 */
public class VpcSecurityProfilesStub extends Stub implements VpcSecurityProfiles {

    /**
     * The interface id is built from the same string as VpcSecurityProfilesTypes._VAPI_SERVICE_ID.
     * Every MethodIdentifier below derives from this ifaceId, so the two strings must agree.
     */
    public VpcSecurityProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpc_security_profiles"), config);
    }

    /**
     * Convenience form that passes null as the TypeConverter to the main constructor.
     */
    public VpcSecurityProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only prepares the request; nothing is sent until invoke is called on the returned object.
     */
    @Override
    public GetInvocation get(String orgId,String projectId,String vpcSecurityProfileId) {
        return new GetInvocationImpl(orgId, projectId, vpcSecurityProfileId);
    }
    /**
     * One prepared get request. Its builder is filled once, in the constructor, and reused by
     * every invoke on this object.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Carries both method identifiers, the input and output types and the error types, all
         * fixed at construction.
         */
        private StubParameters stubParameters;
        /**
         * Holds the argument values under the input field names; the OperationDef turns these into
         * the request path.
         */
        private StructValueBuilder structBuilder;

        /**
         * Argument values are stored as given, and nulls are not checked at this point.
         */
        private GetInvocationImpl(
            String orgId,
            String projectId,
            String vpcSecurityProfileId
        ) {
            // The second identifier, with the $task suffix, names the task variant of the same
            // method. The throws clause lists the error structs a failed call may be decoded into.
            stubParameters = new StubParameters(
                new MethodIdentifier(VpcSecurityProfilesStub.this.ifaceId, "get"),
                new MethodIdentifier(VpcSecurityProfilesStub.this.ifaceId, "get$task"),
                VpcSecurityProfilesDefinitions.__getInput,
                VpcSecurityProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // Each error type is a TypeReference, resolved only when the
                                // throws clause actually needs it.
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
                .build()
            );
            // The builder is bound to the same input type the StubParameters carry, and uses the
            // outer stub's converter to turn Java values into data values.
            structBuilder = new StructValueBuilder(VpcSecurityProfilesDefinitions.__getInput, VpcSecurityProfilesStub.this.converter);
            // These names are the ones declared in __getInputInit, which __getDefInit maps into
            // the URL placeholders.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_security_profile_id", vpcSecurityProfileId);
        }

        /**
         * Same as invoke(config) with a null InvocationConfig.
         */
        public CompletionStageFuture<VpcSecurityProfile> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call, but it shares this object's builder, so repeated
         * calls send the same arguments.
         */
        public CompletionStageFuture<VpcSecurityProfile> invoke(InvocationConfig config) {
            return (new Invoker<VpcSecurityProfile>(stubParameters, structBuilder)).invoke(config);
        }
    }


    /**
     * Only the two required path values are taken here; the optional query values come from the
     * chained setters.
     */
    @Override
    public ListInvocation list(String orgId,String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }
    /**
     * Mutable request builder: each setter writes into the shared structBuilder and returns this
     * so calls chain, e.g. list(o, p).pageSize(50L).cursor(c).invoke().
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
            String orgId,
            String projectId
        ) {
            // Same error list as get; only the method names and the definitions used differ.
            stubParameters = new StubParameters(
                new MethodIdentifier(VpcSecurityProfilesStub.this.ifaceId, "list"),
                new MethodIdentifier(VpcSecurityProfilesStub.this.ifaceId, "list$task"),
                VpcSecurityProfilesDefinitions.__listInput,
                VpcSecurityProfilesDefinitions.__listOutput,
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
                .build()
            );
            // Only the required fields are added here; an optional field is added only if its
            // setter runs.
            structBuilder = new StructValueBuilder(VpcSecurityProfilesDefinitions.__listInput, VpcSecurityProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each setter stores its value under the query name registered in __listDefInit, so the
         * value goes out as a query parameter of the GET.
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stored under the name include_mark_for_delete_objects, which is declared as an optional
         * boolean in the definitions.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The field it fills is declared as IntegerType in __listInputInit, though the Java
         * argument is a Long.
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * sort_ascending and sort_by are separate fields; setting one does not set the other.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same as invoke(config) with a null InvocationConfig.
         */
        public CompletionStageFuture<VpcSecurityProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Setters called after an invoke still change the shared builder, so they affect any later
         * invoke on this same object.
         */
        public CompletionStageFuture<VpcSecurityProfileListResult> invoke(InvocationConfig config) {
            return (new Invoker<VpcSecurityProfileListResult>(stubParameters, structBuilder)).invoke(config);
        }
    }


    /**
     * The profile object is passed whole, placed in the builder and sent as the request body.
     */
    @Override
    public PatchInvocation patch(String orgId,String projectId,String vpcSecurityProfileId,VpcSecurityProfile vpcSecurityProfile) {
        return new PatchInvocationImpl(orgId, projectId, vpcSecurityProfileId, vpcSecurityProfile);
    }
    /**
     * Prepared patch request; its output type is VoidType, so the future carries no value.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
            String orgId,
            String projectId,
            String vpcSecurityProfileId,
            VpcSecurityProfile vpcSecurityProfile
        ) {
            // Uses the patch definitions, whose output is VoidType, together with the same six
            // error types.
            stubParameters = new StubParameters(
                new MethodIdentifier(VpcSecurityProfilesStub.this.ifaceId, "patch"),
                new MethodIdentifier(VpcSecurityProfilesStub.this.ifaceId, "patch$task"),
                VpcSecurityProfilesDefinitions.__patchInput,
                VpcSecurityProfilesDefinitions.__patchOutput,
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
                .build()
            );
            structBuilder = new StructValueBuilder(VpcSecurityProfilesDefinitions.__patchInput, VpcSecurityProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_security_profile_id", vpcSecurityProfileId);
            // This is the field that registerRequestBody names in __patchDefInit, so it becomes
            // the JSON body and not part of the path.
            this.structBuilder.addStructField("vpc_security_profile", vpcSecurityProfile);
        }

        /**
         * Same as invoke(config) with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker is typed Void to match the VoidType output of the patch definitions.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(config);
        }
    }


    /**
     * Takes the same arguments as patch; the differences are the PUT verb and a returned profile.
     */
    @Override
    public UpdateInvocation update(String orgId,String projectId,String vpcSecurityProfileId,VpcSecurityProfile vpcSecurityProfile) {
        return new UpdateInvocationImpl(orgId, projectId, vpcSecurityProfileId, vpcSecurityProfile);
    }
    /**
     * Prepared update request that mirrors PatchInvocationImpl except for the method name, the
     * definitions used and the result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
            String orgId,
            String projectId,
            String vpcSecurityProfileId,
            VpcSecurityProfile vpcSecurityProfile
        ) {
            // Uses the update definitions, whose output type decodes the response into a
            // VpcSecurityProfile.
            stubParameters = new StubParameters(
                new MethodIdentifier(VpcSecurityProfilesStub.this.ifaceId, "update"),
                new MethodIdentifier(VpcSecurityProfilesStub.this.ifaceId, "update$task"),
                VpcSecurityProfilesDefinitions.__updateInput,
                VpcSecurityProfilesDefinitions.__updateOutput,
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
                .build()
            );
            structBuilder = new StructValueBuilder(VpcSecurityProfilesDefinitions.__updateInput, VpcSecurityProfilesStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_security_profile_id", vpcSecurityProfileId);
            // The body field named by registerRequestBody in __updateDefInit.
            this.structBuilder.addStructField("vpc_security_profile", vpcSecurityProfile);
        }

        /**
         * Same as invoke(config) with a null InvocationConfig.
         */
        public CompletionStageFuture<VpcSecurityProfile> invoke() {
            return invoke(null);
        }

        /**
         * Typed VpcSecurityProfile to match __updateOutput.
         */
        public CompletionStageFuture<VpcSecurityProfile> invoke(InvocationConfig config) {
            return (new Invoker<VpcSecurityProfile>(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Shared by all four invocation types. It is generic in the result type T, holds one prepared
     * request and sends it through the outer stub.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps the references handed in, so later changes to the builder are seen by this
         * Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        /**
         * Sends the request and returns at once, before any response arrives; the returned future
         * completes later, when the callback runs.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback is the link that completes res once the asynchronous call
            // succeeds or fails.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the regular method id, not the task one, and decodes the output with the type
            // taken from the definitions.
            VpcSecurityProfilesStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps the same CompletableFuture the callback completes, so callers see that
            // completion.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            VpcSecurityProfilesStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
