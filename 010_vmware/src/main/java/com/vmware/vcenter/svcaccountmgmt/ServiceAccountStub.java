/*
 * Sends the create and delete service account operations to a remote API provider. create(spec)
 * and delete(spec) only build invocation objects. Calling invoke on one of them hands its prepared
 * parameters to an Invoker, which calls the inherited invokeMethodAsync and returns a future.
 * Input and output types come from ServiceAccountDefinitions, and each invocation's constructor
 * lists the error types that operation may raise. Create completes with an OutputSpec from
 * ServiceAccountTypes, and delete completes with Void.
 */
package com.vmware.vcenter.svcaccountmgmt;

/**
 * The implementation of {@link ServiceAccount} to access the API over the
 * wire.
 */
public class ServiceAccountStub extends com.vmware.vapi.internal.bindings.Stub implements ServiceAccount {


    /**
     * The main constructor binds the stub to the service_account interface identifier. The
     * inherited ifaceId built from it names both methods below.
     */
    public ServiceAccountStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.svcaccountmgmt.service_account"), config);
    }

/**
 * This convenience constructor passes null as the type converter and forwards the provider and
 * configuration unchanged.
 */
public ServiceAccountStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

/**
 * {@inheritDoc}
 */
@Override
public CreateInvocation create(com.vmware.vcenter.svcaccountmgmt.ServiceAccount.CreateSpec create_spec) {
    // This only builds the invocation; no request is made until invoke is called.
    return new CreateInvocationImpl(create_spec);
}

/**
 * Holds the prepared create call. stubParameters and structBuilder are set once in the constructor
 * and reused by every invoke.
 */
private class CreateInvocationImpl implements ServiceAccount.CreateInvocation {
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

    private CreateInvocationImpl(
            com.vmware.vcenter.svcaccountmgmt.ServiceAccount.CreateSpec create_spec) {
        // The identifiers are "create" for the plain call and "create$task" for the task form. The
        // input and output types come from ServiceAccountDefinitions.
        stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                ServiceAccountDefinitions.__createInput,
                ServiceAccountDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Create lists three error types: invalid argument, already exists and the
                        // general error. Not found is absent, unlike delete.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                            }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }}
                    )
                    .build()
                    );
        // The builder follows __createInput and the stub's converter, and the spec is added under
        // the field name create_spec.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceAccountDefinitions.__createInput, converter);
        structBuilder.addStructField("create_spec", create_spec);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes.OutputSpec> invoke() {
        // This shorthand runs the call with a null InvocationConfig.
        return invoke(null);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes.OutputSpec> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // A new Invoker is made for each call, but it shares this object's parameters and builder,
        // so repeated invokes start calls from the same builder.
        return new Invoker<com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes.OutputSpec>(stubParameters, structBuilder).invoke(invocationConfig);
    }
}


/**
 * {@inheritDoc}
 */
@Override
public DeleteInvocation delete(com.vmware.vcenter.svcaccountmgmt.ServiceAccount.DeleteSpec delete_spec) {
    // This only builds the delete invocation; nothing is sent until invoke.
    return new DeleteInvocationImpl(delete_spec);
}

private class DeleteInvocationImpl implements ServiceAccount.DeleteInvocation {
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

    private DeleteInvocationImpl(
            com.vmware.vcenter.svcaccountmgmt.ServiceAccount.DeleteSpec delete_spec) {
        // The identifiers are "delete" and "delete$task", and the result type matches
        // DeleteInvocation's Void.
        stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                ServiceAccountDefinitions.__deleteInput,
                ServiceAccountDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Delete lists three error types: not found, invalid argument and the
                        // general error.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }}
                    )
                    .build()
                    );
        // The spec is added under the field name delete_spec.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceAccountDefinitions.__deleteInput, converter);
        structBuilder.addStructField("delete_spec", delete_spec);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
        // This shorthand runs the call with a null InvocationConfig.
        return invoke(null);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The Invoker is typed with Void, matching DeleteInvocation.
        return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
    }
}


// Inner class declarations
private class Invoker<T> {
    /**
     * Invoker is a private non-static inner class, so it reaches this stub's invokeMethodAsync.
     * Each stub keeps its own copy of it.
     */
    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
        this.stubParameters = stubParameters;
        this.structBuilder  = structBuilder;
    }
    // Invokes the operation; the result completes the returned future
    public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The future is created first so that the callback factory can bind the callback to it.
        java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
        com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
        // The call is started with the plain method identifier, the declared output type and the
        // error list. The result comes back only through asyncCallback.
        invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
        return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
    }

    // Invokes the task variant of the operation
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // In the task form, the future holds a Task<T> rather than a T.
        java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
        // The task callback receives a String and is also given the real output type, because the
        // call below declares a StringType result.
        com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                        stubParameters.getOutputType());
        // This uses the "$task" method identifier with a StringType output. The input type,
        // builder and error list are those of the plain call.
        invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
        // The task future is wrapped as a CompletionStageFuture, like the future from the plain
        // call.
        return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
    }
}
}
