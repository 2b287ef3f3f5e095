/*
 * Implements the client side of a remote service for load-balancer application profiles scoped
 * under an org, project and VPC, with delete, get, list, patch and update operations. Each public
 * operation returns a one-call invocation object whose constructor records the remote method
 * identity, the input and output types and the accepted error types, then fills the path
 * parameters into a StructValueBuilder. Optional fluent setters add more fields to that same
 * builder. A call to invoke passes the builder to a shared Invoker, which hands it to the base
 * stub's asynchronous call and returns a future for the result.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBAppProfileListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Routes every operation through the base Stub, which holds the ApiProvider, the TypeConverter and
 * the interface identifier (ifaceId) that all method identifiers below are built from.
 */
public class VpcLbAppProfilesStub extends com.vmware.vapi.internal.bindings.Stub implements VpcLbAppProfiles {
    /**
     * Builds the interface identifier from the service identifier constant _VAPI_SERVICE_ID, so
     * every method id created later shares that service name.
     */
    public VpcLbAppProfilesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }
    
    /**
     * Passes a null TypeConverter to the main constructor, so what converter is used is left to
     * the base Stub.
     */
    public VpcLbAppProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    
    /**
     * Sends no request here; it only returns an object that collects arguments, and the remote
     * delete starts only when invoke is called on it.
     */
    @Override
    public DeleteInvocation delete(final String orgId, final String projectId, final String vpcId, final String vpcLbAppProfileId) {
        return new DeleteInvocationImpl(orgId, projectId, vpcId, vpcLbAppProfileId);
    }
    
    /**
     * Holds the state of one delete call: the method description in stubParameters and the
     * argument values in structBuilder, which force() adds to and invoke() sends.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private DeleteInvocationImpl(final String orgId, final String projectId, final String vpcId, final String vpcLbAppProfileId) {
            // Pairs the plain method id "delete" with a "delete$task" id used by the task-style
            // call, and lists the six standard error structures this call may map a failure to;
            // each TypeReference resolves its StructType only when resolve() is called.
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "delete"), new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "delete$task"), VpcLbAppProfilesDefinitions.__deleteInput, VpcLbAppProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
            );
            // Creates the builder against the delete input type so that field names like "org_id"
            // are matched to that type, and adds the four path values in the constructor, so they
            // are present before any optional setter runs.
            structBuilder = new StructValueBuilder(VpcLbAppProfilesDefinitions.__deleteInput, VpcLbAppProfilesStub.this.converter);
            structBuilder.addStructField("org_id",
                                         orgId);
            structBuilder.addStructField("project_id",
                                         projectId);
            structBuilder.addStructField("vpc_id",
                                         vpcId);
            structBuilder.addStructField("vpc_lb_app_profile_id",
                                         vpcLbAppProfileId);
        }
        
        /**
         * Adds the optional "force" field to the shared builder and returns this for chaining; it
         * has to be called before invoke, because invoke sends whatever the builder holds at that
         * moment.
         */
        @Override
        public DeleteInvocation force(final Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }
        
        /**
         * Uses no per-call settings: it delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        /**
         * Creates a new Invoker for each call, and each one shares this object's stubParameters
         * and structBuilder; the future completes with no value (Void) once the delete finishes.
         */
        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    @Override
    public GetInvocation get(final String orgId, final String projectId, final String vpcId, final String vpcLbAppProfileId) {
        return new GetInvocationImpl(orgId, projectId, vpcId, vpcLbAppProfileId);
    }
    
    /**
     * Holds the state of one get call; it has no optional setters, so the four path values filled
     * in by the constructor make up the whole request.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private GetInvocationImpl(final String orgId, final String projectId, final String vpcId, final String vpcLbAppProfileId) {
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "get"), new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "get$task"), VpcLbAppProfilesDefinitions.__getInput, VpcLbAppProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
            );
            structBuilder = new StructValueBuilder(VpcLbAppProfilesDefinitions.__getInput, VpcLbAppProfilesStub.this.converter);
            structBuilder.addStructField("org_id",
                                         orgId);
            structBuilder.addStructField("project_id",
                                         projectId);
            structBuilder.addStructField("vpc_id",
                                         vpcId);
            structBuilder.addStructField("vpc_lb_app_profile_id",
                                         vpcLbAppProfileId);
        }
        
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }
        
        /**
         * Produces a generic Structure rather than a specific model class; a caller that wants a
         * typed profile converts the Structure itself.
         */
        public CompletionStageFuture<Structure> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    @Override
    public ListInvocation list(final String orgId, final String projectId, final String vpcId) {
        return new ListInvocationImpl(orgId, projectId, vpcId);
    }
    
    /**
     * Holds the state of one list call, which is scoped only by org, project and VPC, with no
     * profile id; paging, sorting and field filtering are added through the optional setters
     * below.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private ListInvocationImpl(final String orgId, final String projectId, final String vpcId) {
            // Uses the list-specific input and output definitions, but the same six error types as
            // the other operations.
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "list"), new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "list$task"), VpcLbAppProfilesDefinitions.__listInput, VpcLbAppProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
            );
            structBuilder = new StructValueBuilder(VpcLbAppProfilesDefinitions.__listInput, VpcLbAppProfilesStub.this.converter);
            structBuilder.addStructField("org_id",
                                         orgId);
            structBuilder.addStructField("project_id",
                                         projectId);
            structBuilder.addStructField("vpc_id",
                                         vpcId);
        }
        
        /**
         * Stores the paging cursor as given; for a next page, pass the cursor value taken from a
         * previous list result.
         */
        @Override
        public ListInvocation cursor(final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        /**
         * Sets the "include_mark_for_delete_objects" field to the given flag; a null Boolean is
         * forwarded unchanged to the builder.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        @Override
        public ListInvocation includedFields(final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        /**
         * Takes a boxed Long, so the value goes to "page_size" unchanged, null included, and any
         * range check happens beyond this class.
         */
        @Override
        public ListInvocation pageSize(final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        /**
         * Together with sortBy, fills "sort_ascending" and "sort_by"; the two are independent
         * fields, and either one can be set alone.
         */
        @Override
        public ListInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        @Override
        public ListInvocation sortBy(final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        
        public CompletionStageFuture<LBAppProfileListResult> invoke() {
            return invoke(null);
        }
        
        /**
         * Completes with an LBAppProfileListResult, the one operation here that produces a
         * concrete model type instead of Structure or Void.
         */
        public CompletionStageFuture<LBAppProfileListResult> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<LBAppProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    @Override
    public PatchInvocation patch(final String orgId, final String projectId, final String vpcId, final String vpcLbAppProfileId, final Structure lbAppProfile) {
        return new PatchInvocationImpl(orgId, projectId, vpcId, vpcLbAppProfileId, lbAppProfile);
    }
    
    /**
     * Holds the state of one patch call, which, unlike get and delete, carries the profile body as
     * a fifth field.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private PatchInvocationImpl(final String orgId, final String projectId, final String vpcId, final String vpcLbAppProfileId, final Structure lbAppProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "patch"), new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "patch$task"), VpcLbAppProfilesDefinitions.__patchInput, VpcLbAppProfilesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
            );
            structBuilder = new StructValueBuilder(VpcLbAppProfilesDefinitions.__patchInput, VpcLbAppProfilesStub.this.converter);
            structBuilder.addStructField("org_id",
                                         orgId);
            structBuilder.addStructField("project_id",
                                         projectId);
            structBuilder.addStructField("vpc_id",
                                         vpcId);
            structBuilder.addStructField("vpc_lb_app_profile_id",
                                         vpcLbAppProfileId);
            // Adds the caller's Structure under "lb_app_profile"; it is checked against the patch
            // input type by the builder, not by this class.
            structBuilder.addStructField("lb_app_profile",
                                         lbAppProfile);
        }
        
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        /**
         * Completes with Void, so a caller who needs the stored profile must issue a get
         * afterwards; update, in contrast, produces a Structure.
         */
        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    @Override
    public UpdateInvocation update(final String orgId, final String projectId, final String vpcId, final String vpcLbAppProfileId, final Structure lbAppProfile) {
        return new UpdateInvocationImpl(orgId, projectId, vpcId, vpcLbAppProfileId, lbAppProfile);
    }
    
    /**
     * Holds the state of one update call; it sends the same five fields as patch, but it resolves
     * the update method and input/output definitions.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        private UpdateInvocationImpl(final String orgId, final String projectId, final String vpcId, final String vpcLbAppProfileId, final Structure lbAppProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "update"), new MethodIdentifier(VpcLbAppProfilesStub.this.ifaceId, "update$task"), VpcLbAppProfilesDefinitions.__updateInput, VpcLbAppProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .build()
            );
            structBuilder = new StructValueBuilder(VpcLbAppProfilesDefinitions.__updateInput, VpcLbAppProfilesStub.this.converter);
            structBuilder.addStructField("org_id",
                                         orgId);
            structBuilder.addStructField("project_id",
                                         projectId);
            structBuilder.addStructField("vpc_id",
                                         vpcId);
            structBuilder.addStructField("vpc_lb_app_profile_id",
                                         vpcLbAppProfileId);
            structBuilder.addStructField("lb_app_profile",
                                         lbAppProfile);
        }
        
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }
        
        /**
         * Completes with the Structure produced by the service, as opposed to patch, whose future
         * carries no value.
         */
        public CompletionStageFuture<Structure> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * Shared call path for all five invocation types; T is the result type the caller's future
     * will carry, and this class only forwards the stored stubParameters and structBuilder to the
     * outer stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // Creates the future the caller will wait on; the callback built from it by
            // AsyncCallbackFactory connects the asynchronous reply to this future.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Starts the remote call with the plain method id, the argument builder, the caller's
            // optional config, the input and output types and the error list; the call returns
            // without waiting, so the result arrives only through asyncCallback.
            VpcLbAppProfilesStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps the same CompletableFuture, so completing res through the callback is what the
            // caller's CompletionStageFuture sees.
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Task variant of invoke: it targets the "$task" method id, and its future holds a Task<T>
         * rather than T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<Task<T>> res = new java.util.concurrent.CompletableFuture<Task<T>>();
            // Takes a String callback, since the immediate reply is a string, and it also receives
            // the real output type, so the Task it produces can later interpret the final result
            // as T.
            final AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Declares StringType as the output type, not the operation's own output type, because
            // this call returns only the string that the task callback receives.
            VpcLbAppProfilesStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
