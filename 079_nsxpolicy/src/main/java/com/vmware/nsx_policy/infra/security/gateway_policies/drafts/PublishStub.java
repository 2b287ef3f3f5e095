/*
 * Client stub that asks the server to publish a gateway policy draft. It sends a draft id and an
 * Infra body, and the reply is a PublishTask. create only records the two arguments in a
 * CreateInvocationImpl. That object builds, once, the method identifiers, the input and output
 * types, the six declared errors and a struct of the arguments. Each invoke call hands that shared
 * state to a new Invoker. The Invoker issues the request through the inherited invokeMethodAsync
 * and returns a CompletionStageFuture that wraps the CompletableFuture tied to the callback.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

/**
 * Interface file. Provide APIs to publish a Gateway Policy definition
 *
 * <p>This class is the client-side stub of the service. Requests are sent
 * through the given {@link com.vmware.vapi.core.ApiProvider}.
 */
public class PublishStub
                extends com.vmware.vapi.internal.bindings.Stub
                implements Publish {

    /**
     * @param provider vAPI provider to be used to make the requests
     * @param typeConverter converter between binding values and data values
     * @param config stub configuration builder
     */
    public PublishStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier names the remote interface. CreateInvocationImpl later pairs the
        // inherited ifaceId with "create" and "create$task" to name the two methods it can call.
        super(provider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish"),
              config);
    }

    public PublishStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This convenience form forwards a null type converter to the three-argument constructor,
        // which passes it to Stub unchanged.
        this(provider, null, config);
    }

    /**
     * Nothing is sent here. The returned object holds the arguments until invoke is called on it,
     * and it can be invoked more than once.
     */
    public Publish.CreateInvocation create(
            java.lang.String draftId, com.vmware.nsx_policy.model.Infra infra) {
        return new CreateInvocationImpl(draftId, infra);
    }

    /**
     * Describes one request. Both fields are set once in the constructor and are reused by every
     * invoke on this object.
     */
    private class CreateInvocationImpl implements Publish.CreateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                java.lang.String draftId, com.vmware.nsx_policy.model.Infra infra) {
            // StubParameters bundles the plain method id, the task variant id, the input and
            // output definitions and the throws clause, and Invoker reads exactly these back. The
            // clause declares six standard errors: invalid request, timed out, unauthorized,
            // service unavailable, internal server error and not found.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                            PublishStub.this.ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(
                            PublishStub.this.ifaceId, "create$task"), 
                    PublishDefinitions.__createInput,
                    PublishDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference <com.vmware.vapi.bindings.type.StructType> () {
                            // Each error type sits behind a TypeReference, so the standard error
                            // definition is looked up only when resolve runs, not while the throws
                            // clause is being built.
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
            // The builder is typed by the same input definition given to stubParameters. It
            // converts the Java arguments into data values with the stub's inherited converter.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    PublishDefinitions.__createInput, PublishStub.this.converter);
            // Keys are the input structure's snake_case field names, not the Java parameter names,
            // and they must stay in step with PublishDefinitions.__createInput.
            structBuilder.addStructField(
                    "draft_id", draftId);
            // The Infra body goes into the same struct as the draft id, so one request value
            // carries both arguments.
            structBuilder.addStructField(
                    "infra", infra);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PublishTask> invoke() {
            // Passing null means the call goes out with no invocation config.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PublishTask> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           // A new Invoker is made per call but gets the same stubParameters and structBuilder, so
           // repeated invocations send identical arguments.
           return new Invoker<com.vmware.nsx_policy.model.PublishTask>
            (stubParameters, structBuilder)
            .invoke(invocationConfig);
        }
    }

    /**
     * Request launcher typed by the result. It only stores the two objects it is given, and the
     * caller's choice of invoke or invokeTask decides which method id is used.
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
            // Plain call. The callback comes from AsyncCallbackFactory.getCallback(res), and the
            // returned wrapper holds that same res, so whatever the callback delivers for the
            // request is what the caller observes.
            final java.util.concurrent.CompletableFuture<T> res = 
                    new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The order of arguments is method id, argument struct, config, input type, output
            // type, errors, callback. Here the real output type lets the reply be read as T.
            PublishStub.this.invokeMethodAsync(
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
            // Task call. The request targets the create$task method id.
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is declared as a string, while getTaskCallback receives the real
            // output type. That lets the Task it builds carry results of type T.
            PublishStub.this.invokeMethodAsync(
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
