/*
 * Client-side implementation of the service that reports which deployment checks must run for a
 * site and form factor. get packs both arguments into an invocation object and sends nothing.
 * invoke passes the prepared request through Invoker to the inherited invokeMethodAsync and
 * returns a future for a DeploymentChecksExecutionRequiredResult. Types and field names come from
 * RequiredDefinitions, whose operation definition maps site_id into the URL path and form_factor
 * into a request parameter.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution;

import java.util.concurrent.CompletableFuture;

/**
 * Generated interface stub class implementation
 */
public class RequiredStub extends com.vmware.vapi.internal.bindings.Stub implements Required {

    /**
     * GetInvocationImpl combines the ifaceId built here with "get" and "get$task" to name the
     * remote methods, so changing this string retargets every call.
     */
    public RequiredStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier(
                "com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution.required"), config);
    }

    /**
     * Delegates with a null TypeConverter for callers that have none.
     */
    public RequiredStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    /**
     * Argument order matters: both are strings, so swapping siteId and formFactor compiles but
     * sends each value in the other field.
     */
    public Required.GetInvocation get(String siteId, String formFactor) {
        return new GetInvocationImpl(siteId, formFactor);
    }

    /**
     * One prepared request: invoking it again resends the same two values, because the builder is
     * filled once, in the constructor.
     */
    private class GetInvocationImpl implements Required.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String siteId, String formFactor) {
            // The six error structs follow the order of the interface's throws documentation
            // (InvalidRequest, TimedOut, Unauthorized, ServiceUnavailable, InternalServerError,
            // NotFound); these are the error types the call is declared to raise.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "get"), 
                    new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "get$task"), 
                    RequiredDefinitions.__getInput, 
                    RequiredDefinitions.__getOutput, 
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                    .    add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // TypeReference defers reading the standard error struct until resolve
                            // is called.
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                    ).    add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                    ).    add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    ).    add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                    ).    add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                    ).    add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                    ).    build());
            // The builder is typed by RequiredDefinitions.__getInput, whose fields are site_id and
            // form_factor, so the keys below use those names.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RequiredDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
            // Example: get("s1", "X") yields site_id="s1" and form_factor="X". The registered
            // operation definition maps these to GET
            // /policy/api/v1/infra/sites/s1/napp/deployment/platform/checks/execution/required
            // with form_factor=X.
            structBuilder.addStructField("form_factor", formFactor);
        }
    

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DeploymentChecksExecutionRequiredResult> invoke() {
            // Same as invoke with a null InvocationConfig, which travels unchanged into
            // invokeMethodAsync.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DeploymentChecksExecutionRequiredResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Each invoke builds its own Invoker and future, but shares this invocation's
            // parameters and builder.
            Invoker<com.vmware.nsx_policy.model.DeploymentChecksExecutionRequiredResult> invoker = new Invoker<com.vmware.nsx_policy.model.DeploymentChecksExecutionRequiredResult>(stubParameters, structBuilder);
            return invoker.invoke(config);

        }
    }

    /**
     * Carries the prepared parameters and builder to the dispatch call and keeps no other state.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The callback from AsyncCallbackFactory completes this future later. invoke therefore
            // returns before the remote call finishes, and callers must wait on or chain the
            // returned future.
            CompletableFuture<T> res = new CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Dispatches under the plain "get" method id with the declared input, output and error
            // types.
            invokeMethodAsync(
                    stubParameters.getMethodId(), 
                    structBuilder, 
                    config, 
                    stubParameters.getInputType(), 
                    stubParameters.getOutputType(), 
                    stubParameters.getThrowsClause(), 
                    asyncCallback);
            // Exposes the result through CompletionStageFuture, the type Invocable.invoke
            // declares.
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<
                com.vmware.vapi.bindings.Task<T>> invokeTask(
                        com.vmware.vapi.bindings.client.InvocationConfig config){
            CompletableFuture<
                com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(), 
                    structBuilder, 
                    config, 
                    stubParameters.getInputType(), 
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), 
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
