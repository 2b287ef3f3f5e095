/*
 * Client-side implementation of the IP group member listing on the vAPI Stub base. list() starts a
 * ListInvocationImpl whose StructValueBuilder follows IpGroupsDefinitions.__listInput. The builder
 * receives domain_id and group_id up front, then any optional fields the caller sets through
 * chained setters. invoke() hands the builder and the StubParameters chosen at creation to an
 * Invoker. The Invoker calls the inherited invokeMethodAsync and returns a future that a callback
 * completes.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Stub class for service interface.
 *
 * @exclude
 */
public class IpGroupsStub extends Stub implements IpGroups {

    /**
     * Constructor
     *
     * @param apiProvider
     *            API provider
     * @param typeConverter
     *            Type Converter
     * @param connector
     *            Connector
     */
    public IpGroupsStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase connector) {
        // Identifies this stub as the ip_groups interface. The ifaceId used by the inner classes
        // is inherited from Stub rather than declared here.
        super(apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.members.ip_groups"),
                connector);

    }

    /**
     * Constructor
     *
     * @param apiProvider
     *            API Provider
     * @param connector
     *            Connector
     */
    public IpGroupsStub(ApiProvider apiProvider, StubConfigurationBase connector) {
        // Supplies null as the TypeConverter and leaves its treatment to the Stub base
        // constructor.
        this(apiProvider, null, connector);
    }

    @Override
    public ListInvocation list(
            java.lang.String domainId, java.lang.String groupId) {
        // A new invocation, with its own builder, is created per call, so options chosen for one
        // listing stay out of any other.
        return new ListInvocationImpl(domainId, groupId);
    }

    /**
     * Accumulates input fields in structBuilder as setters run, then sends the builder as it
     * stands when invoke() is called.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(java.lang.String domainId, java.lang.String groupId) {
            // Captures the list and list$task method ids, the input and output types, and six
            // standard error types. Each error type is wrapped in a TypeReference so its struct
            // definition is resolved lazily.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), IpGroupsDefinitions.__listInput, IpGroupsDefinitions.__listOutput,
                        new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());
            // converter comes from the enclosing stub. Writing both identifiers here means an
            // invocation already carries its required fields before any optional setter runs.
            this.structBuilder = new StructValueBuilder(IpGroupsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Setters each write one optional field and return this. For example, list(d,
         * g).cursor(c).pageSize(100L).invoke() sends cursor and page_size alongside the
         * identifiers.
         */
        @Override()
        public ListInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override()
        public ListInvocation enforcementPointPath(java.lang.String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override()
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override()
        public ListInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override()
        public ListInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override()
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override()
        public ListInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same as invoke(config) with a null InvocationConfig.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> invoke(InvocationConfig invocationConfig) {
            // Each invoke gets a new Invoker over this invocation's builder, so a field changed
            // before a second invoke() is included in that second call.
            return new Invoker<com.vmware.nsx_policy.model.PolicyGroupMembersListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bundles one call's parameters and builder for the inherited invokeMethodAsync. It is generic
     * in the result type so both the plain and the task call share it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker (StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Creating the future first gives the AsyncCallbackFactory callback the object it
            // completes once the asynchronous reply comes back.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Calls the plain list method with the operation's declared output type, so the
            // callback is typed for a result of type T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it targets list$task with a String-typed callback. The task callback is given
         * the real output type and completes a future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,stubParameters.getOutputType());
            // The output type passed here is StringType rather than the list result, because the
            // task method's direct answer is handled as a string.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
