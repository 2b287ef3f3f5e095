/*
 * Client stub for listing the groups of a firewall identity store. list() only captures the two
 * required arguments in a ListInvocationImpl, and the optional setters add more fields to that
 * invocation's input builder. invoke() hands the built struct to an Invoker, which starts an
 * asynchronous call through the inherited invokeMethodAsync and returns a future that the callback
 * completes. Nothing is sent before invoke() runs. The input and output types come from
 * GroupsDefinitions, so field names used here must match the __listInput schema.
 */
package com.vmware.nsx_policy.infra.firewall_identity_stores;

import com.vmware.nsx_policy.model.DirectoryGroupListResults;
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

public class GroupsStub extends Stub implements Groups {

    public GroupsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.firewall_identity_stores.groups"),
              config);
    }

    /**
     * Delegates to the main constructor with null in place of the TypeConverter.
     */
    public GroupsStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Sends nothing. Each call returns a new invocation with its own builder, so separate calls do
     * not share optional settings.
     */
    public ListInvocation
    list(
            String firewallIdentityStoreId,
            String filterValue) {
        return new ListInvocationImpl(
                firewallIdentityStoreId,
                filterValue);
    }

    /**
     * Per-call builder. It holds the operation's fixed call metadata and the input struct being
     * filled in, and it is reused for every invoke on the same instance.
     */
    private class ListInvocationImpl
        implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String firewallIdentityStoreId,
                String filterValue) {
            // Bundles the plain method id "list", the task method id "list$task", the input and
            // output schemas, and the six error structs this call may report: invalidRequest,
            // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                GroupsDefinitions.__listInput,
                GroupsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            // As with the output type, each error struct is resolved only when
                            // resolve() is called.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                    )
                    .build());

            // Seeds the builder with the two required fields. No null check is made here, so a
            // null argument is passed to the builder as is.
            this.structBuilder = new StructValueBuilder(GroupsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("firewall_identity_store_id", firewallIdentityStoreId);
            this.structBuilder.addStructField("filter_value", filterValue);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * chain. For example, list("s1", "f").pageSize(50L).sortBy("name").invoke() sends
         * page_size and sort_by along with the required fields.
         */
        @Override
        public ListInvocation cursor(
            String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(
            String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation includedFields(
            String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(
            Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(
            Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(
            String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Passing null means the call runs without a specific InvocationConfig.
         */
        @Override
        public CompletionStageFuture<DirectoryGroupListResults> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<DirectoryGroupListResults> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but reuses this invocation's builder. A second invoke
            // therefore sends the same struct, plus any fields set in between.
            return new Invoker<DirectoryGroupListResults>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Runs a prepared call in one of two ways: as a direct call that yields T, or as the task
     * variant that yields a Task of T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res when the call finishes. The
            // caller receives res wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * Calls list$task, whose declared result is a StringType. The task callback is given the
         * real output type so it can build the Task of T that completes res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }

}
