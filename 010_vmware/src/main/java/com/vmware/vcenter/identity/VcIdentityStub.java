/*
 * Client stub for a remote identity interface that exposes three operations: get, update and
 * refresh_signing_certificate_local_CA. Each public method returns a fresh invocation object. That
 * object bundles the method identifiers, the input and output type definitions, the declared error
 * types and an input struct builder. Calling invoke on it wraps those pieces in an Invoker, which
 * hands them to the inherited invokeMethodAsync and returns a CompletionStageFuture backed by a
 * CompletableFuture. Optional inputs such as force must be set before invoke, because invoke
 * passes the same builder onward.
 */
package com.vmware.vcenter.identity;

/**
 * The {@code VcIdentityStub} class implements client-side stub for
 * communication with the
 * <em>com.vmware.vcenter.identity.vc_identity</em> interface.
 */
public class VcIdentityStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vcenter.identity.VcIdentity {
    /**
     * Construct the stub instance.
     *
     * @param provider     API provider instance
     * @param typeConverter type converter to use for unmarshalling
     * @param cfg   configuration
     */
    public VcIdentityStub(com.vmware.vapi.core.ApiProvider provider,
                            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                            com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // The interface identifier given here names the remote interface that every operation
        // below addresses through the inherited ifaceId.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.identity.vc_identity"), cfg);
    }

    /**
     * Construct the stub instance with default type converter.
     *
     * @param provider     API provider instance
     * @param cfg   configuration
     */
    public VcIdentityStub(com.vmware.vapi.core.ApiProvider provider,
                            com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // No type converter is supplied, so the choice of converter is left to the base Stub.
        this(provider, null, cfg);
    }

    @Override
    public com.vmware.vcenter.identity.VcIdentity.GetInvocation get() {
        // Building the invocation object sends nothing; the remote call starts only when invoke is
        // called on the result.
        return new GetInvocationImpl();
    }

    @Override
    public com.vmware.vcenter.identity.VcIdentity.UpdateInvocation update(com.vmware.vcenter.identity.VcIdentityTypes.UpdateSpec spec) {
        // The spec goes into the input struct inside the invocation's constructor, so update needs
        // no further setup before invoke.
        return new UpdateInvocationImpl(spec);
    }

    @Override
    public com.vmware.vcenter.identity.VcIdentity.RefreshSigningCertificateLocalCAInvocation refreshSigningCertificateLocalCA() {
        // The force input is optional here and is added later through the returned object's force
        // method.
        return new RefreshSigningCertificateLocalCAInvocationImpl();
    }

    /**
     * Per-call state for get: it is fixed at construction and reused unchanged by every invoke on
     * this object.
     */
    private class GetInvocationImpl implements VcIdentity.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private GetInvocationImpl() {
            // The plain method id is used by Invoker.invoke, and the id with the $task suffix by
            // Invoker.invokeTask. Unauthorized is the only error type declared for get, with an
            // empty Integer array beside it.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    VcIdentityDefinitions.__getInput,
                    VcIdentityDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve()          {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
                     , new java.lang.Integer[] {})
                    .build());

            // The builder is created from the get input definition and no fields are added,
            // because get takes no parameters.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VcIdentityDefinitions.__getInput,
                    converter
            );
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.identity.VcIdentityTypes.Info>
        invoke() {
            // Convenience overload that sends the call with no per-call InvocationConfig.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.identity.VcIdentityTypes.Info>
        invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, but it shares this object's structBuilder, so
            // repeated invoke calls send the same input struct.
            Invoker<com.vmware.vcenter.identity.VcIdentityTypes.Info> invoker =
                    new Invoker<com.vmware.vcenter.identity.VcIdentityTypes.Info>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }
    /**
     * Same layout as GetInvocationImpl, with the caller's spec as the only input field.
     */
    private class UpdateInvocationImpl implements VcIdentity.UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private UpdateInvocationImpl(
                com.vmware.vcenter.identity.VcIdentityTypes.UpdateSpec spec) {
            // Update declares two error types, unauthorized and invalidArgument, and returns no
            // value, as its Void futures show.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    VcIdentityDefinitions.__updateInput,
                    VcIdentityDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve()          {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
                     , new java.lang.Integer[] {})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve()          {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}
                     , new java.lang.Integer[] {})
                    .build());

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VcIdentityDefinitions.__updateInput,
                    converter
            );
            // The field name spec has to match the name in the update input definition held by
            // structBuilder.
            structBuilder.addStructField(
                    "spec",
                    spec
            );
        }

        /**
         * The future completes with a null Void value once the update finishes.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void>
        invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void>
        invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<java.lang.Void> invoker =
                    new Invoker<java.lang.Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }
    /**
     * Holds a builder that the caller can extend through force before invoking; the result type is
     * a certificate chain.
     */
    private class RefreshSigningCertificateLocalCAInvocationImpl implements VcIdentity.RefreshSigningCertificateLocalCAInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private RefreshSigningCertificateLocalCAInvocationImpl() {
            // The throws clause is built with no entries, so this operation declares no error
            // types.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "refresh_signing_certificate_local_CA"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "refresh_signing_certificate_local_CA$task"),
                    VcIdentityDefinitions.__refreshSigningCertificateLocalCAInput,
                    VcIdentityDefinitions.__refreshSigningCertificateLocalCAOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .build());

            // The builder starts empty, and force is the only field this class can add to it.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VcIdentityDefinitions.__refreshSigningCertificateLocalCAInput,
                    converter
            );
        }

        /**
         * Returns this so callers can chain force and invoke, for example
         * refreshSigningCertificateLocalCA().force(true).invoke().
         */
        @Override
        public VcIdentity.RefreshSigningCertificateLocalCAInvocation force(
                Boolean force) {
            structBuilder.addStructField(
                    "force",
                    force
            );
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.certificate_management.X509CertChain>
        invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.certificate_management.X509CertChain>
        invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            Invoker<com.vmware.vcenter.certificate_management.X509CertChain> invoker =
                    new Invoker<com.vmware.vcenter.certificate_management.X509CertChain>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Shared call path for all three invocation classes. It reads only the parameters and builder
     * it was given, plus the inherited invokeMethodAsync.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res with the decoded result or with
            // the failure.
            final java.util.concurrent.CompletableFuture<T>  res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // The input and output types and the throws clause are passed with the builder, so the
            // base stub can encode the request, decode the reply and map declared errors.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            // Returned without waiting; callers see the result only when the callback completes
            // res.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>
        invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Task variant: the future carries a Task of T rather than T itself.
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>  res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback is typed on String and receives the real output type, so it can build
            // the Task from the string reply and still know how to read the final result.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // The $task method id is used, and StringType replaces the output type because the
            // immediate reply of this call is a string, as the callback's type shows.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }


}
