/*
 * Client-side stub for the Tier-1 DNS forwarder statistics service. get(tier1Id) returns an
 * invocation that collects request fields, and invoke() sends them asynchronously through the Stub
 * superclass. Each GetInvocationImpl pairs a StubParameters with a StructValueBuilder: the
 * parameters hold the method identifiers, the input and output types from StatisticsDefinitions
 * and the error types; the builder holds the fields. On invoke, both go to an Invoker, which calls
 * the inherited invokeMethodAsync and hands back a future. Fields must be set on the invocation
 * before invoke is called.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.dns_forwarder;

public class StatisticsStub extends com.vmware.vapi.internal.bindings.Stub implements Statistics {

    /**
     * Passes the provider, converter and configuration to Stub together with a fixed interface
     * identifier for the statistics service. ifaceId and converter, used below, are not declared
     * in this class and are inherited.
     */
    public StatisticsStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
            provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.dns_forwarder.statistics"), config);
    }

    /**
     * Supplies null as the type converter; what a null converter means is decided by the chained
     * constructor and Stub.
     */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Each call builds a fresh invocation with its own parameters and builder, so separate get
     * calls never share request fields; nothing is sent until invoke runs.
     */
    public GetInvocation get(String tier1Id) {
        return new GetInvocationImpl(tier1Id);
    }

    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String tier1Id) {
        
        // "get" is the identifier used by invoke and "get$task" the one used by invokeTask. The
        // six standard error structs are each wrapped in a TypeReference, so a definition is
        // looked up only when resolve is called.
        this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                StatisticsDefinitions.__getInput,
                StatisticsDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
            }
        })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
            }
        })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }
        })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
            }
        })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
            }
        })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        })
                .build()
                );
        
            // The builder uses the same input struct type as stubParameters, so every field name
            // passed to addStructField must match that type; tier1_id is filled here because get
            // takes it as its only argument.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            this.structBuilder.addStructField(
                "tier1_id", tier1Id);
        }
        
        /**
         * Adds to the same builder and returns this, allowing chains such as
         * get("t1").enforcementPointPath(path).invoke().
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField(
                    "enforcement_point_path", enforcementPointPath);
            return this ;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.AggregateDNSForwarderStatistics> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it receives the same stubParameters and
         * structBuilder references, so fields added after one invoke are seen by later invokes on
         * this object.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.AggregateDNSForwarderStatistics> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.AggregateDNSForwarderStatistics>
                (stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    private class Invoker<T> {
        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder
        ) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
            
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is the future the caller ends up holding; the factory builds the AsyncCallback
            // around it so the outcome of invokeMethodAsync reaches res.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

            invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(), 
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns at once; the wrapped future completes later through the callback.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Targets "get$task" and tells invokeMethodAsync to expect a StringType, while the
         * declared output type goes to getTaskCallback alongside res; the unchecked suppression
         * covers that generic callback.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());

            // The task variant returns the task id as a string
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
