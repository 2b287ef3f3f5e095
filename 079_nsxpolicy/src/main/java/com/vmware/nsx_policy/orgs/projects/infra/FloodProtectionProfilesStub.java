/*
 * Turns the flood-protection-profile operations delete, get, list, patch and update into
 * asynchronous vAPI calls on the interface named
 * "com.vmware.nsx_policy.orgs.projects.infra.flood_protection_profiles". Each public operation
 * returns a new invocation object. Its constructor records the method identifiers, the input and
 * output types and the error structures the call may raise. It also starts a StructValueBuilder
 * holding the required path fields. Chained setters write optional fields into that same builder,
 * and invoke passes the builder and parameters to the shared Invoker. The Invoker calls the
 * inherited invokeMethodAsync and hands back a CompletionStageFuture. The fields ifaceId and
 * converter are inherited rather than declared here, and every invocation object relies on them.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.FloodProtectionProfileListResult;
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
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Implements the FloodProtectionProfiles operations on top of the generic Stub machinery. Each
 * operation pairs one factory method with one private invocation class, and all the invocation
 * classes share the single Invoker at the bottom.
 */
public class FloodProtectionProfilesStub extends Stub implements FloodProtectionProfiles {
    /**
     * Hands the base class the fixed remote interface identifier. The method identifiers built in
     * each invocation constructor use the inherited ifaceId, so their names ("delete", "get", and
     * so on) are resolved within that interface.
     */
    public FloodProtectionProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.flood_protection_profiles"), config);
    }

    /**
     * Delegates with a null TypeConverter. How a missing converter is handled is left to the base
     * Stub constructor, and the inherited converter is what every StructValueBuilder below
     * receives.
     */
    public FloodProtectionProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Nothing is sent here. The call only builds a fresh DeleteInvocationImpl, and the request
     * goes out when invoke is called on it. Each call to delete yields independent state, so two
     * deletions never share a builder.
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String floodProtectionProfileId) {
        return new DeleteInvocationImpl(orgId, projectId, floodProtectionProfileId);
    }
    /**
     * Holds one pending delete request: its call metadata plus the argument struct that is filled
     * in before invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private  StubParameters stubParameters;
        private  StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String floodProtectionProfileId) {
            // Registers the plain method "delete" and its task variant "delete$task" with the
            // delete input and output types. It also declares six standard errors: invalidRequest,
            // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound. Each
            // error is wrapped in an anonymous TypeReference, so its StructType is looked up only
            // when resolve is called, not while this constructor runs.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"delete"), new MethodIdentifier(ifaceId,"delete$task"), FloodProtectionProfilesDefinitions.__deleteInput, FloodProtectionProfilesDefinitions.__deleteOutput, new ThrowsClauseBuilder() .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            // The builder is typed against the delete input struct. Every name passed to
            // addStructField below must match a field of that struct, such as "org_id" for orgId.
            structBuilder = new StructValueBuilder(FloodProtectionProfilesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("flood_protection_profile_id", floodProtectionProfileId);
        }

        /**
         * Adds the optional "override" field to the same builder and returns this so that it can
         * be chained before invoke. For example, delete(o, p, id).override(true).invoke() sends
         * four fields instead of three.
         */
        public DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Passing null means no per-call InvocationConfig is supplied, and the overload below
         * handles both cases.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker is made on every call but reuses this object's builder. Set any optional
         * fields before calling invoke, because the same builder object is handed to
         * invokeMethodAsync. The result type is Void because delete has no return payload.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
    /**
     * Returns a GetInvocationImpl bound to the three identifying path values. The request is sent
     * only when invoke is called.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String floodProtectionProfileId) {
        return new GetInvocationImpl(orgId, projectId, floodProtectionProfileId);
    }
    /**
     * A read request has no optional setters, so the constructor alone fills in every field the
     * call needs.
     */
    private class GetInvocationImpl implements GetInvocation {
        private  StubParameters stubParameters;
        private  StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String floodProtectionProfileId) {
            // Uses the same six-error throws clause as delete, but with the "get" and "get$task"
            // identifiers and the get input and output types.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"), new MethodIdentifier(ifaceId,"get$task"), FloodProtectionProfilesDefinitions.__getInput, FloodProtectionProfilesDefinitions.__getOutput, new ThrowsClauseBuilder() .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            structBuilder = new StructValueBuilder(FloodProtectionProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("flood_protection_profile_id", floodProtectionProfileId);
        }

        public CompletionStageFuture<Structure> invoke() {
            return this.invoke(null);
        }

        /**
         * The reply is delivered as a generic Structure instead of a concrete model class, so
         * callers convert it themselves if they need typed access.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
    /**
     * Listing is scoped only by organization and project, so unlike the other operations no
     * profile id is taken.
     */
    @Override
    public ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }
    /**
     * Starts with two required fields. Paging, sorting and field-selection options are added
     * through the chained setters below, and any setter that is not called leaves its field out of
     * the builder.
     */
    private class ListInvocationImpl implements ListInvocation {
        private  StubParameters stubParameters;
        private  StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId) {
            // Same error set as the other operations. The output type __listOutput is what lets
            // invoke produce a FloodProtectionProfileListResult.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"list"), new MethodIdentifier(ifaceId,"list$task"), FloodProtectionProfilesDefinitions.__listInput, FloodProtectionProfilesDefinitions.__listOutput, new ThrowsClauseBuilder() .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            structBuilder = new StructValueBuilder(FloodProtectionProfilesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each setter in this class writes one snake_case field and returns this. For example,
         * pageSize(50L) stores 50 under "page_size", and cursor(c) stores c under "cursor".
         * Chained calls therefore add up on the same builder.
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

        public CompletionStageFuture<FloodProtectionProfileListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Unlike get, the result here is typed as FloodProtectionProfileListResult, matching the
         * declared list output.
         */
        public CompletionStageFuture<FloodProtectionProfileListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<FloodProtectionProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
    /**
     * Takes the profile body as an untyped Structure, which goes into the request as the
     * "flood_protection_profile" field.
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String floodProtectionProfileId, Structure floodProtectionProfile) {
        return new PatchInvocationImpl(orgId, projectId, floodProtectionProfileId, floodProtectionProfile);
    }
    /**
     * Patch request: three path values plus a profile body, with an optional override flag. The
     * call completes with no payload.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private  StubParameters stubParameters;
        private  StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String floodProtectionProfileId, Structure floodProtectionProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"patch"), new MethodIdentifier(ifaceId,"patch$task"), FloodProtectionProfilesDefinitions.__patchInput, FloodProtectionProfilesDefinitions.__patchOutput, new ThrowsClauseBuilder() .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            structBuilder = new StructValueBuilder(FloodProtectionProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("flood_protection_profile_id", floodProtectionProfileId);
            // The body is placed in the same input struct as the path values, so one
            // StructValueBuilder carries the whole request.
            structBuilder.addStructField("flood_protection_profile", floodProtectionProfile);
        }

        public PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Uses Void like delete. Callers learn only whether the patch succeeded, not the resulting
         * profile.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
    /**
     * Same arguments as patch. The difference lies only in the remote method and in the result
     * type of its invocation.
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String floodProtectionProfileId, Structure floodProtectionProfile) {
        return new UpdateInvocationImpl(orgId, projectId, floodProtectionProfileId, floodProtectionProfile);
    }
    /**
     * Update request: it has the same fields as patch but completes with a Structure, the stored
     * profile as the service returns it.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private  StubParameters stubParameters;
        private  StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String floodProtectionProfileId, Structure floodProtectionProfile) {
            // Points at "update" and "update$task" with the update input and output types. The
            // error list is the same as for every other operation here.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"update"), new MethodIdentifier(ifaceId,"update$task"), FloodProtectionProfilesDefinitions.__updateInput, FloodProtectionProfilesDefinitions.__updateOutput, new ThrowsClauseBuilder() .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0]).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0]).build());
            structBuilder = new StructValueBuilder(FloodProtectionProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("flood_protection_profile_id", floodProtectionProfileId);
            structBuilder.addStructField("flood_protection_profile", floodProtectionProfile);
        }

        public UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Structure> invoke() {
            return this.invoke(null);
        }

        /**
         * The Structure result comes from the declared update output type.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Links the callback-style invokeMethodAsync of the base Stub to future-returning results. T
     * is the result type chosen by each invocation class.
     */
    private class Invoker<T> {
        private  StubParameters stubParameters;
        private  StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * First creates an empty CompletableFuture, then gets a callback from AsyncCallbackFactory
         * that is tied to that future. The call is started with the plain method id, the shared
         * builder, the config, the input and output types and the throws clause, and the future is
         * returned wrapped. The wrapper is returned straight away; it completes later through the
         * callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            FloodProtectionProfilesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: targets the "$task" method id. The remote call is declared to answer with
         * a String, which is why the callback is typed AsyncCallback<String> and StringType is
         * passed as the output type. The real output type is given to the task callback factory so
         * that it can build a Task<T> around that reply.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            FloodProtectionProfilesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
