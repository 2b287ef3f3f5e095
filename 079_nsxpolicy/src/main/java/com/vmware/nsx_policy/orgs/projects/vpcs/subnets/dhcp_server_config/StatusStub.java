/*
 * Client-side implementation of the DHCP status service. get stores the four subnet identifiers in
 * a new GetInvocationImpl, and the optional setters add fields to that invocation's struct
 * builder. invoke then passes the builder and the StatusDefinitions metadata to an Invoker, which
 * starts the asynchronous call. Each get call makes its own builder and parameters, so separate
 * invocations share no request state. ifaceId, converter and invokeMethodAsync are not declared
 * here, so they come from the Stub superclass that receives the provider and configuration.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.dhcp_server_config;

import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {

    /**
     * Passes the provider, converter and configuration to Stub together with the fixed interface
     * identifier of the status service.
     */
    public StatusStub(
        com.vmware.vapi.core.ApiProvider provider, 
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter, 
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.subnets.dhcp_server_config.status"), config);
    }

    /**
     * Delegates to the main constructor with null as the type converter.
     */
    public StatusStub(
        com.vmware.vapi.core.ApiProvider provider, 
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Sends nothing. It returns a builder seeded with the four required identifiers, and the only
     * call to invokeMethodAsync is reached through invoke on the result.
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
     * Each setter writes one optional field into structBuilder and returns this, so calls can be
     * chained before invoke.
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
            // Bundles the method identifiers for the plain and task forms of get, the input and
            // output types from StatusDefinitions, and the error types the call can report.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        // Each error type is wrapped in a TypeReference so its standard definition
                        // is fetched only on resolve. The six entries are invalid request, timed
                        // out, unauthorized, service unavailable, internal server error and not
                        // found.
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
            // The builder uses the same __getInput type as the parameters, so the field names here
            // and in the setters must match those declared in StatusDefinitions.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_id", vpcId);
            this.structBuilder.addStructField("subnet_id", subnetId);
        }

        @Override
        public GetInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public GetInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public GetInvocation pageSize(Long pageSize) {
            // The Long is stored as given, although the input type declares page_size as
            // IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public GetInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invokes GetInvocation using asynchronous model
         * 
         * @return CompletionStageFuture which will be completed when the invocation completes.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerStatus> invoke() {
            // Same as calling invoke with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Invokes GetInvocation using asynchronous model
         * 
         * @param invocationConfig configuration to be used.
         * @return CompletionStageFuture which will be completed when the invocation completes.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerStatus> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, but it shares this invocation's structBuilder,
            // so every field set before this point is part of the request.
            return new Invoker<com.vmware.nsx_policy.model.DhcpServerStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Generic helper that turns stored stub parameters and a struct builder into an asynchronous
     * call whose outcome is exposed as a CompletionStageFuture.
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
            // The same CompletableFuture is given to the callback from AsyncCallbackFactory and
            // wrapped in the returned CompletionStageFuture.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);

            // Uses the plain get method identifier and the declared output type.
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
            // The task form expects a string from the get$task method, so StringType is passed as
            // the call's output type. The real output type goes to getTaskCallback instead.
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = 
                AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), 
                new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
