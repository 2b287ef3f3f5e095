package com.vmware.nsx_policy.global_infra.tier_1s.nat;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.AsyncCallback;

import java.util.concurrent.CompletableFuture;

/**
 * Stub for the {@link Statistics} service of a global-infra Tier-1 NAT, bound
 * to the interface identifier
 * com.vmware.nsx_policy.global_infra.tier_1s.nat.statistics.
 */
public class StatisticsStub extends com.vmware.vapi.internal.bindings.Stub implements Statistics {

     /**
      * Sets up a stub by specifying the {@link
      * com.vmware.vapi.internal.bindings.TypeConverter} and the {@link
      * com.vmware.vapi.bindings.StubConfigurationBase}.
      * 
      * @param apiProvider API provider to be used to make API invocations.
      * @param typeConverter type converter to be used by the stub to convert
      *     method parameters and return value.
      * @param config Configuration to be used by the stub
      */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                                 com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                                 com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This interface identifier is used as ifaceId when the "list" and "list$task" method
        // identifiers are built. It must stay equal to the identifier the service is published
        // under.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.nat.statistics"), config);
    }

     /**
      * Sets up a stub by specifying the StubConfiguration. The type converter
      * will be initialized with the default implementation for bindings.
      * 
      * @param apiProvider API provider to be used to make API invocations.
      * @param config Configuration to be used by the stub
      */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                                 com.vmware.vapi.bindings.StubConfigurationBase config  ) {

        this(apiProvider, null, config);
    }

    public ListInvocation list( String tier1Id) {
        return new ListInvocationImpl( tier1Id);
    }

    /**
     * Each instance is created once per list call and keeps its parameters and struct builder for
     * every invoke made on it.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(
                 String tier1Id) {
            // The plain method id drives invoke, and the "$task" id drives invokeTask. The six
            // error structs form the throws clause, each behind a TypeReference so the error
            // definition is looked up only when resolve() is called.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    StatisticsDefinitions.__listInput,
                    StatisticsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                        .build()
            );
            // The builder is typed by StatisticsDefinitions.__listInput. Every key written to it
            // must be one of the field names declared there, for example "tier1_id" or
            // "enforcement_point_path".
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
        }

        /**
         * Each option setter writes into the one builder this invocation owns and returns this for
         * chaining. Options that are never set leave their optional fields unset.
         */
        public ListInvocation cursor( String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The field name "enforcement_point_path" must match both the input struct key and the
         * registered request parameter.
         */
        public ListInvocation enforcementPointPath( String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects( Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields( String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * This takes a Long, while the input definition declares page_size as IntegerType.
         */
        public ListInvocation pageSize( Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending( Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy( String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * List NAT statistics of the Tier-1 gateway.
         *
         * @return com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult
         *         The return value will contain all the properties defined in
         *         {@link
         *         com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult}.
         * @throws com.vmware.vapi.std.errors.NotFound 
         *             Generic error indicating that a particular resource was not found.
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *             Generic error indicating that input is invalid.
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         *             Generic error indicating that the operation is not allowed.
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         *             Generic error indicating that the request cannot be handled at the
         *             moment.
         * @throws com.vmware.vapi.std.errors.InternalServerError 
         *             Generic error indicating an internal server failure.
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *             Generic error indicating that the time out happened.
         */
        public  CompletionStageFuture<com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult> invoke() {
            // A null config is passed on, so the call runs with no per-invocation settings.
            return invoke(null);
        }

        /**
         * List NAT statistics of the Tier-1 gateway.
         *
         * @param invocationConfig InvocationConfig containing parameters controlling
         *            the invocation of the method.
         * @return com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult
         *         The return value will contain all the properties defined in
         *         {@link
         *         com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult}.
         * @throws com.vmware.vapi.std.errors.NotFound 
         *             Generic error indicating that a particular resource was not found.
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *             Generic error indicating that input is invalid.
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         *             Generic error indicating that the operation is not allowed.
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         *             Generic error indicating that the request cannot be handled at the
         *             moment.
         * @throws com.vmware.vapi.std.errors.InternalServerError 
         *             Generic error indicating an internal server failure.
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *             Generic error indicating that the time out happened.
         */
        public  CompletionStageFuture<com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
                // Each invoke builds a new Invoker around this invocation's own builder. Setter
                // calls made after one invoke therefore apply to any later invoke on the same
                // object.
                return new Invoker<com.vmware.nsx_policy.model.PolicyNatRuleStatisticsPerLogicalRouterListResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Helper that invokes a method asynchronously and completes a future through
     * an {@link AsyncCallback}.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * This returns at once. The future completes only when the callback registered for res is
         * called with a result or one of the declared errors.
         */
        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The direct reply of the "$task" method is read as a string. The real output type
            // goes to the task callback so the finished Task can yield a result of type T.
            AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
