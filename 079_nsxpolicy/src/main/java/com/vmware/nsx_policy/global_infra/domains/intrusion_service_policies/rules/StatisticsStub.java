package com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.rules;

/**
 * <p>
 * The class represents the stub for the operations of this interface.
 * </p>
 *
 */
public class StatisticsStub extends com.vmware.vapi.internal.bindings.Stub implements Statistics {

    /**
     * <p>
     * Constructs {@link com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.rules.StatisticsStub} stub using the ApiProvider and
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
        // Every method id built in ListInvocationImpl starts with this interface id. It differs
        // from the policy-level stub's id only by the rules segment, so both list operations keep
        // distinct ids.
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.rules.statistics"), stubConfig);
    }

    /**
     * <p>
     * Constructs {@link com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.rules.StatisticsStub} stub using the ApiProvider and
     * StubConfiguration specified.
     * </p>
     *
     * @param provider       ApiProvider to be used for making the API requests
     * @param stubConfig     StubConfiguration which contains the information
     *                       about the configuration of the stub
     */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // Passes a null converter to the three-argument constructor. The struct builder later
        // reads StatisticsStub.this.converter, so input conversion uses whatever the base class
        // keeps for that null.
        this(provider, null, stubConfig);
    }

    @Override
    public ListInvocation list(java.lang.String domainId,
                               java.lang.String idsPolicyId,
                               java.lang.String ruleId) {
        // Each call returns a fresh builder, so optional parameters set on one invocation never
        // leak into another.
        return new ListInvocationImpl(domainId, idsPolicyId, ruleId);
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
         * @param ruleId
         *               Rule ID
         */
        private ListInvocationImpl(
            java.lang.String domainId,
            java.lang.String idsPolicyId,
            java.lang.String ruleId
        ){
            // Pairs the plain id "list" with "list$task". Invoker.invoke uses the first and
            // Invoker.invokeTask the second, with the same input type, output type and declared
            // errors.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                StatisticsDefinitions.__listInput,
                StatisticsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // This and the following references each name one standard error the
                            // operation may report. The struct is read only when resolve() runs.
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
            // The builder is typed by __listInput. Every name passed to addStructField must be one
            // of the five keys defined there.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__listInput, StatisticsStub.this.converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("ids_policy_id", idsPolicyId);
            // rule_id fills the {rule-id} placeholder of the GET path registered in
            // StatisticsDefinitions. The three ids together address a single rule.
            this.structBuilder.addStructField("rule_id", ruleId);
        }

        @Override
        public ListInvocation containerClusterPath(java.lang.String containerClusterPath) {
            // Sent as the container_cluster_path query parameter. Its OptionalType in __listInput
            // allows leaving it unset.
            this.structBuilder.addStructField("container_cluster_path", containerClusterPath);
            return this;
        }
        @Override
        public ListInvocation enforcementPointPath(java.lang.String enforcementPointPath) {
            // Sent as the enforcement_point_path query parameter, also optional.
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        /**
         * <p>
         * Invokes the operation with the invocation builder parameters
         * </p>
         *
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture <com.vmware.nsx_policy.model.IdsRuleStatisticsListResult>} The return value will contain all the output
         * elements defined for the operation and the output elements for operation errors
         * defined for the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsRuleStatisticsListResult> invoke() {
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
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture <com.vmware.nsx_policy.model.IdsRuleStatisticsListResult>} The return value will contain all
         *    the output elements defined for the operation and the output elements for
         *    operation errors defined for the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.IdsRuleStatisticsListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Invoker keeps this same structBuilder reference. Repeated invoke() calls send
            // whatever fields are set at that moment.
            return new Invoker<com.vmware.nsx_policy.model.IdsRuleStatisticsListResult>(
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
            // Completed only by the callback built from it. The method returns before the remote
            // call ends.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback
                = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Plain method id and declared output type, so the callback receives the
            // IdsRuleStatisticsListResult struct.
            StatisticsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
           // Returned at once; completes when asyncCallback fires.
           return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: uses the list$task id with StringType as the output. getTaskCallback is
         * given the real output type to build the Task<T> from the returned string.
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
