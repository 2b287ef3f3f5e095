/*
 * Sends the four password operations to a remote API provider and hands back futures for their
 * results. A call such as change(spec) only builds an invocation object. Its constructor packs the
 * method identifiers, the input and output types from PasswordDefinitions and the expected error
 * types into StubParameters, and puts the spec into a StructValueBuilder. Nothing goes out until
 * invoke is called. invoke creates an Invoker, which passes those parts to the inherited
 * invokeMethodAsync and returns a future that the callback completes. Every method identifier here
 * is built from the ifaceId set up by the constructor.
 */
package com.vmware.vcenter.svcaccountmgmt;

/**
 * The implementation of {@link Password} to access the API over the wire.
 */
public class PasswordStub extends com.vmware.vapi.internal.bindings.Stub implements Password {


    /**
     * The main constructor binds the stub to the password interface identifier. The ifaceId and
     * converter fields used by the invocation classes below are inherited from Stub.
     */
    public PasswordStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.svcaccountmgmt.password"), config);
    }

/**
 * This convenience constructor passes null as the type converter and forwards the provider and
 * configuration unchanged.
 */
public PasswordStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

/**
 * {@inheritDoc}
 */
@Override
public ChangeInvocation change(com.vmware.vcenter.svcaccountmgmt.Password.ChangeSpec change_spec) {
    // This only builds the invocation; no request is made here, so the returned object can be kept
    // and invoked later.
    return new ChangeInvocationImpl(change_spec);
}

/**
 * Holds the prepared change call: the parameters that describe the operation and a builder that
 * already holds change_spec. Both are set once in the constructor and read on every invoke.
 */
private class ChangeInvocationImpl implements Password.ChangeInvocation {
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

    private ChangeInvocationImpl(
            com.vmware.vcenter.svcaccountmgmt.Password.ChangeSpec change_spec) {
        // The plain identifier names the change method, and "change$task" is the identifier that
        // invokeTask uses for the task form of the same call.
        stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "change"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "change$task"),
                PasswordDefinitions.__changeInput,
                PasswordDefinitions.__changeOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Change lists four error types: not found, invalid argument, unauthorized
                        // and the general error. Each is wrapped in a TypeReference, so the error
                        // struct type is read only when resolve() runs.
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
        // The builder is tied to __changeInput and the stub's converter. The spec is added under
        // "change_spec", the single field name declared by that input type.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PasswordDefinitions.__changeInput, converter);
        structBuilder.addStructField("change_spec", change_spec);
    }

    /**
     * This shorthand runs the call with a null InvocationConfig.
     */
    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.OutputSpec> invoke() {
        return invoke(null);
    }

    /**
     * A new Invoker is made for each call, but it shares this object's stubParameters and
     * structBuilder. Invoking the same ChangeInvocation twice therefore starts two calls from one
     * builder.
     */
    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.OutputSpec> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        return new Invoker<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.OutputSpec>(stubParameters, structBuilder).invoke(invocationConfig);
    }
}


/**
 * {@inheritDoc}
 */
@Override
public ResetInvocation reset(com.vmware.vcenter.svcaccountmgmt.Password.ResetSpec reset_spec) {
    // Reset follows the same pattern as change: this only builds the invocation.
    return new ResetInvocationImpl(reset_spec);
}

private class ResetInvocationImpl implements Password.ResetInvocation {
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

    private ResetInvocationImpl(
            com.vmware.vcenter.svcaccountmgmt.Password.ResetSpec reset_spec) {
        // Reset uses the identifiers "reset" and "reset$task" and pairs __resetInput with the same
        // OutputSpec result that change has.
        stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reset"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reset$task"),
                PasswordDefinitions.__resetInput,
                PasswordDefinitions.__resetOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Reset lists three error types: not found, invalid argument and the
                        // general error. Unlike change, it does not list unauthorized.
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
        // The field name "reset_spec" matches the single field declared by __resetInput.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PasswordDefinitions.__resetInput, converter);
        structBuilder.addStructField("reset_spec", reset_spec);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.OutputSpec> invoke() {
        return invoke(null);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.OutputSpec> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The Invoker is typed with OutputSpec, the result type ResetInvocation declares.
        return new Invoker<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.OutputSpec>(stubParameters, structBuilder).invoke(invocationConfig);
    }
}


/**
 * {@inheritDoc}
 */
@Override
public StatusInvocation status(com.vmware.vcenter.svcaccountmgmt.Password.StatusSpec status_spec) {
    // This only builds the status invocation; nothing is sent until invoke.
    return new StatusInvocationImpl(status_spec);
}

private class StatusInvocationImpl implements Password.StatusInvocation {
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

    private StatusInvocationImpl(
            com.vmware.vcenter.svcaccountmgmt.Password.StatusSpec status_spec) {
        // Status pairs __statusInput with __statusOutput, which resolves to ResultSpec, so this
        // future completes with a ResultSpec rather than an OutputSpec.
        stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "status"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "status$task"),
                PasswordDefinitions.__statusInput,
                PasswordDefinitions.__statusOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Status lists the same four error types as change, in the same order.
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
        // The field name "status_spec" matches the single field of __statusInput.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PasswordDefinitions.__statusInput, converter);
        structBuilder.addStructField("status_spec", status_spec);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.ResultSpec> invoke() {
        return invoke(null);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.ResultSpec> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        return new Invoker<com.vmware.vcenter.svcaccountmgmt.PasswordTypes.ResultSpec>(stubParameters, structBuilder).invoke(invocationConfig);
    }
}


/**
 * {@inheritDoc}
 */
@Override
public ExpireInvocation expire(com.vmware.vcenter.svcaccountmgmt.Password.ExpireSpec expire_spec) {
    // This only builds the expire invocation; nothing is sent until invoke.
    return new ExpireInvocationImpl(expire_spec);
}

private class ExpireInvocationImpl implements Password.ExpireInvocation {
    private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

    private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

    private ExpireInvocationImpl(
            com.vmware.vcenter.svcaccountmgmt.Password.ExpireSpec expire_spec) {
        // Expire's output type is a VoidType, so the future it returns completes with Void.
        stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "expire"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "expire$task"),
                PasswordDefinitions.__expireInput,
                PasswordDefinitions.__expireOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Expire lists the same four error types as change, but puts invalid
                        // argument ahead of not found.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
        // The field name "expire_spec" matches the single field of __expireInput.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PasswordDefinitions.__expireInput, converter);
        structBuilder.addStructField("expire_spec", expire_spec);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
        return invoke(null);
    }

    @Override
    public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The Invoker is typed with Void to match the VoidType output declared for expire.
        return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
    }
}


// Inner class declarations
private class Invoker<T> {
    /**
     * Invoker is a non-static inner class, so its methods can call the enclosing stub's
     * invokeMethodAsync. It carries only the parameters and builder of one invocation.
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
        // The future is created first and handed to the callback factory, so the callback holds
        // the future that the result will complete.
        java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
        com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
        // The call is started through Stub with the plain method identifier, the declared input
        // and output types and the error list. The result reaches the caller only through
        // asyncCallback.
        invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
        // The CompletableFuture is wrapped as a CompletionStageFuture, the type that the Invocable
        // methods declare.
        return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
    }

    // Invokes the task variant of the operation
    public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // In the task form, the future holds a Task<T> rather than a T.
        java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
        // The task callback receives a String. It is also given the operation's real output type,
        // because the call below declares a StringType result.
        com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                        stubParameters.getOutputType());
        // This uses the "$task" method identifier and a StringType output. The input type, builder
        // and error list stay those of the plain call.
        invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
        // The task future is wrapped the same way as the future from the plain call.
        return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
    }
}
}
