/*
 * Client-side implementation of the deprecated gateway interface statistics Summary service. get
 * stores the four subnet identifiers in a GetInvocationImpl, and the optional enforcementPointPath
 * and source setters add to that invocation's struct builder. invoke passes the builder and the
 * SummaryDefinitions metadata to an Invoker, which issues the asynchronous call. Every get call
 * creates its own builder and parameters. ifaceId, converter and invokeMethodAsync are not
 * declared here and are inherited from Stub.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.gateway_interface_statistics;

import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

public class SummaryStub extends com.vmware.vapi.internal.bindings.Stub implements Summary {

    /**
     * Hands the provider, converter and configuration to Stub with the fixed Summary interface
     * identifier, the same string as SummaryTypes._VAPI_SERVICE_ID.
     */
    public SummaryStub(
        com.vmware.vapi.core.ApiProvider provider, 
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter, 
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.subnets.gateway_interface_statistics.summary"), config);
    }

    /**
     * Same as the main constructor with a null type converter.
     */
    public SummaryStub(
        com.vmware.vapi.core.ApiProvider provider, 
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the request; nothing is sent until invoke runs on the returned object.
     */
    @Override
    public GetInvocation get(
        String orgId,
        String projectId,
        String vpcId,
        String subnetId){
        return new GetInvocationImpl(orgId,projectId,vpcId,subnetId) ;
    }

    /**
     * Mutable, chainable request for one get call. Each setter writes into the shared
     * structBuilder and returns this.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        private GetInvocationImpl(
            String orgId,
            String projectId,
            String vpcId,
            String subnetId
        ){
            // The parameters pair the get and get$task method identifiers with SummaryDefinitions'
            // input and output types and the list of error types.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                SummaryDefinitions.__getInput,
                SummaryDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        // Errors are declared as lazily resolved standard definitions: invalid
                        // request, timed out, unauthorized, service unavailable, internal server
                        // error and not found.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build()
            );
            // The required identifiers go into the builder right away, so any invocation returned
            // by get already carries its path values.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SummaryDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_id", vpcId);
            this.structBuilder.addStructField("subnet_id", subnetId);
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * The source value is passed through unchanged; SummaryTypes holds realtime and cached as
         * constants for it.
         */
        @Override
        public GetInvocation source(String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Invokes GetInvocation using asynchronous model
         * 
         * @return CompletionStageFuture which will be completed when the invocation completes.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Invokes GetInvocation using asynchronous model
         * 
         * @param invocationConfig configuration to be used.
         * @return CompletionStageFuture which will be completed when the invocation completes.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Invoker receives this invocation's own stubParameters and structBuilder, so
            // fields set before the call are included.
            return new Invoker<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Generic bridge from the stored parameters to invokeMethodAsync that reports the outcome
     * through a CompletionStageFuture of T.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder
        ) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
        * Invokes a method using asynchronous model
        * 
        * @param invocationConfig configuration to be used.
        * @return CompletionStageFuture which will be completed when the invocation completes.
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            // The callback from AsyncCallbackFactory is bound to this future, and the future is
            // what the returned CompletionStageFuture wraps.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), 
                stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
        * Invokes the task counter part of the method using asynchronous model
        * 
        * @param invocationConfig configuration to be used.
        * @return CompletionStageFuture which will be completed with the task reference.
        */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig){
            // The task variant targets get$task and declares a string result. The summary output
            // type is passed to getTaskCallback rather than to the call.
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = 
                AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), 
                new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
