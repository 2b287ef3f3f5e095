/*
 * Client-side proxy for the tier-1 group member list call. list stores the four path IDs in a new
 * ListInvocationImpl, whose chained setters add optional query fields to a StructValueBuilder
 * typed by Tier1sDefinitions.__listInput. invoke passes the builder, the method IDs, the input and
 * output types and the expected errors to an Invoker. The Invoker starts the call through the base
 * Stub's invokeMethodAsync and returns a future completed by an async callback. Separate list
 * calls never share a builder, so optional values do not leak between requests.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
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

public class Tier1sStub extends Stub implements Tier1s {


    /**
     * The interface identifier comes from the service ID constant and scopes every
     * MethodIdentifier created below.
     */
    public Tier1sStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Passes null for the type converter, which the three-argument constructor forwards unchanged.
     */
    public Tier1sStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Fixes only the four required IDs. Optional values go on the returned object before invoke.
     */
    public ListInvocation list(String orgId, String projectId, String domainId, String groupId) {
        return new ListInvocationImpl(orgId, projectId, domainId, groupId);
    }

    /**
     * Represents one request under construction: stubParameters describes the call, and
     * structBuilder collects its inputs. The builder is not cleared after invoke, so invoking
     * again reuses the same builder.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId, String domainId, String groupId) {
            // Registers "list" for the direct call and "list$task" for the task form used by
            // Invoker.invokeTask. The throws clause lists six standard error structs, each added
            // with an empty Integer array.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(Tier1sStub.this.ifaceId, "list"),
                new MethodIdentifier(Tier1sStub.this.ifaceId, "list$task"),
                Tier1sDefinitions.__listInput,
                Tier1sDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Wrapping each error type in a TypeReference defers resolving its
                            // struct until it is needed.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }}, new Integer[]{})
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }}, new Integer[]{})
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }}, new Integer[]{})
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }}, new Integer[]{})
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }}, new Integer[]{})
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }}, new Integer[]{})
                    .build()
            );
            // The builder shares the input struct with stubParameters and uses the stub's
            // converter. The required IDs are written at once, so they are present even if no
            // setter runs.
            this.structBuilder = new StructValueBuilder(Tier1sDefinitions.__listInput, Tier1sStub.this.converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
        }
        /**
         * Each setter writes one optional field under its input name and returns this for
         * chaining, for example list(o, p, d, g).sortBy(f).sortAscending(true).invoke().
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Takes a Long and writes it into page_size, which is declared as IntegerType.
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invoke the method based on configuration supplied in stub constructor.
         *
         * @return The output of the operation.
          * @see com.vmware.nsx_policy.model.PolicyGroupMembersListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Invokes the method based on configuration supplied in stub constructor.
         *
         * @param invocationConfig Configuration used for the method execution.
         * @return The output of the operation.
          * @see com.vmware.nsx_policy.model.PolicyGroupMembersListResult
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> invoke(InvocationConfig invocationConfig) {
            // Builds a fresh Invoker typed to PolicyGroupMembersListResult for each call. The
            // Invoker keeps references to this object's stubParameters and builder, not copies.
            return new Invoker<PolicyGroupMembersListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic over the result type, holding only the two references it is given.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        /**
         * Returns immediately with an incomplete future. The callback wrapping res is passed to
         * invokeMethodAsync, which reports the outcome through it.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            Tier1sStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task variant targets the list$task method ID and declares that call's direct output
         * as StringType. getTaskCallback is given the real output type for building the Task<T>
         * result.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            Tier1sStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), new StringType(),
                    this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
