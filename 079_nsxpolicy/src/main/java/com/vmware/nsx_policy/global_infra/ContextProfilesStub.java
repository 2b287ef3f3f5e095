/*
 * Client-side implementation of the global-infra context profile operations (delete, get, list,
 * patch, update), each sent as an asynchronous remote call. Each operation method returns a new
 * invocation object. Its constructor records the method identifiers, the input and output types
 * from ContextProfilesDefinitions and the six standard error types the call may fail with, then
 * seeds a StructValueBuilder with the required arguments. Optional setters add more fields to that
 * same builder and return the object for chaining. Calling invoke passes the parameters and
 * builder to a private Invoker, which sends the request through the inherited invokeMethodAsync
 * and returns a future completed by a callback. Nothing is sent before invoke.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyContextProfile;
import com.vmware.nsx_policy.model.PolicyContextProfileListResult;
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
 * Binds the ContextProfiles operations to the vAPI Stub base class, which supplies the ifaceId,
 * converter and invokeMethodAsync members used by the inner classes below.
 */
public class ContextProfilesStub extends Stub implements ContextProfiles {

    /**
     * The interface identifier passed here becomes ifaceId, so every MethodIdentifier built below,
     * such as "delete" and "delete$task", is scoped under this one interface name.
     */
    public ContextProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.context_profiles"), config);
    }

    /**
     * Delegates with a null TypeConverter, so the converter field read by every StructValueBuilder
     * here is whatever the base constructor derives from that null.
     */
    public ContextProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a builder rather than running the call; the caller must still call invoke on the
     * result.
     */
    @Override
    public ContextProfiles.DeleteInvocation delete(String contextProfileId) {
        return new DeleteInvocationImpl(contextProfileId);
    }

    /**
     * Holds the state of one delete call from construction until invoke. For example,
     * delete("p1").force(true).invoke() sends context_profile_id "p1" and force true, and adds no
     * override field.
     */
    private class DeleteInvocationImpl implements ContextProfiles.DeleteInvocation {

        /**
         * Accumulates the named input fields; created after stubParameters and populated by the
         * constructor and the optional setters.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, input and output types and error list that Invoker reads when
         * sending the request.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String contextProfileId) {
            // The second MethodIdentifier, with the "$task" suffix, is kept alongside the plain
            // one so the same parameters can describe the task form of the call.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                ContextProfilesDefinitions.__deleteInput,
                ContextProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder ()
                    .add(new TypeReference<StructType>() { 
                        // Each error type is wrapped in a TypeReference, so the standard error
                        // struct is looked up only when resolve is called, not while this
                        // constructor runs.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // The builder is typed by the operation's input struct, and field names added later
            // must be names in that struct, such as "context_profile_id".
            structBuilder = new StructValueBuilder(ContextProfilesDefinitions.__deleteInput, converter);
            // The required argument goes in at construction, so a delete invocation always carries
            // an id, even if it is null.
            structBuilder.addStructField("context_profile_id", contextProfileId);
        }

        @Override
        public ContextProfiles.DeleteInvocation force(Boolean force) {
            // Stores the flag under the input field name "force". Nothing is sent here; the value
            // goes out only when invoke runs.
            structBuilder.addStructField("force", force);
            return this;
        }

        @Override
        public ContextProfiles.DeleteInvocation override(Boolean override) {
            // Same pattern as force: the value is recorded under "override" and this instance is
            // returned so setters can be chained before invoke.
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Convenience form that sends with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built per call, but it receives this object's stubParameters and
            // structBuilder instances, so repeated invokes reuse the fields set so far.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Like delete, this only builds the invocation; the PolicyContextProfile arrives through the
     * future returned by invoke.
     */
    @Override
    public ContextProfiles.GetInvocation get(String contextProfileId) {
        return new GetInvocationImpl(contextProfileId);
    }

    /**
     * Get has no optional setters; its only input is the id supplied at construction.
     */
    private class GetInvocationImpl implements ContextProfiles.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String contextProfileId) {
            // Uses the same six-error throws list as the other operations, paired with the get
            // input and output types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ContextProfilesDefinitions.__getInput,
                ContextProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder ()
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // The builder is typed by the get input struct; the required id below is its only
            // field set by this class.
            structBuilder = new StructValueBuilder(ContextProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("context_profile_id", contextProfileId);
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public CompletionStageFuture<PolicyContextProfile> invoke() {
            return invoke(null);
        }

        /**
         * The type parameter PolicyContextProfile fixes the element type of the returned future;
         * the decoding itself follows the output type held in stubParameters.
         */
        public CompletionStageFuture<PolicyContextProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyContextProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * List takes no required arguments, so the returned builder starts with an empty set of
     * fields.
     */
    @Override
    public ContextProfiles.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Collects optional paging, filtering and sorting fields before a single invoke. For example,
     * list().pageSize(50L).cursor(c).invoke() sends page_size 50 and the given cursor and nothing
     * else.
     */
    private class ListInvocationImpl implements ContextProfiles.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Error list and method ids mirror the other operations; only the list input and
            // output types differ.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ContextProfilesDefinitions.__listInput,
                ContextProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder ()
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // Unlike the other constructors, no field is added here, because every list input is
            // set through an optional setter.
            structBuilder = new StructValueBuilder(ContextProfilesDefinitions.__listInput, converter);
        }

        @Override
        public ContextProfiles.ListInvocation cursor(String cursor) {
            // A cursor is typically taken from a previous list result to fetch the next page; it
            // is passed through unchanged.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ContextProfiles.ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds) {
            // Stored under the snake_case field name "has_unsupported_app_ids". Each setter maps a
            // camelCase Java parameter to the field name in the input struct.
            structBuilder.addStructField("has_unsupported_app_ids", hasUnsupportedAppIds);
            return this;
        }

        @Override
        public ContextProfiles.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Recorded as "include_mark_for_delete_objects"; left unset unless this is called.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ContextProfiles.ListInvocation includedFields(String includedFields) {
            // Passed as a single string under "included_fields", with no parsing or splitting
            // here.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ContextProfiles.ListInvocation pageSize(Long pageSize) {
            // Takes a Long and records it as "page_size"; no range check is made in this class.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ContextProfiles.ListInvocation sortAscending(Boolean sortAscending) {
            // Recorded as "sort_ascending" and returned for chaining like the other setters.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ContextProfiles.ListInvocation sortBy(String sortBy) {
            // The sort key is passed as a raw string under "sort_by".
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public CompletionStageFuture<PolicyContextProfileListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyContextProfileListResult> invoke(InvocationConfig invocationConfig) {
            // The future resolves to one PolicyContextProfileListResult page, not to the whole
            // collection.
            return new Invoker<PolicyContextProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Patch and update take the same two required arguments; they differ in the remote method
     * named and in their result type.
     */
    @Override
    public ContextProfiles.PatchInvocation patch(String contextProfileId, PolicyContextProfile policyContextProfile) {
        return new PatchInvocationImpl(contextProfileId, policyContextProfile);
    }

    /**
     * Builder for a patch call, whose future completes with no value (Void).
     */
    private class PatchInvocationImpl implements ContextProfiles.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String contextProfileId, PolicyContextProfile policyContextProfile) {
            // Uses the "patch" and "patch$task" identifiers together with the patch input and
            // output types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                ContextProfilesDefinitions.__patchInput,
                ContextProfilesDefinitions.__patchOutput,
                new ThrowsClauseBuilder ()
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // Both required arguments are added immediately, so a patch invocation always carries
            // the id and the profile body.
            structBuilder = new StructValueBuilder(ContextProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("context_profile_id", contextProfileId);
            // The whole PolicyContextProfile object is added as one field named
            // "policy_context_profile", and the converter turns it into the wire form.
            structBuilder.addStructField("policy_context_profile", policyContextProfile);
        }

        @Override
        public ContextProfiles.PatchInvocation override(Boolean override) {
            // The only optional input for patch is recorded under "override".
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A Void result means callers learn only success or failure; the error types listed
            // above surface through the future.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Returns a builder whose invoke yields the stored PolicyContextProfile instead of Void,
     * unlike patch.
     */
    @Override
    public ContextProfiles.UpdateInvocation update(String contextProfileId, PolicyContextProfile policyContextProfile) {
        return new UpdateInvocationImpl(contextProfileId, policyContextProfile);
    }

    /**
     * Builder for an update call; its fields match patch except for the result type.
     */
    private class UpdateInvocationImpl implements ContextProfiles.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String contextProfileId, PolicyContextProfile policyContextProfile) {
            // Uses the "update" and "update$task" identifiers with the update input and output
            // types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ContextProfilesDefinitions.__updateInput,
                ContextProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder ()
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() { 
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
            );
            // The same two required fields as patch, under the same names, but checked against the
            // update input struct.
            structBuilder = new StructValueBuilder(ContextProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("context_profile_id", contextProfileId);
            structBuilder.addStructField("policy_context_profile", policyContextProfile);
        }

        @Override
        public ContextProfiles.UpdateInvocation override(Boolean override) {
            // Optional flag recorded under "override", as in delete and patch.
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public CompletionStageFuture<PolicyContextProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicyContextProfile> invoke(InvocationConfig invocationConfig) {
            // The returned future's type is PolicyContextProfile, matching the result that update
            // delivers.
            return new Invoker<PolicyContextProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared sender for all five operations; T is the Java type that the caller's future resolves
     * to.
     */
    private class Invoker<T> {

        /**
         * Taken from the invocation object, and supplies the method id, types and error list for
         * invokeMethodAsync.
         */
        private StubParameters stubParameters;
        /**
         * The same builder instance the invocation's setters write to, passed through to
         * invokeMethodAsync.
         */
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once. The CompletableFuture is completed later by the callback when the
         * remote call finishes or fails.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            final CompletableFuture<T> res =
                new CompletableFuture<T>();
            // The factory's callback bridges the vAPI AsyncCallback style to the CompletableFuture
            // created just above.
            final AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id, not the task id, and passes the output type and throws
            // clause so the result or declared error can be decoded.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps the raw CompletableFuture in the CompletionStageFuture type that the
            // invocation interfaces declare.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res =
                new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
