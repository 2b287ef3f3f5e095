/*
 * Client binding that turns get and list calls on the global-infra security policy service into
 * asynchronous remote calls. Each public method returns an invocation object. Its constructor
 * records the method identifiers, the input and output types from SecurityPoliciesDefinitions and
 * six standard error types, and fills a struct builder whose field names must match those
 * definitions. The list invocation takes optional query settings through chained setters. invoke
 * passes everything to the inner Invoker, which starts the inherited invokeMethodAsync and returns
 * a CompletionStageFuture that completes through a callback.
 */
package com.vmware.nsx_policy.global_infra.domains;

/**
 * The <code>SecurityPoliciesStub</code> class provides methods to perform the
 * operations associated with the services of type {@link SecurityPolicies}.
 */
public class SecurityPoliciesStub extends com.vmware.vapi.internal.bindings.Stub
        implements com.vmware.nsx_policy.global_infra.domains.SecurityPolicies {

    /**
     * Constructs an {@link SecurityPoliciesStub} instance.
     *
     * @param apiProvider
     *     ApiProvider instance used to invoke the methods.
     * @param typeConverter
     *     Type convertor to be used for converting the method parameters to
     *     the DataValues and the response to client types.
     * @param config
     *     Stub Configuration.
     */
    public SecurityPoliciesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier given to the superclass names the security policies service.
        // The inner classes build every MethodIdentifier from the inherited ifaceId.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.domains.security_policies"), config);
    }

    /**
     * Constructs an {@link SecurityPoliciesStub} instance.
     *
     * @param apiProvider
     *     ApiProvider instance used to invoke the methods.
     * @param config
     *     Stub Configuration.
     */
    public SecurityPoliciesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with null as the type converter, for callers that have only a provider and a
        // configuration.
        this(apiProvider, null, config);
    }

    /**
     * No request is made here; the returned invocation sends it when invoke is called.
     */
    @Override
    public com.vmware.nsx_policy.global_infra.domains.SecurityPolicies.GetInvocation get(String domainId, String securityPolicyId) {
        return new GetInvocationImpl(domainId, securityPolicyId);
    }

    /**
     * Implementation class of the method get
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Holds the "get" and "get$task" identifiers, the input and output types and the throws
         * clause. They are built once and shared by every Invoker this invocation creates.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Holds the arguments in the shape of SecurityPoliciesDefinitions.__getInput, using the
         * converter field inherited from the stub.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String domainId,String securityPolicyId) {
            // The task identifier is recorded alongside the direct one; only Invoker.invokeTask
            // reads it, through getTaskMethodId.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesStub.this.ifaceId,
                    "get"),
                    new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesStub.this.ifaceId,
                            "get$task"),
                    com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesDefinitions.__getInput,
                    com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each error type sits behind a TypeReference, so its standard struct
                        // definition is looked up only when resolve runs. The order is invalid
                        // request, timed out, unauthorized, service unavailable, internal server
                        // error and not found.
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
            // The builder uses the same __getInput struct handed to StubParameters, whose fields
            // are domain_id and security_policy_id.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesDefinitions.__getInput, converter);
            structBuilder.addStructField("domain_id",domainId);
            // This name must match the security_policy_id field of __getInput, which the get
            // operation also maps to its {security-policy-id} URL placeholder.
            structBuilder.addStructField("security_policy_id",securityPolicyId);
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicy> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicy> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker gets this invocation's stubParameters and structBuilder, so repeated
            // invoke calls reuse the same arguments.
            com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesStub.Invoker<com.vmware.nsx_policy.model.SecurityPolicy> invoker =
                new Invoker<com.vmware.nsx_policy.model.SecurityPolicy>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * The domain is the only required argument; optional query settings are added through the
     * returned ListInvocation.
     */
    @Override
    public com.vmware.nsx_policy.global_infra.domains.SecurityPolicies.ListInvocation list(String domainId) {
        return new ListInvocationImpl(domainId);
    }

    /**
     * Implementation class of the method list
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Holds the "list" and "list$task" identifiers, __listInput and __listOutput, and the same
         * six error types as get.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Shared by every setter and by invoke; it accumulates optional fields until the request
         * is sent.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(String domainId) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesStub.this.ifaceId,
                    "list"),
                    new com.vmware.vapi.core.MethodIdentifier(com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesStub.this.ifaceId,
                            "list$task"),
                    com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesDefinitions.__listInput,
                    com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesDefinitions.__listOutput,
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
            // Only domain_id is set here. The other seven optional fields of __listInput stay
            // absent unless their setters are called.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesDefinitions.__listInput, converter);
            structBuilder.addStructField("domain_id",domainId);
        }

        /**
         * Each setter stores one optional field and returns this for chaining, for example
         * list("d1").pageSize(50L).sortAscending(true).invoke(). Call setters before invoke so
         * their values are part of that request.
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
         * The Long value is stored under page_size, which __listInput declares as an optional
         * IntegerType.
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
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicyListResult> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SecurityPolicyListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Invoker gets this invocation's builder, so every setter value applied so far is
            // sent with the list request.
            com.vmware.nsx_policy.global_infra.domains.SecurityPoliciesStub.Invoker<com.vmware.nsx_policy.model.SecurityPolicyListResult> invoker =
                new Invoker<com.vmware.nsx_policy.model.SecurityPolicyListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }
    /**
     * Invoker class for the CompletableFuture versions of the methods
     */
    private class Invoker<T> {

        /**
         * References handed in by the creating invocation; Invoker only reads them.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, binds a callback to it through AsyncCallbackFactory,
         * and starts the call with the direct method id and real output type. It returns a
         * CompletionStageFuture wrapping the future without waiting for the reply.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke
                (com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Created before the callback because getCallback needs the future it will complete.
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
         * Task form of invoke. It calls the task method id and declares the reply as a StringType.
         * It passes the real output type to getTaskCallback, so a String-typed callback can
         * complete the Task<T> future.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask
                (com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(
                    res,
                    this.stubParameters.getOutputType());
            // Uses the same builder and throws clause as the direct call, so the task form sends
            // identical arguments and recognises the same six error types.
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
