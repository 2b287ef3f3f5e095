/*
 * Client-side stub that turns five remote operations on a group's discovery profile binding maps
 * into asynchronous vAPI calls: delete, get, list, patch and update. Each public method only
 * builds an invocation object, and no request is sent until invoke is called. That object holds a
 * StubParameters bundle and a StructValueBuilder filled with the arguments under the input
 * struct's field names. Both invoke overloads pass these to the shared Invoker, which calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture. The callback completes that
 * future when the reply or one of six standard errors arrives. The inherited ifaceId and converter
 * are the only state the invocation classes read from the enclosing stub.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult;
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
 * Provides methods to CRUD discovery-profile-binding-maps
 */

public class DiscoveryProfileBindingMapsStub extends Stub implements com.vmware.nsx_policy.orgs.projects.infra.domains.groups.DiscoveryProfileBindingMaps {

    /**
     * Construct the stub.
     * 
     * @param apiProvider API provider.
     * @param typeConverter type converter.
     * @param config stub configuration.
     */

    public DiscoveryProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Each MethodIdentifier below pairs the inherited ifaceId with an operation name, so
        // operations such as "delete" and "delete$task" are addressed within this interface.
        super(
            apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.domains.groups.discovery_profile_binding_maps"), config);
    }

    /**
     * Construct the stub.
     * 
     * @param apiProvider API provider.
     * @param config stub configuration.
     */

    public DiscoveryProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter; what the base
        // Stub does with that null is decided there.
        this(apiProvider, null, config);
    }

    /**
     * Deletes the specified discovery profile binding map associated with a
     * specified group.
     * 
     * @param discoveryProfileBindingMapId Discovery profile binding map ID
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param orgId Organization ID
     * @param projectId Project ID
     */

    public DeleteInvocation delete(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId) {
        // Only captures the arguments; the remote delete happens when invoke is called on the
        // returned object, and each invoke call sends a new request.
        return new DeleteInvocationImpl(orgId, projectId, domainId, groupId, discoveryProfileBindingMapId);
    }

    /**
     * Invocation for delete; its reply type is Void, so the future completes with null on success
     * and exceptionally on one of the declared errors.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Built once in the constructor and reused by every invoke call on this object.
         */
        private StubParameters stubParameters;
        /**
         * Holds the request fields; this same builder is passed to each Invoker, so the arguments
         * set here travel with every invoke.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId) {
            // Bundles the plain method id, the "$task" variant used only by Invoker.invokeTask,
            // the input and output struct types, and the declared error types. The error types are
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound. Each TypeReference looks up its error struct only when resolve is called.
            stubParameters =
            new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                DiscoveryProfileBindingMapsDefinitions.__deleteInput,
                DiscoveryProfileBindingMapsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            // The builder is keyed to __deleteInput, so the string keys below must be that
            // struct's snake_case field names; changing a key string breaks the match with the
            // input type.
            structBuilder = new StructValueBuilder(DiscoveryProfileBindingMapsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            // All five path identifiers are set here, so delete has no optional fields to add
            // later.
            structBuilder.addStructField("discovery_profile_binding_map_id", discoveryProfileBindingMapId);
        }

        /**
         * Execute the operation without a configuration object.
         */

        public CompletionStageFuture<Void> invoke() {
            // A null configuration means the call runs with no per-call InvocationConfig.
            return invoke(null);
        }

        /**
         * Execute the operation using a configuration object.
         */

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call but shares this object's parameters and builder, so
            // repeated invoke calls send the same request again.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns information about the discovery profile binding map associated
     * with a specified group.
     * 
     * @param discoveryProfileBindingMapId Discovery profile binding map ID
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param orgId Organization ID
     * @param projectId Project ID
     */

    public GetInvocation get(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId) {
        // Builds the invocation only; the binding map is fetched when invoke runs.
        return new GetInvocationImpl(orgId, projectId, domainId, groupId, discoveryProfileBindingMapId);
    }

    /**
     * Invocation for get; unlike delete, the future completes with the decoded
     * GroupDiscoveryProfileBindingMap taken from __getOutput.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId) {
            // Same six error types as the other operations, so a missing map surfaces as the
            // notFound error on the returned future.
            stubParameters =
            new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DiscoveryProfileBindingMapsDefinitions.__getInput,
                DiscoveryProfileBindingMapsDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            // Keys must match the fields of __getInput, which identify the map by organization,
            // project, domain, group and map ID.
            structBuilder = new StructValueBuilder(DiscoveryProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("discovery_profile_binding_map_id", discoveryProfileBindingMapId);
        }

        /**
         * Execute the operation without a configuration object.
         */

        public CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> invoke() {
            // Runs get without per-call configuration by passing null to the overload below.
            return invoke(null);
        }

        /**
         * Execute the operation using a configuration object.
         */

        public CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The type argument only types the future; decoding of the reply is driven by the
            // output type stored in stubParameters.
            return new Invoker<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a paginated list of discovery profile binding maps for the
     * specified group. None, one, or multiple discovery profile binding map can
     * be retrieved with or without filters.
     * 
     * @param cursor Opaque cursor to be used for getting next page of records (supplied by
     *     current result page) (optional)
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
     * @param includedFields Comma separated list of fields that should be included in query result
     *     (optional)
     * @param orgId Organization ID
     * @param pageSize Maximum number of results to return in this page (optional)
     * @param projectId Project ID
     * @param sortAscending (optional)
     * @param sortBy Field by which records are sorted (optional)
     */

    public ListInvocation list(String orgId, String projectId, String domainId, String groupId) {
        // Only the four path IDs are required here; paging, filtering and sorting are added
        // through the fluent setters on the returned object before invoke.
        return new ListInvocationImpl(orgId, projectId, domainId, groupId);
    }

    /**
     * Invocation for list whose setters write into the same builder the Invoker later reads, so
     * any setter called after invoke affects only later invoke calls.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * No map ID is taken, since list returns every binding map of the group, one page at a
         * time.
         */
        private ListInvocationImpl(String orgId, String projectId, String domainId, String groupId) {
            stubParameters =
            new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                DiscoveryProfileBindingMapsDefinitions.__listInput,
                DiscoveryProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            // Starts the builder with the required path fields only; an optional field stays
            // absent unless its setter is called.
            structBuilder = new StructValueBuilder(DiscoveryProfileBindingMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Stores the paging cursor from a previous result page; returns this so calls can be
         * chained, e.g. list("o","p","d","g").cursor(c).invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Boxed Boolean, so a caller can pass null as well as true or false; the value is stored
         * under include_mark_for_delete_objects.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Stored as one string under included_fields; the value is not split or checked here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Example: list("o","p","d","g").pageSize(50L).sortBy("display_name").invoke() sends
         * org_id, project_id, domain_id, group_id, page_size=50 and sort_by, and leaves the other
         * optional fields unset.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sort direction flag, stored as given under sort_ascending; it is passed on with sort_by
         * and not combined with it here.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Calling a setter twice hands the same key to the builder a second time, which is left to
         * the builder to resolve.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Execute the operation without a configuration object.
         */

        public CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult> invoke() {
            // Executes the list built so far, with no per-call configuration.
            return invoke(null);
        }

        /**
         * Execute the operation using a configuration object.
         */

        public CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            // The future yields a GroupDiscoveryProfileBindingMapListResult holding one page;
            // getting the next page takes a new list call with the cursor from that result.
            return new Invoker<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Creates or updates the specified discovery profile binding map for the
     * specified group.
     * 
     * @param discoveryProfileBindingMapId Discovery profile binding map ID
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param groupDiscoveryProfileBindingMap (required)
     * @param orgId Organization ID
     * @param projectId Project ID
     */

    public PatchInvocation patch(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId, GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap) {
        // Takes the full GroupDiscoveryProfileBindingMap body along with the five path IDs;
        // nothing is sent until invoke.
        return new PatchInvocationImpl(orgId, projectId, domainId, groupId, discoveryProfileBindingMapId, groupDiscoveryProfileBindingMap);
    }

    /**
     * Invocation for patch; its reply type is Void, so success yields only a null completion and
     * no map comes back.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId, GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap) {
            // Shares the error list of the other operations; patch and update differ here only in
            // method name and struct types.
            stubParameters =
            new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                DiscoveryProfileBindingMapsDefinitions.__patchInput,
                DiscoveryProfileBindingMapsDefinitions.__patchOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            // Keys follow __patchInput; the body goes into the group_discovery_profile_binding_map
            // field beside the identifiers.
            structBuilder = new StructValueBuilder(DiscoveryProfileBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("discovery_profile_binding_map_id", discoveryProfileBindingMapId);
            // The body is added to the builder as given, with no null check here.
            structBuilder.addStructField("group_discovery_profile_binding_map", groupDiscoveryProfileBindingMap);
        }

        /**
         * Execute the operation without a configuration object.
         */

        public CompletionStageFuture<Void> invoke() {
            // Runs patch with no per-call configuration.
            return invoke(null);
        }

        /**
         * Execute the operation using a configuration object.
         */

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void output means the future carries no value, only success or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Creates or updates the specified discovery profile binding map for the
     * specified group.
     * 
     * @param discoveryProfileBindingMapId Discovery profile binding map ID
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param groupDiscoveryProfileBindingMap (required)
     * @param orgId Organization ID
     * @param projectId Project ID
     */

    public UpdateInvocation update(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId, GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap) {
        // Same arguments as patch, but the returned invocation yields a map rather than Void.
        return new UpdateInvocationImpl(orgId, projectId, domainId, groupId, discoveryProfileBindingMapId, groupDiscoveryProfileBindingMap);
    }

    /**
     * Invocation for update; its future completes with the GroupDiscoveryProfileBindingMap decoded
     * from __updateOutput.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId, GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap) {
            // Uses the "update" and "update$task" method names with the update input and output
            // types and the same six error types.
            stubParameters =
            new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                DiscoveryProfileBindingMapsDefinitions.__updateInput,
                DiscoveryProfileBindingMapsDefinitions.__updateOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build()
            );
            // Keys follow __updateInput, which carries the same identifier and body fields as
            // patch.
            structBuilder = new StructValueBuilder(DiscoveryProfileBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("discovery_profile_binding_map_id", discoveryProfileBindingMapId);
            // The map body is the last field; with it the request is complete, as update has no
            // optional setters.
            structBuilder.addStructField("group_discovery_profile_binding_map", groupDiscoveryProfileBindingMap);
        }

        /**
         * Execute the operation without a configuration object.
         */

        public CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> invoke() {
            // Runs update with no per-call configuration.
            return invoke(null);
        }

        /**
         * Execute the operation using a configuration object.
         */

        public CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The type argument matches the UpdateInvocation contract that the future yields a
            // GroupDiscoveryProfileBindingMap.
            return new Invoker<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared call path for all five invocation types; T is the result type of the operation being
     * run.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references to the caller's parameters and builder without copying them.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Execute the operation using a configuration object.
         */

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future that the callback completes when the reply, or an error, arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Connects the callback to res, so the remote result or failure is passed into that
            // future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the request through the inherited invokeMethodAsync using the plain method ID.
            // The builder supplies the input fields, the stored output type decodes the reply, and
            // the throws clause maps the declared errors.
            invokeMethodAsync(
                stubParameters.getMethodId(), 
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Returned at once, before the reply arrives; callers wait on or chain from the
            // wrapper.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Variant of invoke that calls the "$task" method ID and completes with a Task of T
         * instead of T itself.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Completes with a Task wrapping the operation's result rather than the bare result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a string reply, while the real output type is passed in so it
            // can build the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Uses the task method ID and expects a StringType reply, in place of the operation's
            // output type used by invoke.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), 
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Like invoke, returns before the remote call completes.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
