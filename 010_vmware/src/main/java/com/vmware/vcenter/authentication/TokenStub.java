/*
 * Turns a call to issue into a deferred invocation that, when invoked, sends the request
 * asynchronously through the inherited Stub machinery and returns a future. issue only captures
 * the spec in an IssueInvocationImpl, which pairs fixed StubParameters (method ids, the input and
 * output types from TokenDefinitions, and the declared error types) with a struct builder holding
 * the spec. Each invoke hands both to a fresh Invoker, which creates a CompletableFuture, ties a
 * callback to it and starts invokeMethodAsync, so separate invokes get separate futures over the
 * same input.
 */
package com.vmware.vcenter.authentication;

import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Stub implementation of the {@code com.vmware.vcenter.authentication.token}
 * interface.
 */
public class TokenStub extends com.vmware.vapi.internal.bindings.Stub implements Token {

    public TokenStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier is fixed here; callers supply only the provider, the converter
        // and the configuration.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.authentication.token"), config);
    }

    public TokenStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null for the type converter and leaves everything else to the three-argument
        // constructor.
        this(apiProvider, null, config);
    }

    @Override
    public IssueInvocation
    issue(
            final TokenTypes.IssueSpec spec)
             {
        // No request is sent here; the call happens only when invoke is called on the returned
        // object, and that object can be invoked more than once.
        return new IssueInvocationImpl(spec);
    }

    private class IssueInvocationImpl implements IssueInvocation
    {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private IssueInvocationImpl(
                final TokenTypes.IssueSpec spec)
                 {
            // Both the plain method id "issue" and the task variant "issue$task" are recorded, so
            // Invoker can take either the direct path or the task path from the same parameters.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId,
                            "issue"),
                    new com.vmware.vapi.core.MethodIdentifier(
                            ifaceId,
                            "issue$task"),
                    TokenDefinitions.__issueInput,
                    TokenDefinitions.__issueOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Each of the three error types (invalidRequest, invalidGrant,
                                    // invalidScope) is resolved only when the throws clause is
                                    // read, not when the invocation is built.
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.oauth2.errors.StructDefinitions.invalidRequest;
                                    }
                                }
                        )
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.oauth2.errors.StructDefinitions.invalidGrant;
                                    }
                                }
                        )
                        .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.oauth2.errors.StructDefinitions.invalidScope;
                                    }
                                }
                        )
                        .build());
            // The builder uses the same operation-input struct as the parameters, and the spec
            // goes in under "spec", the field name that struct declares and that TokenDefinitions
            // registers as the request body; converter and ifaceId are not declared in this file
            // and come through the enclosing stub's inheritance.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TokenDefinitions.__issueInput, converter);
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.oauth2.TokenInfo>
        invoke() {
            // The cast makes it explicit that the one-argument overload is called, with a null
            // config.
            return invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.oauth2.TokenInfo>
        invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A new Invoker per call shares the stored parameters and builder, so each invocation
            // gets its own future while the input stays the spec captured at construction.
            return new Invoker<com.vmware.oauth2.TokenInfo>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Runs an operation of this stub asynchronously, either directly or as a task.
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

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config)
        {
            // The callback from AsyncCallbackFactory is tied to this future, and the caller
            // receives the future wrapped in a CompletionStageFuture.
            java.util.concurrent.CompletableFuture<T> res =
                    new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // This returns before any reply arrives; the output type and throws clause are passed
            // along so the reply and any declared error can be read against them.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig config)
        {
            // The task path calls the "issue$task" method id and declares the immediate reply as a
            // StringType, while the real output type goes to the task callback that completes this
            // future with a Task<T>.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
