/*
 * Implements the SegmentSecurityProfiles client interface on top of a vAPI ApiProvider, turning
 * delete, get, list, patch and update calls into asynchronous remote calls on the
 * segment_security_profiles interface. Each public method sends nothing by itself; it returns a
 * per-call invocation object. That object's constructor records the method identifiers, the input
 * and output types from SegmentSecurityProfilesDefinitions and the six standard error structures,
 * then seeds a StructValueBuilder with the required path arguments. Optional fluent setters add
 * more fields to the same builder, so they must be called before invoke. invoke passes the builder
 * to a fresh Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture over a CompletableFuture that the provider's callback completes.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.SegmentSecurityProfile;
import com.vmware.nsx_policy.model.SegmentSecurityProfileListResult;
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
 * Declares no fields of its own; ifaceId and converter, which every inner invocation reads, are
 * not declared here and so come from Stub, filled in by the constructor below.
 */
public class SegmentSecurityProfilesStub extends Stub implements SegmentSecurityProfiles {

    public SegmentSecurityProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier string names the remote service, and every MethodIdentifier
        // built below is qualified by it, so changing it retargets all five operations at once.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segment_security_profiles"), config);
    }

    public SegmentSecurityProfilesStub(ApiProvider apiProvider,  StubConfigurationBase config) {
        // Delegates to the main constructor with a null TypeConverter, for callers that have no
        // converter of their own to supply.
        this(apiProvider, null, config);
    }


    @Override
    public SegmentSecurityProfiles.DeleteInvocation delete(final String orgId, final String projectId, final String segmentSecurityProfileId) {
        // Only captures the arguments; no request leaves the client until invoke is called on the
        // returned object.
        return new DeleteInvocationImpl(orgId, projectId, segmentSecurityProfileId);
    }

    /**
     * Per-call state for delete: one StubParameters and one StructValueBuilder, both created in
     * the constructor and reused by every invoke on this instance.
     */
    private class DeleteInvocationImpl implements SegmentSecurityProfiles.DeleteInvocation {

        private DeleteInvocationImpl(final String orgId, final String projectId, final String segmentSecurityProfileId) {

            // Invoker.invoke uses the first, plain method id, while the $task id is kept alongside
            // it in the same parameters object; the throws clause lists the six error structures
            // this call declares it may fail with, the same six in the same order for every
            // operation in this class.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    SegmentSecurityProfilesDefinitions.__deleteInput,
                    SegmentSecurityProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                    // Each anonymous TypeReference reads its StructDefinitions field only when
                    // resolve is called, not when the throws clause is built, so the error type is
                    // looked up lazily.
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.invalidRequest;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.timedOut;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.unauthorized;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.serviceUnavailable;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.internalServerError;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.notFound;
                    }
                    })
                    .build());

            // The builder is bound to __deleteInput, so every field name added to it must match a
            // field of that input structure; the three identifiers are added at once because
            // delete cannot be addressed without them.
            structBuilder = new StructValueBuilder(SegmentSecurityProfilesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_security_profile_id", segmentSecurityProfileId);
        }

        @Override
        public SegmentSecurityProfiles.DeleteInvocation override(final Boolean override) {
                // Optional flag that only reaches the request if set before invoke, because it
                // writes into the same builder that invoke hands on.
                structBuilder.addStructField("override", override);
            // Returning this allows chaining, for example delete(o, p,
            // id).override(true).invoke().
            return this;
        }

        /**
         * Assigned only in the constructor; the declarations may follow it because the fields have
         * no initialisers of their own.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<Void> invoke() {
            // Shortcut with no InvocationConfig; the null is passed unchanged down to
            // invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but it shares this object's builder, so two invoke
            // calls send the same fields, including any setter applied between them; the future
            // completes with no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public SegmentSecurityProfiles.GetInvocation get(final String orgId, final String projectId, final String segmentSecurityProfileId) {
        // Returns an unsent request, just like delete; the caller must still call invoke.
        return new GetInvocationImpl(orgId, projectId, segmentSecurityProfileId);
    }

    /**
     * Same six errors as delete; only the method ids and the __getInput and __getOutput
     * definitions differ.
     */
    private class GetInvocationImpl implements SegmentSecurityProfiles.GetInvocation {

        private GetInvocationImpl(final String orgId, final String projectId, final String segmentSecurityProfileId) {

            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SegmentSecurityProfilesDefinitions.__getInput,
                    SegmentSecurityProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.invalidRequest;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.timedOut;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.unauthorized;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.serviceUnavailable;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.internalServerError;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.notFound;
                    }
                    })
                    .build());

            // get has no optional setters, so these three path values make up the whole request.
            structBuilder = new StructValueBuilder(SegmentSecurityProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_security_profile_id", segmentSecurityProfileId);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<SegmentSecurityProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentSecurityProfile> invoke(InvocationConfig invocationConfig) {
            // The output type recorded in stubParameters, __getOutput, describes the value the
            // future completes with, typed here as a SegmentSecurityProfile.
            return new Invoker<SegmentSecurityProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public SegmentSecurityProfiles.ListInvocation list(final String orgId, final String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * The only operation without a profile id: it addresses the whole collection under orgId and
     * projectId.
     */
    private class ListInvocationImpl implements SegmentSecurityProfiles.ListInvocation {

        private ListInvocationImpl(final String orgId, final String projectId) {

            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    SegmentSecurityProfilesDefinitions.__listInput,
                    SegmentSecurityProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.invalidRequest;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.timedOut;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.unauthorized;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.serviceUnavailable;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.internalServerError;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.notFound;
                    }
                    })
                    .build());

            // Only the two scope identifiers are required here; paging, filtering and sorting
            // fields are added by the setters below.
            structBuilder = new StructValueBuilder(SegmentSecurityProfilesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        @Override
        public SegmentSecurityProfiles.ListInvocation cursor(final String cursor) {
                // Each list setter writes one distinct optional field, so the setters may be
                // called in any order before invoke.
                structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public SegmentSecurityProfiles.ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects) {
                // Boolean rather than boolean, so a caller can hand on null as well as true or
                // false.
                structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public SegmentSecurityProfiles.ListInvocation includedFields(final String includedFields) {
                structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public SegmentSecurityProfiles.ListInvocation pageSize(final Long pageSize) {
                // Taken as a boxed Long and passed through as is; no range check on the page size
                // happens in this class.
                structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public SegmentSecurityProfiles.ListInvocation sortAscending(final Boolean sortAscending) {
                // Only meaningful alongside sortBy, which names the field to order by; each is set
                // on its own.
                structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public SegmentSecurityProfiles.ListInvocation sortBy(final String sortBy) {
                structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<SegmentSecurityProfileListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentSecurityProfileListResult> invoke(InvocationConfig invocationConfig) {
            // Future completes with a SegmentSecurityProfileListResult built from __listOutput.
            return new Invoker<SegmentSecurityProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public SegmentSecurityProfiles.PatchInvocation patch(final String orgId, final String projectId, final String segmentSecurityProfileId, final SegmentSecurityProfile segmentSecurityProfile) {
        // Returns an unsent request holding the profile body as well as its three identifiers.
        return new PatchInvocationImpl(orgId, projectId, segmentSecurityProfileId, segmentSecurityProfile);
    }

    /**
     * patch carries the profile body as a fourth required field and its future yields no value,
     * unlike update, which yields a SegmentSecurityProfile.
     */
    private class PatchInvocationImpl implements SegmentSecurityProfiles.PatchInvocation {

        private PatchInvocationImpl(final String orgId, final String projectId, final String segmentSecurityProfileId, final SegmentSecurityProfile segmentSecurityProfile) {

            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    SegmentSecurityProfilesDefinitions.__patchInput,
                    SegmentSecurityProfilesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.invalidRequest;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.timedOut;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.unauthorized;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.serviceUnavailable;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.internalServerError;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.notFound;
                    }
                    })
                    .build());

            structBuilder = new StructValueBuilder(SegmentSecurityProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_security_profile_id", segmentSecurityProfileId);
            // The model object goes in as a field of __patchInput; turning it into a wire value is
            // left to the builder and its converter.
            structBuilder.addStructField("segment_security_profile", segmentSecurityProfile);
        }

        @Override
        public SegmentSecurityProfiles.PatchInvocation override(final Boolean override) {
                // Same optional override field as delete, and like it only sent if set before
                // invoke.
                structBuilder.addStructField("override", override);
            return this;
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result, so the future completes with no value once the provider reports
            // success.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public SegmentSecurityProfiles.UpdateInvocation update(final String orgId, final String projectId, final String segmentSecurityProfileId, final SegmentSecurityProfile segmentSecurityProfile) {
        // Same arguments as patch; only the operation name and its result type differ.
        return new UpdateInvocationImpl(orgId, projectId, segmentSecurityProfileId, segmentSecurityProfile);
    }

    /**
     * Mirrors PatchInvocationImpl field for field, differing in the method names, the __update
     * definitions and the SegmentSecurityProfile result.
     */
    private class UpdateInvocationImpl implements SegmentSecurityProfiles.UpdateInvocation {

        private UpdateInvocationImpl(final String orgId, final String projectId, final String segmentSecurityProfileId, final SegmentSecurityProfile segmentSecurityProfile) {

            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    SegmentSecurityProfilesDefinitions.__updateInput,
                    SegmentSecurityProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.invalidRequest;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.timedOut;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.unauthorized;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.serviceUnavailable;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.internalServerError;
                    }
                    })
                    .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                    return StructDefinitions.notFound;
                    }
                    })
                    .build());

            structBuilder = new StructValueBuilder(SegmentSecurityProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_security_profile_id", segmentSecurityProfileId);
            // Body field name matches the one patch uses, since both input structures take the
            // profile under segment_security_profile.
            structBuilder.addStructField("segment_security_profile", segmentSecurityProfile);
        }

        @Override
        public SegmentSecurityProfiles.UpdateInvocation override(final Boolean override) {
                // Writes into the shared builder, so it must come before invoke to reach the
                // request.
                structBuilder.addStructField("override", override);
            return this;
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<SegmentSecurityProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentSecurityProfile> invoke(InvocationConfig invocationConfig) {
            // The future completes with a SegmentSecurityProfile built from __updateOutput.
            return new Invoker<SegmentSecurityProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Glue between an invocation object and Stub's invokeMethodAsync; as an inner class it reaches
     * that inherited method on the enclosing stub.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references rather than copies, so it sees the builder exactly as its invocation
         * left it.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed by the callback rather than here, so the caller may get the future
            // before the remote call finishes.
            CompletableFuture<T> res = new CompletableFuture<>();

            // The factory ties the callback to res, so that a result or error reported by the
            // provider ends up in that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Passes the input type, output type and throws clause that the invocation recorded,
            // which lets one generic Invoker serve all five operations.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            // Wraps res in the CompletionStageFuture type that the interface methods declare.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();

            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
