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
 * Vapi stub for invoking methods of Segments.
 */
public class SegmentsStub extends Stub implements com.vmware.nsx_policy.infra.domains.groups.members.Segments {

    /**
     * Construct a stub for the service.
     *
     * @param provider VAPI provider
     * @param typeConverter Type converter
     * @param config The stub configuration
     *
    */
    public SegmentsStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Both method ids built in ListInvocationImpl are derived from this interface id. A change
        // here redirects every call to a different remote operation.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.members.segments"), config);
    }

    /**
     * Construct Stub with default converter
     *
     * @param provider VAPI provider
     * @param config The stub configuration
     */
    public SegmentsStub(ApiProvider provider, StubConfigurationBase config) {
        // The null converter is passed on unchanged to the three-argument constructor. What
        // conversion is then used is decided by Stub.
        this(provider, null, config);
    }

    /**
     * This only builds the invocation object; nothing is sent until invoke() is called. domainId
     * and groupId fill the {domain-id} and {group-id} path segments.
     */
    public Segments.ListInvocation list(String domainId, String groupId) {
        return new ListInvocationImpl(domainId, groupId);
    }

    /**
     * {@link com.vmware.vapi.bindings.Invocable} Implementation for list.
     * This class is a result of calling {@link SegmentsStub#list}.
     */
    private class ListInvocationImpl implements Segments.ListInvocation {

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
            // Method ids, input and output types and the six accepted error structs are fixed once
            // per list() call. Invoker later only reads them.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    com.vmware.nsx_policy.infra.domains.groups.members.SegmentsDefinitions.__listInput,
                    com.vmware.nsx_policy.infra.domains.groups.members.SegmentsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Wrapping each error in a TypeReference delays reading the standard
                            // error definition until resolve() runs, instead of when the stub is
                            // built.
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
            // This is the same input type as in SegmentsDefinitions, whose keys run domain_id
            // through sort_by. Any field name added below must be one of them.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.domains.groups.members.SegmentsDefinitions.__listInput, converter);
            // The required ids are set here, before any setter can run. A bare list(...).invoke()
            // still carries both.
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
        }

        public Segments.ListInvocation cursor(
                String cursor) {
            // Every setter writes into the single shared builder and returns this, so calls chain
            // in any order before invoke().
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public Segments.ListInvocation enforcementPointPath(
                String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public Segments.ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public Segments.ListInvocation includedFields(
                String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public Segments.ListInvocation pageSize(
                Long pageSize) {
            // pageSize takes a Long, while SegmentsDefinitions declares page_size as IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Segments.ListInvocation sortAscending(
                Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Segments.ListInvocation sortBy(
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
            // A null configuration stands for the default invocation configuration, as this
            // method's contract states.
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
            // A new Invoker is created per call but shares this object's builder. The fields set
            // up to this point are the ones sent.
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
            // res is handed to the callback factory and then wrapped in the returned
            // CompletionStageFuture. The caller gets the outcome only through that future.
            final CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The plain method id and the declared output type are used, so the reply is read as T
            // directly, not as a task id.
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
