/*
 * Client-side stub for the Tier-1 DNS forwarder status service, built like StatisticsStub but
 * typed to AggregateDNSForwarderStatus and driven by StatusDefinitions. get(tier1Id) makes a
 * GetInvocationImpl holding call metadata and an input builder. The caller may add an enforcement
 * point path and then calls invoke, which passes both objects to an Invoker. The Invoker runs the
 * inherited invokeMethodAsync and returns a future that the callback completes.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.dns_forwarder;

public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {

    /**
     * Registers the status service's interface identifier with Stub; the inherited ifaceId and
     * converter used by the invocation class below come from that superclass side.
     */
    public StatusStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
            provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.dns_forwarder.status"), config);
    }

    /**
     * Shorter form that passes null for the type converter; handling of that null is left to Stub.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns a new invocation per call, so request fields from one get never leak into another.
     */
    public GetInvocation get(String tier1Id) {
        return new GetInvocationImpl(tier1Id);
    }

    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String tier1Id) {
        
        // Bundles everything the call needs apart from field values: "get" for invoke, "get$task"
        // for invokeTask, the StatusDefinitions input and output types, and six lazily resolved
        // standard error structs.
        this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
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
        
            // Built on StatusDefinitions.__getInput, where tier1_id is a plain string and
            // enforcement_point_path is optional, so tier1_id is set now and the path only if the
            // caller asks for it.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
            this.structBuilder.addStructField(
                "tier1_id", tier1Id);
        }
        
        /**
         * Writes into the shared builder and returns this so the call can be chained straight into
         * invoke.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField(
                    "enforcement_point_path", enforcementPointPath);
            return this ;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.AggregateDNSForwarderStatus> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker gets references to this invocation's parameters and builder, not copies, so
         * the builder's state at invoke time is what is sent.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.AggregateDNSForwarderStatus> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.AggregateDNSForwarderStatus>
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
            // The CompletableFuture is created first so the callback from the factory can be tied
            // to it before the asynchronous call starts.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

            // Uses the synchronous method identifier and the declared output type, so the result
            // arrives as an AggregateDNSForwarderStatus.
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
         * Sends to "get$task" with StringType as the expected output and gives getTaskCallback the
         * real output type with res; the unchecked suppression covers that generic callback.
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
