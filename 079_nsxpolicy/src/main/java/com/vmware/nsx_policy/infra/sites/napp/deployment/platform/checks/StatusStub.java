/*
 * Client-side implementation of the deployment-checks status service: get(siteId) packs the site
 * id into a request and returns an invocation object that sends nothing until invoke is called.
 * GetInvocationImpl records the method identifiers, the input and output types from
 * StatusDefinitions, and the six error types the call may raise, and it fills a struct builder
 * with the site id. Invoker then hands all of that to the inherited invokeMethodAsync. It returns
 * a future that the callback completes with a DeploymentChecksStatusResult or an error.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks;

import java.util.concurrent.CompletableFuture;

/**
 * Generated interface stub class implementation
 */
public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {

    /**
     * The interface identifier string built here is combined with "get" and "get$task" in
     * GetInvocationImpl to name the remote operations.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier(
                "com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.status"), config);
    }

    /**
     * Convenience form for callers without a TypeConverter; it delegates with null for that
     * argument.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    /**
     * Each call makes a fresh invocation, so calls with different site ids share no request state.
     */
    public Status.GetInvocation get(String siteId) {
        return new GetInvocationImpl(siteId);
    }

    /**
     * Holds one fully prepared request: invoking it twice sends the same site id twice, since the
     * builder is filled once in the constructor.
     */
    private class GetInvocationImpl implements Status.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String siteId) {
            // Declares, in order, the plain method id, the task variant id, the input and output
            // types, and the error structs the call is declared to throw: InvalidRequest,
            // TimedOut, Unauthorized, ServiceUnavailable, InternalServerError and NotFound.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "get"), 
                    new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId, "get$task"), 
                    StatusDefinitions.__getInput, 
                    StatusDefinitions.__getOutput, 
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                    .    add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each error type sits behind a TypeReference, so the standard error
                            // struct is read only when resolve is called.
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
            // Fills the request struct typed by StatusDefinitions.__getInput; the key is the field
            // name site_id, not the Java parameter name siteId.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
        }
    

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DeploymentChecksStatusResult> invoke() {
            // Delegates with a null InvocationConfig, which Invoker passes unchanged to
            // invokeMethodAsync.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DeploymentChecksStatusResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A new Invoker is made on each call, but it reuses this invocation's parameters and
            // builder rather than copying them.
            Invoker<com.vmware.nsx_policy.model.DeploymentChecksStatusResult> invoker = new Invoker<com.vmware.nsx_policy.model.DeploymentChecksStatusResult>(stubParameters, structBuilder);
            return invoker.invoke(config);

        }
    }

    /**
     * Generic over the result type T; it holds references to the prepared parameters and builder
     * and adds no state of its own.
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
            // The future is created before dispatch and handed to the callback, which completes it
            // later. This method therefore returns without waiting for the remote call.
            CompletableFuture<T> res = new CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(), 
                    structBuilder, 
                    config, 
                    stubParameters.getInputType(), 
                    stubParameters.getOutputType(), 
                    stubParameters.getThrowsClause(), 
                    asyncCallback);
            // Wraps the plain CompletableFuture in the CompletionStageFuture type that
            // Invocable.invoke declares.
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
