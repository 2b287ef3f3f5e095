package com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies;

/**
 * <p>
 * The class represents the stub for the operations of this interface.
 * </p>
 *
 */
public class StatisticsStub extends com.vmware.vapi.internal.bindings.Stub implements Statistics {

    /**
     * <p>
     * Constructs {@link com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.StatisticsStub} stub using the ApiProvider and
     * StubConfiguration specified.
     * </p>
     *
     * @param provider       ApiProvider to be used for making the API requests
     * @param converter      TypeConverter to be used for converting data rep
     * @param stubConfig     StubConfiguration which contains the information
     *                       about the configuration of the stub
     */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter,
           com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // The interface id is the prefix of every method id built in ListInvocationImpl. Changing
        // this string changes which operations the provider is asked to run.
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.statistics"), stubConfig);
    }

    /**
     * <p>
     * Constructs {@link com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.StatisticsStub} stub using the ApiProvider and
     * StubConfiguration specified.
     * </p>
     *
     * @param provider       ApiProvider to be used for making the API requests
     * @param stubConfig     StubConfiguration which contains the information
     *                       about the configuration of the stub
     */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // Passes a null converter to the three-argument constructor. ListInvocationImpl later
        // reads StatisticsStub.this.converter, so input conversion uses whatever the base class
        // keeps for that null.
        this(provider, null, stubConfig);
    }

    @Override
    public ListInvocation list(java.lang.String domainId,
                               java.lang.String idsPolicyId) {
        // Each call returns a fresh builder, so optional parameters set on one invocation never
        // carry over to another.
        return new ListInvocationImpl(domainId, idsPolicyId);
    }

    /**
     * <p>
     * Implementation for ListInvocation
     * </p>
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * <p>
         * Construct instance of {@code ListInvocation}
         * </p>
         *
         * @param domainId
         *               Domain ID
         * @param idsPolicyId
         *               Security Policy ID
         */
        private ListInvocationImpl(
            java.lang.String domainId,
            java.lang.String idsPolicyId
        ){
            // Pairs the plain method id with its list$task counterpart. Invoker.invoke calls the
            // first and Invoker.invokeTask the second. Both share the same input and output
            // definitions and the same six declared error types.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                StatisticsDefinitions.__listInput,
                StatisticsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // This and the following error types sit behind a TypeReference. Each
                            // struct definition is read only when resolve() is called, not when
                            // this invocation is built.
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }}, new Integer[0])
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }}, new Integer[0])
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }}, new Integer[0])
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }}, new Integer[0])
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }}, new Integer[0])
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }}, new Integer[0])
                    .build()
                   );
            // The builder is typed by __listInput, so every name passed to addStructField must be
            // a field key of that struct.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__listInput, StatisticsStub.this.converter);
            // Only the two path identifiers are set at construction. The optional fields stay
            // unset until their setters are called.
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("ids_policy_id", idsPolicyId);
        }

        @Override
        public ListInvocation containerClusterPath(java.lang.String containerClusterPath) {
            // The value goes into the shared structBuilder. Returning this lets optional
            // parameters be chained before invoke().
            this.structBuilder.addStructField("container_cluster_path", containerClusterPath);
            return this;
        }
        @Override
        public ListInvocation enforcementPointPath(java.lang.String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        /**
         * <p>
         * Invokes the operation with the invocation builder parameters
         * </p>
         *
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture <com.vmware.nsx_policy.model.IdsSecurityPolicyStatisticsListResult>} The return value will contain all the output
         * elements defined for the operation and the output elements for operation errors
         * defined for the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsSecurityPolicyStatisticsListResult> invoke() {
            // Passes a null InvocationConfig straight through to invokeMethodAsync.
            return this.invoke(null);
        }

        /**
         * Invokes the operation with the method parameters represented by the
         * {@link com.vmware.vapi.bindings.client.InvocationBuilder} and the {@link com.vmware.vapi.bindings.client.InvocationConfig}.
         *
         * @param invocationConfig
         *    {@link com.vmware.vapi.bindings.client.InvocationConfig} used to provide the configuration affecting the invocation
         *     of the operation.
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture <com.vmware.nsx_policy.model.IdsSecurityPolicyStatisticsListResult>} The return value will contain all
         *    the output elements defined for the operation and the output elements for
         *    operation errors defined for the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsSecurityPolicyStatisticsListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call but it stores this same structBuilder reference.
            // Calling invoke() twice sends whatever fields have been set by then.
            return new Invoker<com.vmware.nsx_policy.model.IdsSecurityPolicyStatisticsListResult>(
                this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is completed only through the callback built from it. This method returns
            // before the remote call finishes.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback
                = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the declared output type, so the callback receives the
            // result struct itself.
            StatisticsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
           // The caller gets the wrapper at once; it completes when asyncCallback fires.
           return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the list$task id and declares StringType as the output.
         * getTaskCallback is given the real output type so it can turn that string into the
         * Task<T> handed to the future.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<
                com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new java.util.concurrent.CompletableFuture<
                    com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(
                    res,
                    stubParameters.getOutputType());
            StatisticsStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
           return new com.vmware.vapi.bindings.CompletionStageFuture<
                com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
