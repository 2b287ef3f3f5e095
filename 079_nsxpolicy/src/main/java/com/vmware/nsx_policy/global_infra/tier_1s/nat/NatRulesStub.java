package com.vmware.nsx_policy.global_infra.tier_1s.nat;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.AsyncCallback;

import java.util.concurrent.CompletableFuture;

/**
 * Stub for the {@link NatRules} service of a global-infra Tier-1 NAT, bound to
 * the interface identifier
 * com.vmware.nsx_policy.global_infra.tier_1s.nat.nat_rules.
 */
public class NatRulesStub extends com.vmware.vapi.internal.bindings.Stub implements NatRules {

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
    public NatRulesStub(com.vmware.vapi.core.ApiProvider apiProvider,
                                 com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                                 com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier string is used as ifaceId for the "get" and "list" method identifiers. It
        // must stay equal to the name the service is published under.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.nat.nat_rules"), config);
    }

     /**
      * Sets up a stub by specifying the StubConfiguration. The type converter
      * will be initialized with the default implementation for bindings.
      * 
      * @param apiProvider API provider to be used to make API invocations.
      * @param config Configuration to be used by the stub
      */
    public NatRulesStub(com.vmware.vapi.core.ApiProvider apiProvider,
                                 com.vmware.vapi.bindings.StubConfigurationBase config  ) {

        // A null type converter is handed to the full constructor. The doc above states that the
        // default bindings converter is used in that case.
        this(apiProvider, null, config);
    }

    /**
     * Each call makes a new invocation holding the three ids. Nothing is sent until invoke is
     * called on it.
     */
    public GetInvocation get( String tier1Id,  String natId,  String natRuleId) {
        return new GetInvocationImpl( tier1Id, natId, natRuleId);
    }

    /**
     * The parameters and builder are fixed when this object is built, and each invoke reuses them.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(
                 String tier1Id,  String natId,  String natRuleId) {
            // The plain method id drives invoke, and the "get$task" id drives invokeTask. The six
            // error structs form the throws clause, each wrapped in a TypeReference so the error
            // definition is looked up only when resolve() is called.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    NatRulesDefinitions.__getInput,
                    NatRulesDefinitions.__getOutput,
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
            // The builder is typed by NatRulesDefinitions.__getInput. The keys "tier1_id",
            // "nat_id" and "nat_rule_id" have to be field names of that input type to line up with
            // it.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(NatRulesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("nat_id", natId);
            this.structBuilder.addStructField("nat_rule_id", natRuleId);
        }

        /**
         * Get the NAT rule configuration under the parent Tier NAT.
         *
         * @return com.vmware.nsx_policy.model.PolicyNatRule The return value will
         *         contain all the properties defined in {@link
         *         com.vmware.nsx_policy.model.PolicyNatRule}.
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
        public  CompletionStageFuture<com.vmware.nsx_policy.model.PolicyNatRule> invoke() {
            // A null config is passed on, so the call runs with no per-invocation settings.
            return invoke(null);
        }

        /**
         * Get the NAT rule configuration under the parent Tier NAT.
         *
         * @param invocationConfig InvocationConfig containing parameters controlling
         *            the invocation of the method.
         * @return com.vmware.nsx_policy.model.PolicyNatRule The return value will
         *         contain all the properties defined in {@link
         *         com.vmware.nsx_policy.model.PolicyNatRule}.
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
        public  CompletionStageFuture<com.vmware.nsx_policy.model.PolicyNatRule> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
                // A new Invoker is made on each call, but it shares this invocation's
                // stubParameters and structBuilder.
                return new Invoker<com.vmware.nsx_policy.model.PolicyNatRule>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Each call makes a new invocation holding the two path ids. Nothing is sent until invoke is
     * called.
     */
    public ListInvocation list( String tier1Id,  String natId) {
        return new ListInvocationImpl( tier1Id, natId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(
                 String tier1Id,  String natId) {
            // This is the same throws clause as for get, but bound to the "list" and "list$task"
            // method identifiers and the list input and output types.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    NatRulesDefinitions.__listInput,
                    NatRulesDefinitions.__listOutput,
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
            // Only the two path ids are written here. The optional list fields stay unset unless
            // one of the setters below is called.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(NatRulesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("nat_id", natId);
        }

        /**
         * Each setter writes one optional field into the builder this invocation owns and returns
         * this, so calls can be chained. Setter calls made after an invoke apply to any later
         * invoke on the same invocation.
         */
        public ListInvocation cursor( String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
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
         * The page size travels as a Long into the "page_size" field.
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
         * List all NAT rules configured under a specific Tier NAT entity.
         *
         * @return com.vmware.nsx_policy.model.PolicyNatRuleListResult The return
         *         value will contain all the properties defined in {@link
         *         com.vmware.nsx_policy.model.PolicyNatRuleListResult}.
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
        public  CompletionStageFuture<com.vmware.nsx_policy.model.PolicyNatRuleListResult> invoke() {
            // A null config is passed on, so the list call runs with no per-invocation settings.
            return invoke(null);
        }

        /**
         * List all NAT rules configured under a specific Tier NAT entity.
         *
         * @param invocationConfig InvocationConfig containing parameters controlling
         *            the invocation of the method.
         * @return com.vmware.nsx_policy.model.PolicyNatRuleListResult The return
         *         value will contain all the properties defined in {@link
         *         com.vmware.nsx_policy.model.PolicyNatRuleListResult}.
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
        public  CompletionStageFuture<com.vmware.nsx_policy.model.PolicyNatRuleListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
                // A new Invoker is made on each call around this invocation's own parameters and
                // builder.
                return new Invoker<com.vmware.nsx_policy.model.PolicyNatRuleListResult>(stubParameters, structBuilder)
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

        /**
         * Both references are kept as given, so this Invoker reads the same builder the
         * invocation's setters write into.
         */
        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * This returns at once. The future res completes only when the callback built for it
         * receives a result or one of the declared errors.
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

        /**
         * The "$task" method's direct reply is read as a string. The real output type is handed to
         * the task callback so the finished Task can yield a result of type T.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
