/*
 * Builds client-side calls that fetch a model.UserInfo for an org, project and VPC path. get()
 * returns a GetInvocationImpl whose constructor fixes the method ids, input and output types and
 * error structs in a StubParameters, and fills a StructValueBuilder with the three ids. No
 * optional fields exist, so the invocation can be invoked at once. invoke() passes both objects to
 * an Invoker, which calls the base stub's invokeMethodAsync and returns a future for the result.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.aaa;

public class UserInfoStub extends com.vmware.vapi.internal.bindings.Stub implements UserInfo {

    public UserInfoStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // The interface id here is the base of both the "get" and "get$task" method ids; ifaceId
        // and converter are then read from the base stub.
        super(apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.aaa.user_info"),
                stubConfig);
    }

    public UserInfoStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // Delegates with a null type converter, leaving conversion to whatever the base stub
        // provides.
        this(apiProvider, null, stubConfig);
    }

    @Override
    public GetInvocation get(String orgId, String projectId, String vpcId) {
        // A fresh invocation per call, so every get request carries its own builder and
        // parameters.
        return new GetInvocationImpl(orgId, projectId, vpcId);
    }

    /**
     * Pairs the method description in stubParameters with the field values in structBuilder for a
     * single get request.
     */
    private class GetInvocationImpl implements UserInfo.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String vpcId) {

            // Method ids, input/output types and the standard errors the call may report
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(UserInfoStub.this.ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(UserInfoStub.this.ifaceId, "get$task"),
                    UserInfoDefinitions.__getInput,
                    UserInfoDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // The anonymous TypeReference defers reading each of the six error structs
                        // until resolve() is called.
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

            // The builder is tied to the get input definition and converts values with the stub's
            // converter.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(UserInfoDefinitions.__getInput,
                                                      UserInfoStub.this.converter);
            // All three ids are set here because this invocation has no setters to add fields
            // later.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("vpc_id", vpcId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.UserInfo> invoke() {
            // Overload with no InvocationConfig; it forwards null.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.UserInfo> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker over the same builder and parameters, so repeated
            // calls send the same three ids.
            return new Invoker<com.vmware.nsx_policy.model.UserInfo>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that starts the asynchronous call; T is the decoded result type.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is tied to res, which is then returned
            // wrapped as a CompletionStageFuture.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sends the plain get method id and decodes the reply with the declared output type;
            // failures are checked against the throws clause.
            UserInfoStub.this.invokeMethodAsync(
                    this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        // The task variant returns a task id string, resolved later to the output type
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // Unlike invoke, the wire output is a StringType, and the real output type is passed
            // to the task callback factory.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            UserInfoStub.this.invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
