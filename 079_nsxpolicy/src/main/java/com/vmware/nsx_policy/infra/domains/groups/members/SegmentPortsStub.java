package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Vapi stub for invoking methods of SegmentPorts.
 */
public class SegmentPortsStub extends Stub implements com.vmware.nsx_policy.infra.domains.groups.members.SegmentPorts {

    /**
     * Construct a stub for the service.
     *
     * @param provider VAPI provider
     * @param typeConverter Type converter
     * @param config The stub configuration
     *
    */
    public SegmentPortsStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Both method ids in ListInvocationImpl ("list" and "list$task") are built from this
        // interface id. Changing this string changes the remote operation every call targets.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.members.segment_ports"), config);
    }

    /**
     * Construct Stub with default converter
     *
     * @param provider VAPI provider
     * @param config The stub configuration
     */
    public SegmentPortsStub(ApiProvider provider, StubConfigurationBase config) {
        // The null converter is handed on unchanged to the three-argument constructor. Stub
        // decides what conversion is then used.
        this(provider, null, config);
    }

    /**
     * This only builds the invocation object. Nothing is sent until invoke() is called on the
     * result, and both ids become required input fields.
     */
    public SegmentPorts.ListInvocation list(String domainId, String groupId) {
        return new ListInvocationImpl(domainId, groupId);
    }

    /**
     * {@link com.vmware.vapi.bindings.Invocable} Implementation for list.
     * This class is a result of calling {@link SegmentPortsStub#list}.
     */
    private class ListInvocationImpl implements SegmentPorts.ListInvocation {

        /**
         * Both fields are assigned only in the constructor. The setters add fields to
         * structBuilder but never replace it.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * @param domainId Id of the domain (required)
         * @param groupId Id of the group (required)
         */
        private ListInvocationImpl(String domainId, String groupId) {
            // The method ids, input and output types and accepted error structs are fixed here,
            // once per list() call. Invoker later reads them back unchanged.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    com.vmware.nsx_policy.infra.domains.groups.members.SegmentPortsDefinitions.__listInput,
                    com.vmware.nsx_policy.infra.domains.groups.members.SegmentPortsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each error type sits inside a TypeReference, so the standard error
                            // definition is read only when resolve() runs, not when the stub
                            // object is built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                    )
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                    )
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    )
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                    )
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                    )
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                    )
            .build()
            );
            // The builder uses the same input type given to StubParameters above. Every field name
            // added below must be a key of that type.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.domains.groups.members.SegmentPortsDefinitions.__listInput, converter);
            // The two required ids are set before any optional setter can run. Every invocation
            // therefore carries them, even if no setter is ever called.
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
        }

        public SegmentPorts.ListInvocation cursor(
                String cursor) {
            // Each setter writes into the one shared builder and returns this. Calls chain in any
            // order before invoke().
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public SegmentPorts.ListInvocation enforcementPointPath(
                String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public SegmentPorts.ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public SegmentPorts.ListInvocation includedFields(
                String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public SegmentPorts.ListInvocation pageSize(
                Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public SegmentPorts.ListInvocation sortAscending(
                Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public SegmentPorts.ListInvocation sortBy(
                String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invoke the method designated by the enclosing invocation object
         * with the arguments provided to the invocation object, using the
         * default invocation configuration.
         *
         * @return future for the response of the service method.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> invoke() {
            // A null configuration means the default invocation configuration, as this method's
            // contract states.
            return invoke(null);
        }

        /**
         * Invoke the method designated by the enclosing invocation object
         * with the arguments provided to the invocation object. This method
         * can be used to specify a custom invocation configuration.
         *
         * @return future for the response of the service method.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A fresh Invoker is made on each call but gets this object's builder. Whatever fields
            // have been set so far are the ones sent.
            CompletionStageFuture<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> result = new Invoker<com.vmware.nsx_policy.model.PolicyGroupMembersListResult>(stubParameters, structBuilder).invoke(invocationConfig);
            return result;
        }
    }


    /**
     * Helper that performs the actual asynchronous invocation.
     *
     * @param <T> Return type of the method being invoked.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Creates a new invoker with the given parameters.
         *
         * @param stubParameters Stub parameters needed to invoke the method.
         * @param structBuilder struct value builder for the input.
         */
        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the method the invocation object represents
         * with the arguments provided to the invocation object.
         * @param invocationConfig The invocation configuration
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is passed to the callback factory and then wrapped in the returned
            // CompletionStageFuture. The caller sees the outcome only through this one future.
            final CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The plain method id and the declared output type are used here, so the reply is read
            // directly as T rather than as a task id.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
