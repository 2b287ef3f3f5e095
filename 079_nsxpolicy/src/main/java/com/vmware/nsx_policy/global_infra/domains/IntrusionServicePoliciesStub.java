/*
 * Client binding that turns get and list calls on the global-infra intrusion service policy
 * service into asynchronous remote calls. Each public method returns an invocation object. Its
 * constructor records the method identifiers, the input and output types from
 * IntrusionServicePoliciesDefinitions and six standard error types, and puts the arguments into a
 * struct builder. The list invocation also takes optional query settings through chained setters
 * before invoke. Calling invoke passes the recorded pieces to the inner Invoker, which starts the
 * inherited invokeMethodAsync and returns a CompletionStageFuture backed by a CompletableFuture
 * that a callback completes.
 */
package com.vmware.nsx_policy.global_infra.domains;

/**
 * The <code>IntrusionServicePoliciesStub</code> class provides methods to
 * perform the operations associated with the services of type
 * {@link IntrusionServicePolicies}.
 */
public class IntrusionServicePoliciesStub extends com.vmware.vapi.internal.bindings.Stub
        implements com.vmware.nsx_policy.global_infra.domains.IntrusionServicePolicies {

    /**
     * Constructs an {@link IntrusionServicePoliciesStub} instance.
     *
     * @param apiProvider
     *     ApiProvider instance used to invoke the methods.
     * @param typeConverter
     *     Type convertor to be used for converting the method parameters to
     *     the DataValues and the response to client types.
     * @param config
     *     Stub Configuration.
     */
    public IntrusionServicePoliciesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier passed to the superclass holds the same string as
        // _VAPI_SERVICE_ID in IntrusionServicePoliciesTypes. The inner classes build their
        // MethodIdentifier values from the inherited ifaceId, so get and list are addressed under
        // this service name.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies"), config);
    }

    /**
     * Constructs an {@link IntrusionServicePoliciesStub} instance.
     *
     * @param apiProvider
     *     ApiProvider instance used to invoke the methods.
     * @param config
     *     Stub Configuration.
     */
    public IntrusionServicePoliciesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with null as the type converter, so a caller with no converter of its own can
        // still build the stub.
        this(apiProvider, null, config);
    }

    /**
     * get sends nothing by itself; it only builds the invocation, and the request starts when
     * invoke is called on the returned object.
     */
    @Override
    public com.vmware.nsx_policy.global_infra.domains.IntrusionServicePolicies.GetInvocation get(String domainId, String policyId) {
        return new GetInvocationImpl(domainId, policyId);
    }

    /**
     * Implementation class of the method get
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Holds two method identifiers, the input and output types and the throws clause for get.
         * They are fixed once in the constructor and handed to every Invoker this invocation
         * creates.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Holds the domain_id and policy_id arguments shaped by __getInput. It uses the converter
         * field inherited from the stub, not one passed in here.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String domainId,String policyId) {
            // Two identifiers are recorded: "get" for the direct call, and "get$task" for the task
            // form, which only Invoker.invokeTask reads through getTaskMethodId.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesStub.this.ifaceId,
                    "get"),
                    new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesStub.this.ifaceId,
                            "get$task"),
                    com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesDefinitions.__getInput,
                    com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each error type is wrapped in a TypeReference whose resolve returns the
                        // standard struct definition, so that definition is read when the
                        // reference is resolved, not when the invocation is built. The six
                        // entries, in order, are invalid request, timed out, unauthorized, service
                        // unavailable, internal server error and not found.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}) // com.vmware.vapi.std_errors.invalid_request
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}) // com.vmware.vapi.std_errors.timed_out
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}) // com.vmware.vapi.std_errors.unauthorized
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}) // com.vmware.vapi.std_errors.service_unavailable
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}) // com.vmware.vapi.std_errors.internal_server_error
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}) // com.vmware.vapi.std_errors.not_found
                    .build());
            // The builder is typed by the same __getInput struct given to StubParameters, so the
            // field names added below must be names that struct declares.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesDefinitions.__getInput, converter);
            // Arguments are stored as given; nothing here checks the two identifiers for null or
            // empty values.
            structBuilder.addStructField("domain_id",domainId);
            structBuilder.addStructField("policy_id",policyId);
        }

        /**
         * Passes a null InvocationConfig to the overload below, so callers without per-call
         * settings need not build one.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsSecurityPolicy> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsSecurityPolicy> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, but it receives this invocation's stubParameters
            // and structBuilder references. Invoking the same object twice therefore reuses the
            // same arguments.
            com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesStub.Invoker<com.vmware.nsx_policy.model.IdsSecurityPolicy> invoker =
                new Invoker<com.vmware.nsx_policy.model.IdsSecurityPolicy>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Only the domain is required up front. Optional filters are attached afterwards through the
     * returned ListInvocation, before invoke.
     */
    @Override
    public com.vmware.nsx_policy.global_infra.domains.IntrusionServicePolicies.ListInvocation list(String domainId) {
        return new ListInvocationImpl(domainId);
    }

    /**
     * Implementation class of the method list
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Identifiers "list" and "list$task", the list input and output types, and the same six
         * error types as get, all set once in the constructor.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Starts with only domain_id set; each chained setter below adds one optional field to
         * this builder.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(String domainId) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesStub.this.ifaceId,
                    "list"),
                    new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesStub.this.ifaceId,
                            "list$task"),
                    com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesDefinitions.__listInput,
                    com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}) // com.vmware.vapi.std_errors.invalid_request
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}) // com.vmware.vapi.std_errors.timed_out
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}) // com.vmware.vapi.std_errors.unauthorized
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}) // com.vmware.vapi.std_errors.service_unavailable
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}) // com.vmware.vapi.std_errors.internal_server_error
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}) // com.vmware.vapi.std_errors.not_found
                    .build());
            // Optional fields stay absent from the builder unless their matching setter is called.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesDefinitions.__listInput, converter);
            structBuilder.addStructField("domain_id",domainId);
        }

        /**
         * Each setter writes one optional input field into the shared builder and returns this, so
         * calls chain, for example list("d1").pageSize(50L).cursor(c).invoke(). Setters must be
         * called before invoke for their values to reach that request.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includeRuleCount(Boolean includeRuleCount) {
            structBuilder.addStructField("include_rule_count", includeRuleCount);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long and stores it under page_size.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsSecurityPolicyListResult> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsSecurityPolicyListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // As in get, the Invoker receives this invocation's builder, so any setter values
            // applied so far travel with the request.
            com.vmware.nsx_policy.global_infra.domains.IntrusionServicePoliciesStub.Invoker<com.vmware.nsx_policy.model.IdsSecurityPolicyListResult> invoker =
                new Invoker<com.vmware.nsx_policy.model.IdsSecurityPolicyListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }
    /**
     * Invoker class for the CompletableFuture versions of the methods
     */
    private class Invoker<T> {

        /**
         * These are the references the creating invocation passed in. Invoker reads them but never
         * changes them.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an uncompleted CompletableFuture and gets a callback bound to it from
         * AsyncCallbackFactory. It then starts the call with the direct method id and the real
         * output type, and returns at once with a CompletionStageFuture wrapping that future; the
         * outcome reaches the caller only through the future.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke
                (com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future must exist first because the callback is built around it on the next
            // step.
            java.util.concurrent.CompletableFuture<T> res =
                new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant of invoke. It uses the task method id and declares the reply as a
         * StringType instead of T. getTaskCallback receives the real output type, so the
         * String-typed callback can complete a future of Task<T>.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask
                (com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(
                    res,
                    this.stubParameters.getOutputType());
            // Reuses the same input builder and throws clause as the direct call, so both forms
            // send the same arguments and accept the same six error types.
            invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
