/*
 * Client stub that asks the server to cancel an ongoing publication, identified only by a draft
 * id, and answers with a PublishTask. create stores the id in a CreateInvocationImpl. That object
 * builds, once, the method identifiers, the input and output types from CancelDefinitions, six
 * declared errors and a single-field argument struct. Every invoke passes this fixed state to a
 * new Invoker. The Invoker sends the call through the inherited invokeMethodAsync and hands back a
 * CompletionStageFuture wrapping the future tied to its callback.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish;

/**
 * Interface file. Provide API to cancel the status result of an on-going
 * publication
 *
 * <p>This class is the client-side stub of the service. Requests are sent
 * through the given {@link com.vmware.vapi.core.ApiProvider}.
 */
public class CancelStub
                extends com.vmware.vapi.internal.bindings.Stub
                implements Cancel {

    /**
     * @param provider vAPI provider to be used to make the requests
     * @param typeConverter converter between binding values and data values
     * @param config stub configuration builder
     */
    public CancelStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The cancel interface identifier is passed to Stub. CreateInvocationImpl pairs the
        // inherited ifaceId with "create" and "create$task".
        super(provider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish.cancel"),
              config);
    }

    public CancelStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter, which the three-argument constructor forwards to
        // Stub as is.
        this(provider, null, config);
    }

    /**
     * Only captures the draft id. The request is sent when invoke is called on the result, and
     * that can happen several times.
     */
    public Cancel.CreateInvocation create(
            java.lang.String draftId) {
        return new CreateInvocationImpl(draftId);
    }

    /**
     * Per-request state, filled once in the constructor and shared by every later invoke on this
     * instance.
     */
    private class CreateInvocationImpl implements Cancel.CreateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                java.lang.String draftId) {
            // The ordinary method id, the task method id, the input and output definitions and the
            // errors are packed together here and read back by Invoker. The six errors are invalid
            // request, timed out, unauthorized, service unavailable, internal server error and not
            // found.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                            CancelStub.this.ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(
                            CancelStub.this.ifaceId, "create$task"), 
                    CancelDefinitions.__createInput,
                    CancelDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference <com.vmware.vapi.bindings.type.StructType> () {
                            // Wrapping each error in a TypeReference defers fetching the standard
                            // error definition until resolve is called.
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
            // Built against the same __createInput definition as stubParameters, using the stub's
            // inherited converter for the Java-to-data conversion.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    CancelDefinitions.__createInput, CancelStub.this.converter);
            // The only argument. The key is the input structure's snake_case field name and must
            // match CancelDefinitions.__createInput.
            structBuilder.addStructField(
                    "draft_id", draftId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PublishTask> invoke() {
            // Sends without an invocation config by passing null to the overload.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PublishTask> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           // Each call creates its own Invoker over the same stubParameters and structBuilder, so
           // repeated invocations carry the same draft id.
           return new Invoker<com.vmware.nsx_policy.model.PublishTask>
            (stubParameters, structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Generic launcher for this stub's requests. It keeps the parameters and argument struct, and
     * offers a plain call and a task call.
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
            // The callback from getCallback(res) is bound to res, and the returned
            // CompletionStageFuture wraps that same res, so the reply reaches the caller through
            // it.
            final java.util.concurrent.CompletableFuture<T> res = 
                    new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The plain method id and the real output type are used, so the result is read as T.
            // The same error list applies to both call styles.
            CancelStub.this.invokeMethodAsync(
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
            // Task style. The request goes to the create$task method id instead of create.
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The direct reply is declared as a string, and getTaskCallback is given the real
            // output type to shape the Task result as T.
            CancelStub.this.invokeMethodAsync(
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
