/*
 * Client-side implementation of the version whitelist service. Each of get, list and update only
 * returns an invocation object that holds the arguments, and nothing is sent until invoke is
 * called on that object. Each invocation constructor builds a StubParameters from the operation's
 * method identifiers, its input and output types in VersionWhitelistDefinitions and a list of
 * error types. It then loads the arguments into a StructValueBuilder, keyed by the input field
 * names. invoke passes both to an Invoker, which calls the inherited invokeMethodAsync with a
 * callback that completes a CompletableFuture, and then returns that future wrapped in a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.upgrade;

/**
 * Service to get/update version whitelist.
 */
public class VersionWhitelistStub extends com.vmware.vapi.internal.bindings.Stub implements VersionWhitelist {

    /**
     * Constructor to create the stub.
     *
     * @param provider protocol provider.
     * @param cfg stub Configuration
     */
    public VersionWhitelistStub(com.vmware.vapi.core.ApiProvider provider,
                                com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // The interface identifier string is the same as _VAPI_SERVICE_ID in
        // VersionWhitelistTypes. The ifaceId that the invocation classes pass to MethodIdentifier
        // is not declared in this class, so it is inherited from Stub.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.upgrade.version_whitelist"), cfg);
    }

    /**
     * Constructor to create the stub.
     *
     * @param provider protocol provider.
     * @param cfg stub Configuration
     */
    public VersionWhitelistStub(com.vmware.vapi.core.ApiProvider provider,
        com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Delegates with a null type converter. The invocation classes pass
        // VersionWhitelistStub.this.converter to their builders, so whatever the superclass does
        // with that null is what they get.
        this(provider, null, cfg);
    }

    /**
     * @param componentType component type. (required)
     * @return GetInvocationImpl that can be invoked with optional invocation parameters or executed directly.
     */
    public GetInvocation get(java.lang.String componentType) {
        // Only captures the argument. No request is made until invoke is called on the returned
        // object.
        return new GetInvocationImpl(componentType);
    }

    /**
     * Holds everything for one get call. Its fields are set once in the constructor and reused by
     * every invoke, so calling invoke twice sends the same component_type twice.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         *
         * @param componentType component type. (required)
         */
        private GetInvocationImpl(java.lang.String componentType) {

            // Registers six standard vAPI error structs that a get call may report. The list,
            // update and get operations use the same six entries in the same order, and each entry
            // is given an empty Integer array.
            com.vmware.vapi.internal.bindings.Stub.ThrowsClause throwsClause = (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        // Each resolve() reads the error struct only when it is called, in the
                        // same way as the deferred type references in the Definitions class.
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build();
            // Pairs the plain method identifier "get" with the task variant "get$task". Only
            // Invoker.invokeTask uses the task identifier, while invoke uses the plain one.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    VersionWhitelistDefinitions.__getInput,
                    VersionWhitelistDefinitions.__getOutput,
                    throwsClause
            );
            // The builder is bound to the same input struct given to StubParameters and to the
            // outer stub's converter, so the argument values are converted against that schema.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VersionWhitelistDefinitions.__getInput,
                    VersionWhitelistStub.this.converter);
            // The key must match the field name in __getInput and the registered path variable. A
            // different spelling would leave the URL placeholder unfilled.
            this.structBuilder.addStructField("component_type",componentType);
        }
        /**
         * Calling invoke without arguments is the same as passing a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.AcceptableComponentVersion> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.AcceptableComponentVersion> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, but it shares this object's stubParameters and
            // structBuilder, so repeated calls send the same input.
            return new Invoker<com.vmware.nsx_policy.model.AcceptableComponentVersion>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @return ListInvocationImpl that can be invoked with optional invocation parameters or executed directly.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * No structBuilder.addStructField call is made, because the list input struct has no fields.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl() {

            // The list operation uses the same six error types as get and update.
            com.vmware.vapi.internal.bindings.Stub.ThrowsClause throwsClause = (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build();
            // Uses the list and list$task method identifiers with the list input and output types
            // from the Definitions class.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    VersionWhitelistDefinitions.__listInput,
                    VersionWhitelistDefinitions.__listOutput,
                    throwsClause
            );
            // Builds an empty input struct, which is still required because Invoker always passes
            // a builder to invokeMethodAsync.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VersionWhitelistDefinitions.__listInput,
                    VersionWhitelistStub.this.converter);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.AcceptableComponentVersionList> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.AcceptableComponentVersionList> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result type is AcceptableComponentVersionList, which matches __listOutput.
            return new Invoker<com.vmware.nsx_policy.model.AcceptableComponentVersionList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @param componentType component type. (required)
     * @param versionList version list. (required)
     * @return UpdateInvocationImpl that can be invoked with optional invocation parameters or executed directly.
     */
    public UpdateInvocation update(java.lang.String componentType,
                                   com.vmware.nsx_policy.model.VersionList versionList) {
        return new UpdateInvocationImpl(componentType, versionList);
    }

    /**
     * Holds everything for one update call. The two arguments are fixed in the constructor and are
     * not changed by invoke.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         *
         * @param componentType component type. (required)
         * @param versionList version list. (required)
         */
        private UpdateInvocationImpl(java.lang.String componentType,
                                     com.vmware.nsx_policy.model.VersionList versionList) {

            com.vmware.vapi.internal.bindings.Stub.ThrowsClause throwsClause = (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new java.lang.Integer[0])
                .add(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new java.lang.Integer[0])
                .build();
            // The output type is VoidType, so on success the future completes with a Void value
            // rather than a model object.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    VersionWhitelistDefinitions.__updateInput,
                    VersionWhitelistDefinitions.__updateOutput,
                    throwsClause
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    VersionWhitelistDefinitions.__updateInput,
                    VersionWhitelistStub.this.converter);
            // component_type fills the URL path and version_list becomes the request body. This
            // follows the registerPathVariable and registerRequestBody calls in __updateDefInit.
            this.structBuilder.addStructField("component_type",componentType);
            // The key must equal the "version_list" field in __updateInput and the name registered
            // as the request body.
            this.structBuilder.addStructField("version_list",versionList);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result type is Void, which matches __updateOutput.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs a prepared call for any of the three operations. T is the result type, and the
     * unchecked cast of the callback relies on T matching the output type stored in
     * stubParameters.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * @param stubParameters StubParameters for the invocation
         * @param structBuilder StructValueBuilder containing the input parameters
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is the only link between the callback and the caller. The callback from
            // AsyncCallbackFactory completes it when the reply or an error arrives.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture();

            // Invoke the method
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = (com.vmware.vapi.bindings.client.AsyncCallback<T>)
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // invokeMethodAsync is inherited from Stub. This method returns right after the call,
            // so the caller gets a future that may not be complete yet.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // The raw future is wrapped so that callers receive a CompletionStageFuture, as the
            // invocation interfaces declare.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Sends the $task variant of the operation and gives back a future of a Task instead of
         * the direct result. None of the invocation classes above calls this method.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // getTaskCallback receives the real output type together with this future, so the Task
            // it produces can later convert the operation's own result.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture();

            // Invoke the method
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = (com.vmware.vapi.bindings.client.AsyncCallback<String>)
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The task method's reply is read as a StringType, while the operation's own output
            // type goes only to the task callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
