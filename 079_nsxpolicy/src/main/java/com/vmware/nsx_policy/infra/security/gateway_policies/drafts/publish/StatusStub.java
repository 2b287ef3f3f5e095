/*
 * Client stub that fetches the status of an ongoing publication for a draft id and returns it as a
 * PublishTask. get stores the id in a GetInvocationImpl. That object builds, once, the method
 * identifiers, the input and output types from StatusDefinitions, six declared errors and a
 * one-field argument struct. Each invoke gives this state to a new Invoker. The Invoker calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture wrapping the CompletableFuture
 * tied to its callback. No request is sent before invoke.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish;

/**
 * Interface file. Provide APIs to getting status of an on-going publication
 *
 * <p>This class is the client-side stub of the service. Requests are sent
 * through the given {@link com.vmware.vapi.core.ApiProvider}.
 */
public class StatusStub
                extends com.vmware.vapi.internal.bindings.Stub
                implements Status {

    /**
     * @param provider vAPI provider to be used to make the requests
     * @param typeConverter converter between binding values and data values
     * @param config stub configuration builder
     */
    public StatusStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The status interface identifier is handed to Stub. GetInvocationImpl pairs the inherited
        // ifaceId with "get" and "get$task".
        super(provider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish.status"),
              config);
    }

    public StatusStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Forwards a null type converter to the three-argument constructor, which gives it to Stub
        // unchanged.
        this(provider, null, config);
    }

    /**
     * Returns an unsent request holding the draft id. Calling invoke on it performs the lookup,
     * and it may be invoked repeatedly.
     */
    public Status.GetInvocation get(
            java.lang.String draftId) {
        return new GetInvocationImpl(draftId);
    }

    /**
     * Request state built once in the constructor and reused by every invoke, so polling the same
     * object asks about the same draft.
     */
    private class GetInvocationImpl implements Status.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(
                java.lang.String draftId) {
            // Holds the get method id, the get$task method id, the input and output definitions
            // and the error list. The six errors are invalid request, timed out, unauthorized,
            // service unavailable, internal server error and not found.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                            StatusStub.this.ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(
                            StatusStub.this.ifaceId, "get$task"), 
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference <com.vmware.vapi.bindings.type.StructType> () {
                            // A TypeReference postpones reading each standard error definition
                            // until resolve is called.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference <com.vmware.vapi.bindings.type.StructType> () {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference <com.vmware.vapi.bindings.type.StructType> () {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference <com.vmware.vapi.bindings.type.StructType> () {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference <com.vmware.vapi.bindings.type.StructType> () {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new com.vmware.vapi.bindings.type.TypeReference <com.vmware.vapi.bindings.type.StructType> () {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
                    ); 
            // Typed by the same __getInput definition as stubParameters. It converts the Java
            // argument with the stub's inherited converter.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    StatusDefinitions.__getInput, StatusStub.this.converter);
            // The sole field. Its snake_case key must match the field name in
            // StatusDefinitions.__getInput, not the Java parameter name.
            structBuilder.addStructField(
                    "draft_id", draftId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PublishTask> invoke() {
            // The null argument means no invocation config is attached.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PublishTask> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           // A fresh Invoker per call shares the unchanged stubParameters and structBuilder, so
           // each poll sends the same request.
           return new Invoker<com.vmware.nsx_policy.model.PublishTask>
            (stubParameters, structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Typed launcher that stores the request parts and sends them either as a plain call or as a
     * task call.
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

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // getCallback(res) binds the callback to res, and the wrapper returned below holds the
            // same res, so the caller receives the call's outcome through it.
            final java.util.concurrent.CompletableFuture<T> res = 
                    new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The plain get method id with the real output type means the reply is read as T. The
            // throws clause is the same for both call styles.
            StatusStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), 
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Task style. The request uses the get$task method id.
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is typed as a string, while getTaskCallback keeps the real
            // output type so the Task it yields holds T.
            StatusStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), 
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
       
    }
}
