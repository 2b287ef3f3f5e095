package com.vmware.nsx_policy.infra.domains.groups.members;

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

/**
 * Client stub for listing the logical ports that are members of a group.
 */
public class LogicalPortsStub extends Stub implements LogicalPorts {


    public LogicalPortsStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This interface name prefixes both method identifiers built in ListInvocationImpl, giving
        // "list" and "list$task".
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.members.logical_ports"),
            config
        );
    }

    public LogicalPortsStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with null as the TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Read paginated list of entities present under group.
     * 
     * @return The invocation chain instance
     */
    public ListInvocation list(String domainId, String groupId) {
        // Each call builds a fresh invocation with its own builder, so parameters set on one chain
        // stay out of every other chain.
        return new ListInvocationImpl(domainId, groupId);
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String domainId, String groupId) {
            // Bundles the two method identifiers, the input and output types from
            // LogicalPortsDefinitions, and the six standard error structs that a failed call can
            // be mapped to. Each error struct is resolved lazily through a TypeReference and is
            // registered with an empty Integer array.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"list"),
                new MethodIdentifier(ifaceId,"list$task"),
                LogicalPortsDefinitions.__listInput,
                LogicalPortsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[]{
                     })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[]{
                     })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[]{
                     })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[]{
                     })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[]{
                     })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[]{
                     })
                    .build()
            );
            // The builder is typed by __listInput, so every field name added to it must be one
            // declared there.
            structBuilder = new StructValueBuilder(
                LogicalPortsDefinitions.__listInput,
                converter);
            // The two path values are set here because no setter exists for them. Every other
            // field stays unset unless its setter is called.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page).
         * 
         * @param cursor Opaque cursor to be used for getting next page of records
         *        (supplied by current result page).
         * @return This invocation story for method chaining.
         */
        public ListInvocation cursor(String cursor) {
            // Every setter writes into this invocation's single builder and returns this, so
            // setters can be chained in any order before invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Enforcement point path to query.
         * 
         * @param enforcementPointPath enforcement point path to query.
         * @return This invocation story for method chaining.
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Specifies if objects marked for deletion should be included in the
         * response or not.
         * 
         * @param includeMarkForDeleteObjects whether objects marked for deletion
         *        should be included in the response.
         * @return This invocation story for method chaining.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Comma separated list of fields that should be included in query result.
         * 
         * @param includedFields Comma separated list of fields that should be included
         *        in query result.
         * @return This invocation story for method chaining.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page (server may return fewer).
         * 
         * @param pageSize Maximum number of results to return in this page (server may
         *        return fewer).
         * @return This invocation story for method chaining.
         */
        public ListInvocation pageSize(Long pageSize) {
            // The Long argument fills a field that the input struct declares as IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * (Optional) If true, results are sorted in ascending order.
         * 
         * @param sortAscending (Optional) If true, results are sorted in ascending
         *        order.
         * @return This invocation story for method chaining.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * (Optional) Field by which records are sorted.
         * 
         * @param sortBy (Optional) Field by which records are sorted.
         * @return This invocation story for method chaining.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Read paginated list of entities present under group.
         * 
         * @return Future on which application can wait for completion. The future
         *         may complete with one of:
         *         com.vmware.vapi.std.errors.InvalidRequest,
         *         com.vmware.vapi.std.errors.TimedOut,
         *         com.vmware.vapi.std.errors.Unauthorized,
         *         com.vmware.vapi.std.errors.ServiceUnavailable,
         *         com.vmware.vapi.std.errors.InternalServerError,
         *         com.vmware.vapi.std.errors.NotFound.
         */
        public CompletionStageFuture<PolicyGroupMembersListResult> invoke() {
            // Same as invoke(ctx), with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Read paginated list of entities present under group.
         * 
         * @param ctx Method execution context
         * @return Future on which application can wait for completion. The future
         *         may complete with one of:
         *         com.vmware.vapi.std.errors.InvalidRequest,
         *         com.vmware.vapi.std.errors.TimedOut,
         *         com.vmware.vapi.std.errors.Unauthorized,
         *         com.vmware.vapi.std.errors.ServiceUnavailable,
         *         com.vmware.vapi.std.errors.InternalServerError,
         *         com.vmware.vapi.std.errors.NotFound.
         */
        public CompletionStageFuture<PolicyGroupMembersListResult> invoke(InvocationConfig ctx) {
            // A new Invoker is made per call, but it is handed this invocation's builder itself
            // rather than a copy.
            return new Invoker<PolicyGroupMembersListResult>(stubParameters, structBuilder).invoke(ctx);
        }

    }

    /**
     * Holds what a single call needs and adapts the callback-style invokeMethodAsync to a future.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
                StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            // The callback completes res and the returned CompletionStageFuture wraps it, so both
            // the result and any declared error are delivered through the future instead of being
            // thrown here.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                ctx,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Uses the task method identifier and declares a StringType output, while the callback is
         * still given the real output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                res,
                stubParameters.getOutputType());
            // the task variant returns the task id as a string
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                ctx,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
