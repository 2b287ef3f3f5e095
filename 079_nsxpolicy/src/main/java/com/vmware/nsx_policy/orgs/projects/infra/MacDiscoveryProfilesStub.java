/*
 * Client-side binding for five remote operations on MAC discovery profiles under an org and
 * project: delete, get, list, patch and update. Each public operation method returns a new
 * invocation object. Its constructor fixes the method identifiers, the input and output type
 * definitions and six standard error types, and starts a StructValueBuilder holding the path
 * arguments. Optional setters add more fields to that same builder and return the invocation for
 * chaining, so they belong before invoke. invoke passes the builder and parameters to the shared
 * Invoker, which calls the inherited invokeMethodAsync and returns a CompletionStageFuture that is
 * completed through an async callback.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.MacDiscoveryProfile;
import com.vmware.nsx_policy.model.MacDiscoveryProfileListResult;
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
 * Extends Stub to reach invokeMethodAsync and the inherited ifaceId and converter, which every
 * inner invocation class reads.
 */
public class MacDiscoveryProfilesStub extends Stub implements MacDiscoveryProfiles {

    /**
     * The interface id given here becomes ifaceId, from which every method identifier below is
     * derived, for example the pair named delete and delete$task; changing this string changes all
     * of them.
     */
    public MacDiscoveryProfilesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase conf) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.mac_discovery_profiles"), conf);
    }
    /**
     * Delegates with a null TypeConverter; the interface id is set only in the three-argument
     * constructor.
     */
    public MacDiscoveryProfilesStub(ApiProvider provider, StubConfigurationBase conf) {
        this(provider, null, conf);
    }

    /**
     * Creates a fresh invocation on every call, so separate requests never share a builder;
     * nothing is sent until invoke runs.
     */
    public DeleteInvocation delete(String orgId, String projectId, String macDiscoveryProfileId) {
        return new DeleteInvocationImpl(orgId, projectId, macDiscoveryProfileId);
    }

    /**
     * One instance per delete call, holding its own builder and call parameters.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Collects the request fields: the three path arguments at construction and the optional
         * override flag later.
         */
        private StructValueBuilder structBuilder;
        /**
         * Holds the method ids, type definitions and error list; set once in the constructor and
         * handed unchanged to each Invoker.
         */
        private StubParameters stubParameters;

        /**
         * The second identifier, delete$task, is the task variant, which only Invoker.invokeTask
         * uses; the throws clause lists six standard error structs, each wrapped in a
         * TypeReference so that the StructDefinitions lookup runs when resolve is called.
         */
        private DeleteInvocationImpl(String orgId, String projectId, String macDiscoveryProfileId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    MacDiscoveryProfilesDefinitions.__deleteInput,
                    MacDiscoveryProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                        )
                    .build()
        );
            // Built against __deleteInput, the same type passed to StubParameters, so the field
            // names added here have to match the field names in that definition.
            structBuilder = new StructValueBuilder(MacDiscoveryProfilesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("mac_discovery_profile_id", macDiscoveryProfileId);
        }

        @Override
        public DeleteInvocation override(Boolean override) {
            // Must be called before invoke for the flag to be part of the request built from
            // structBuilder; it returns this so it can be chained.
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Sends the same request with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call, so invoking twice issues two requests from the same
         * builder with whatever fields it holds at that moment.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig _invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(_invocationConfig);
        }
    }
    /**
     * Returns an invocation whose future yields the MacDiscoveryProfile described by __getOutput.
     */
    public GetInvocation get(String orgId, String projectId, String macDiscoveryProfileId) {
        return new GetInvocationImpl(orgId, projectId, macDiscoveryProfileId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the same six error types as delete; only the method names and the get input and
         * output definitions differ.
         */
        private GetInvocationImpl(String orgId, String projectId, String macDiscoveryProfileId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    MacDiscoveryProfilesDefinitions.__getInput,
                    MacDiscoveryProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                        )
                    .build()
        );
            // get has no optional setters, so the three path arguments make up the whole request.
            structBuilder = new StructValueBuilder(MacDiscoveryProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("mac_discovery_profile_id", macDiscoveryProfileId);
        }


        /**
         * Same as the configured form, with a null InvocationConfig.
         */
        public CompletionStageFuture<MacDiscoveryProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<MacDiscoveryProfile> invoke(InvocationConfig _invocationConfig) {
            return new Invoker<MacDiscoveryProfile>(stubParameters, structBuilder).invoke(_invocationConfig);
        }
    }
    /**
     * Scoped only by org and project, with no profile id, because the result is a
     * MacDiscoveryProfileListResult rather than a single profile.
     */
    public ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    MacDiscoveryProfilesDefinitions.__listInput,
                    MacDiscoveryProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                        )
                    .build()
        );
            // Only org_id and project_id are set here; the six setters below add the optional list
            // parameters.
            structBuilder = new StructValueBuilder(MacDiscoveryProfilesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each list setter writes one optional field under its snake_case name from __listInput
         * and returns this, so the setters chain in any order before invoke.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * pageSize is a Long passed straight into the builder; this code does no range check on
         * it.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * A list call with no setters sends only org_id and project_id.
         */
        public CompletionStageFuture<MacDiscoveryProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Typed to MacDiscoveryProfileListResult, which has to agree with the __listOutput
         * definition held in stubParameters.
         */
        public CompletionStageFuture<MacDiscoveryProfileListResult> invoke(InvocationConfig _invocationConfig) {
            return new Invoker<MacDiscoveryProfileListResult>(stubParameters, structBuilder).invoke(_invocationConfig);
        }
    }
    /**
     * Takes the full MacDiscoveryProfile model as the request body; the future yields Void, so the
     * patched object is not returned.
     */
    public PatchInvocation patch(String orgId, String projectId, String macDiscoveryProfileId, MacDiscoveryProfile macDiscoveryProfile) {
        return new PatchInvocationImpl(orgId, projectId, macDiscoveryProfileId, macDiscoveryProfile);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Apart from the extra model argument, this is built the same way as delete, with the
         * patch method ids and definitions.
         */
        private PatchInvocationImpl(String orgId, String projectId, String macDiscoveryProfileId, MacDiscoveryProfile macDiscoveryProfile) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    MacDiscoveryProfilesDefinitions.__patchInput,
                    MacDiscoveryProfilesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                        )
                    .build()
        );
            structBuilder = new StructValueBuilder(MacDiscoveryProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("mac_discovery_profile_id", macDiscoveryProfileId);
            // The model is added like the path fields, as one more named struct field of
            // __patchInput.
            structBuilder.addStructField("mac_discovery_profile", macDiscoveryProfile);
        }

        /**
         * Same optional override flag as delete, recorded in the patch builder.
         */
        @Override
        public PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig _invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(_invocationConfig);
        }
    }
    /**
     * Takes the same arguments as patch, but its future yields a MacDiscoveryProfile, matching
     * __updateOutput.
     */
    public UpdateInvocation update(String orgId, String projectId, String macDiscoveryProfileId, MacDiscoveryProfile macDiscoveryProfile) {
        return new UpdateInvocationImpl(orgId, projectId, macDiscoveryProfileId, macDiscoveryProfile);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String orgId, String projectId, String macDiscoveryProfileId, MacDiscoveryProfile macDiscoveryProfile) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    MacDiscoveryProfilesDefinitions.__updateInput,
                    MacDiscoveryProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
                        )
                    .build()
        );
            // The update builder gets the same four required fields as patch, checked against
            // __updateInput.
            structBuilder = new StructValueBuilder(MacDiscoveryProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("mac_discovery_profile_id", macDiscoveryProfileId);
            structBuilder.addStructField("mac_discovery_profile", macDiscoveryProfile);
        }

        @Override
        public UpdateInvocation override(Boolean override) {
            // Optional override flag for update; set it before invoke.
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<MacDiscoveryProfile> invoke() {
            return invoke(null);
        }

        /**
         * Unlike patch, this is typed to MacDiscoveryProfile, so the result of the call reaches
         * the caller.
         */
        public CompletionStageFuture<MacDiscoveryProfile> invoke(InvocationConfig _invocationConfig) {
            return new Invoker<MacDiscoveryProfile>(stubParameters, structBuilder).invoke(_invocationConfig);
        }
    }

    /**
     * Shared by all five invocation classes. T is the Java result type the caller expects, and
     * nothing here checks it against the output type in StubParameters, so the two have to agree.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Keeps references to the caller's builder and parameters rather than copies.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // A raw CompletableFuture, hence the unchecked warning; the callback created next
            // completes it.
            @SuppressWarnings("unchecked") CompletableFuture<T> res =
                    new CompletableFuture();
            // The factory returns a callback bound to res, and the cast fixes its result type to
            // T.
            @SuppressWarnings("unchecked") AsyncCallback<T> asyncCallback =
                    (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Starts the call with the plain method id and the operation's real output type, so
            // the callback receives a result typed by that definition.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returned at once; the wrapper completes when the callback completes res.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it calls the $task method id and expects a string back instead of the
         * operation's output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            @SuppressWarnings("unchecked") CompletableFuture<Task<T>> res =
                    new CompletableFuture();
            // The operation's real output type goes to the task callback separately, because the
            // call's own output type here is StringType.
            @SuppressWarnings("unchecked") AsyncCallback<String> asyncCallback =
                    (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType takes the place of the output type; the string the call returns is
            // delivered to the task callback.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps res in the same way as invoke, typed as a future of Task<T>.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
