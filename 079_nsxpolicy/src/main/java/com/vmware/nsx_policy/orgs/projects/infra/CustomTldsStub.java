package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.PolicyCustomTld;
import com.vmware.nsx_policy.model.PolicyCustomTldListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

import java.util.concurrent.CompletableFuture;

/**
 * The class provides access to CustomTlds
 * (com.vmware.nsx_policy.orgs.projects.infra.custom_tlds). It implements the interface
 * {@link CustomTlds}.
 */
public class CustomTldsStub extends com.vmware.vapi.internal.bindings.Stub implements CustomTlds {

    /**
     * The constructor initializes the stub with an API provider serving as a dispatcher for method
     * invocations, a type converter to convert the input and output to and from the appropriate
     * representations, and client strategy for determining how invocations should be
     * made.
     * @param apiProvider to handle the method invocations
     * @param typeConverter to convert the input and output to and from the required format
     * @param config to determine the client strategy
     */
    public CustomTldsStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier built here becomes the inherited ifaceId that every invocation
        // below pairs with a method name, so it must match the service id declared in
        // CustomTldsTypes or every call is routed to a service that does not exist.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.custom_tlds"), config);
    }


    /**
     * The constructor initializes the stub with an API provider serving as a dispatcher for method
     * invocations, without a type converter. Client strategy determining how invocations
     * should be made is supplied by the stub configuration.
     * @param apiProvider to handle the method invocations
     * @param config to determine the client strategy
     */
    public CustomTldsStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
            // Passing null for the type converter leaves conversion to the base stub; the
            // converter field read by each invocation builder comes from that base class.
            this(apiProvider,
            null,
            config);
    }


    /**
     * <p>Delete a custom TLD object.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @param id id of a resource (required)
     * @return invocable instance
     */
    public DeleteInvocation delete(String orgId, String projectId, String id) {
        return new DeleteInvocationImpl(orgId , projectId , id );
    }
    /**
     * Each call to delete builds a fresh instance, so optional flags set on one invocation never
     * leak into another.
     */
    private  class DeleteInvocationImpl implements DeleteInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        /**
         * Sets the invocation parameters.
         * @param orgId organization ID for this resource (required)
         * @param projectId project ID for a resource (required)
         * @param id id of a resource (required)
         */
        private  DeleteInvocationImpl(String orgId, String projectId, String id) {
            // Both the plain and the "$task" method identifiers are stored; invoke uses the first,
            // while the task variant is only reachable through Invoker.invokeTask.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    CustomTldsDefinitions.__deleteInput,
                    CustomTldsDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0]).
                        build()
            );
            // The builder is bound to the delete input type, so the field names added below must
            // match that definition exactly or the request cannot be encoded.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomTldsDefinitions.__deleteInput ,converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("id", id);
        }

        /**
         * <p>Option to force delete the resource.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param force Option to force delete the resource. (optional)
         * @return this invocation
         */
        public DeleteInvocation force(Boolean force) {
            // Calling force again replaces the earlier value for the same field; passing null
            // leaves the optional field without a value.
            structBuilder.addStructField("force",force);
            return this;
        }


        /**
         * <p>Option to override the deletion of the object.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param override Option to override the deletion of the object. (optional)
         * @return this invocation
         */
        public DeleteInvocation override(Boolean override) {
            // The override flag is sent as its own input field, independent of force; either, both
            // or neither may be set before invoke.
            structBuilder.addStructField("override",override);
            return this;
        }


        /**
         *  Perform invoke sequence with this builder.
         */
        public CompletionStageFuture<Void> invoke()  {
            // A null configuration means the stub's own configuration decides how the call is
            // made.
            return invoke(null);
        }

        /**
         *  Perform invoke sequence with this builder using the provided invocation configuration.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig)  {
            // A new Invoker is created per call but shares this builder, so invoking twice sends
            // the same fields, including any flags set in between.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * <p>Read custom TLD object.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @param id id of a resource (required)
     * @return invocable instance
     */
    public GetInvocation get(String orgId, String projectId, String id) {
        return new GetInvocationImpl(orgId , projectId , id );
    }
    /**
     * Same shape as the delete invocation, but with no optional fields and a PolicyCustomTld
     * result.
     */
    private  class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        /**
         * Sets the invocation parameters.
         * @param orgId organization ID for this resource (required)
         * @param projectId project ID for a resource (required)
         * @param id id of a resource (required)
         */
        private  GetInvocationImpl(String orgId, String projectId, String id) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    CustomTldsDefinitions.__getInput,
                    CustomTldsDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0]).
                        build()
            );
            // Only the three path identifiers are added; get takes no optional inputs.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomTldsDefinitions.__getInput ,converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("id", id);
        }

        /**
         *  Perform invoke sequence with this builder.
         */
        public CompletionStageFuture<PolicyCustomTld> invoke()  {
            return invoke(null);
        }

        /**
         *  Perform invoke sequence with this builder using the provided invocation configuration.
         */
        public CompletionStageFuture<PolicyCustomTld> invoke(InvocationConfig invocationConfig)  {
            return new Invoker<PolicyCustomTld>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * <p>List all user defined custom TLD objects.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @return invocable instance
     */
    public ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId , projectId );
    }
    /**
     * List takes only org and project identifiers; all paging, sorting and filtering inputs are
     * optional setters on this builder.
     */
    private  class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        /**
         * Sets the invocation parameters.
         * @param orgId organization ID for this resource (required)
         * @param projectId project ID for a resource (required)
         */
        private  ListInvocationImpl(String orgId, String projectId) {
            // The error list is the same six standard errors as the other operations, including
            // notFound for a missing org or project.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    CustomTldsDefinitions.__listInput,
                    CustomTldsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0]).
                        build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomTldsDefinitions.__listInput ,converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }

        /**
         * <p>Opaque cursor to be used for getting next page of records (supplied by
         * current result page).</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied
         *   by current result page). (optional)
         * @return this invocation
         */
        public ListInvocation cursor(String cursor) {
            // The cursor comes from a previous result page; leaving it unset requests the first
            // page.
            structBuilder.addStructField("cursor",cursor);
            return this;
        }


        /**
         * <p>It is a flag to specify whether related objects collection should be checked if
         * any unsupported appid is associated.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param hasUnsupportedAppIds It is a flag to specify whether related objects collection
         *   should be checked if any unsupported appid is associated. (optional)
         * @return this invocation
         */
        public ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds) {
            // This field is set here but the DhcpRelayConfigs list interface offers no matching
            // setter, so the two list builders are not interchangeable.
            structBuilder.addStructField("has_unsupported_app_ids",hasUnsupportedAppIds);
            return this;
        }


        /**
         * <p>Include objects marked for deletion in results.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param includeMarkForDeleteObjects Include objects marked for deletion in results. (optional)
         * @return this invocation
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects",includeMarkForDeleteObjects);
            return this;
        }


        /**
         * <p>Comma separated list of fields that should be included in query result.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param includedFields Comma separated list of fields that should be included in query
         *   result. (optional)
         * @return this invocation
         */
        public ListInvocation includedFields(String includedFields) {
            // The value is passed through as one comma separated string; the stub does not split
            // or check the field names.
            structBuilder.addStructField("included_fields",includedFields);
            return this;
        }


        /**
         * <p>Maximum number of results to return in this page.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param pageSize Maximum number of results to return in this page. (optional)
         * @return this invocation
         */
        public ListInvocation pageSize(Long pageSize) {
            // The page size is a Long and is sent unchanged; no range check happens in this stub.
            structBuilder.addStructField("page_size",pageSize);
            return this;
        }


        /**
         * <p>Flag to indicate whether to sort results in ascending order.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param sortAscending Flag to indicate whether to sort results in ascending order. (optional)
         * @return this invocation
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",sortAscending);
            return this;
        }


        /**
         * <p>Field by which results should be sorted.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param sortBy Field by which results should be sorted. (optional)
         * @return this invocation
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by",sortBy);
            return this;
        }


        /**
         *  Perform invoke sequence with this builder.
         */
        public CompletionStageFuture<PolicyCustomTldListResult> invoke()  {
            return invoke(null);
        }

        /**
         *  Perform invoke sequence with this builder using the provided invocation configuration.
         */
        public CompletionStageFuture<PolicyCustomTldListResult> invoke(InvocationConfig invocationConfig)  {
            // The future completes with one page only; callers must feed its cursor back into a
            // new list invocation to read further pages.
            return new Invoker<PolicyCustomTldListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * <p>Patch a user defined custom TLD object.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @param id id of a resource (required)
     * @param policyCustomTld  (required)
     * @return invocable instance
     */
    public PatchInvocation patch(String orgId, String projectId, String id, PolicyCustomTld policyCustomTld) {
        return new PatchInvocationImpl(orgId , projectId , id , policyCustomTld );
    }
    private  class PatchInvocationImpl implements PatchInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        /**
         * Sets the invocation parameters.
         * @param orgId organization ID for this resource (required)
         * @param projectId project ID for a resource (required)
         * @param id id of a resource (required)
         * @param policyCustomTld  (required)
         */
        private  PatchInvocationImpl(String orgId, String projectId, String id, PolicyCustomTld policyCustomTld) {
            // Patch and update share the same input fields but use different method identifiers
            // and definitions; swapping them changes which server operation runs.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                    CustomTldsDefinitions.__patchInput,
                    CustomTldsDefinitions.__patchOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0]).
                        build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomTldsDefinitions.__patchInput ,converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("id", id);
            // The whole PolicyCustomTld object becomes one struct field, converted through the
            // same converter as the identifiers.
            this.structBuilder.addStructField("policy_custom_tld", policyCustomTld);
        }

        /**
         * <p>Sets the optional force flag of the request.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param force force flag (optional)
         * @return this invocation
         */
        public PatchInvocation force(Boolean force) {
            structBuilder.addStructField("force",force);
            return this;
        }


        /**
         *  Perform invoke sequence with this builder.
         */
        public CompletionStageFuture<Void> invoke()  {
            return invoke(null);
        }

        /**
         *  Perform invoke sequence with this builder using the provided invocation configuration.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig)  {
            // Patch completes with no value, so success is signalled only by the future completing
            // normally.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * <p>Update a user defined custom TLD object.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @param id id of a resource (required)
     * @param policyCustomTld  (required)
     * @return invocable instance
     */
    public UpdateInvocation update(String orgId, String projectId, String id, PolicyCustomTld policyCustomTld) {
        return new UpdateInvocationImpl(orgId , projectId , id , policyCustomTld );
    }
    private  class UpdateInvocationImpl implements UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        /**
         * Sets the invocation parameters.
         * @param orgId organization ID for this resource (required)
         * @param projectId project ID for a resource (required)
         * @param id id of a resource (required)
         * @param policyCustomTld  (required)
         */
        private  UpdateInvocationImpl(String orgId, String projectId, String id, PolicyCustomTld policyCustomTld) {
            // Unlike patch, update is declared to return the stored PolicyCustomTld.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    CustomTldsDefinitions.__updateInput,
                    CustomTldsDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0]).
                        add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0]).
                        build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomTldsDefinitions.__updateInput ,converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("id", id);
            this.structBuilder.addStructField("policy_custom_tld", policyCustomTld);
        }

        /**
         * <p>Sets the optional force flag of the request.</p>
         * <p>Implementation must return a valid instance.</p>
         *
         * @param force force flag (optional)
         * @return this invocation
         */
        public UpdateInvocation force(Boolean force) {
            structBuilder.addStructField("force",force);
            return this;
        }


        /**
         *  Perform invoke sequence with this builder.
         */
        public CompletionStageFuture<PolicyCustomTld> invoke()  {
            return invoke(null);
        }

        /**
         *  Perform invoke sequence with this builder using the provided invocation configuration.
         */
        public CompletionStageFuture<PolicyCustomTld> invoke(InvocationConfig invocationConfig)  {
            // The result type parameter must agree with the update output definition, since the
            // callback casts the converted value to it without checking.
            return new Invoker<PolicyCustomTld>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Shared by all invocation builders; it holds no state beyond the parameters and builder
     * handed in, so it can be created per call.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The cast is unchecked because the callback factory is not generic; the output type
            // passed with the call is what makes the converted value match T.
            @SuppressWarnings("unchecked") AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // The call is asynchronous; errors declared in the throws clause surface through the
            // future rather than being thrown here.
            invokeMethodAsync(stubParameters.getMethodId(),
                          this.structBuilder,
                          invocationConfig,
                          this.stubParameters.getInputType(),
                          this.stubParameters.getOutputType(),
                          stubParameters.getThrowsClause(),
                          asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant expects a String task identifier in reply, while the real output
            // type is kept so the finished task result can be converted later.
            @SuppressWarnings("unchecked") AsyncCallback<String> asyncCallback = (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                          this.structBuilder,
                          invocationConfig,
                          this.stubParameters.getInputType(),
                          new com.vmware.vapi.bindings.type.StringType(),
                          stubParameters.getThrowsClause(),
                          asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
