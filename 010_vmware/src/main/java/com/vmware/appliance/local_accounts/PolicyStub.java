/*
 * PolicyStub carries out the Policy interface by turning each call into an asynchronous vAPI
 * method call against the interface identifier set in its constructor. get() and set() each return
 * a new invocation object. Its constructor records the method identifiers, the input and output
 * types and the error structs the call declares, and puts the call's arguments into a
 * StructValueBuilder. Nothing is sent until invoke is called. invoke then hands these to an
 * Invoker, which starts the call through the inherited invokeMethodAsync and returns a future that
 * a callback completes.
 */
package com.vmware.appliance.local_accounts;

public class PolicyStub extends com.vmware.vapi.internal.bindings.Stub implements Policy {

    public PolicyStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier passed up here is what the inner classes read as ifaceId, so
        // the "get" and "set" method identifiers are formed under this service name.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.appliance.local_accounts.policy"), config);
    }

    public PolicyStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Form for callers without a type converter; it forwards null in that position to the main
        // constructor.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get() {
        // Each call returns a new invocation object, so separate get() calls share nothing and no
        // request is sent yet.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {

        /**
         * The stub gets the input structure from the structBuilder.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Encapsulated parameters required for the execution of the service invocation.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * GetInvocationImpl constructor.
         */
        private GetInvocationImpl() {
            // Invoker.invoke uses the plain "get" identifier and Invoker.invokeTask uses
            // "get$task"; the throws clause lists only the generic error struct for this
            // operation.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    com.vmware.appliance.local_accounts.PolicyDefinitions.__getInput,
                    com.vmware.appliance.local_accounts.PolicyDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
								@Override
								public com.vmware.vapi.bindings.type.StructType resolve() {
									// Because the struct is returned from resolve(), it is read
									// when resolve() runs, not when the throws clause is built.
									return com.vmware.vapi.std.errors.StructDefinitions.error;
								}
							})
                        .build());

            // get takes no arguments, so the builder is made from the input type and given no
            // fields; converter is the field inherited from the base Stub.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.appliance.local_accounts.PolicyDefinitions.__getInput, converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.appliance.local_accounts.PolicyTypes.Info> invoke() {
            // Passing null means the call carries no per-call InvocationConfig into
            // invokeMethodAsync.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.appliance.local_accounts.PolicyTypes.Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per invoke, so invoking the same GetInvocation twice starts
            // two calls that share one structBuilder.
            return new Invoker<com.vmware.appliance.local_accounts.PolicyTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public SetInvocation set(com.vmware.appliance.local_accounts.PolicyTypes.Info policy) {
        // The policy argument is stored in the input structure when the invocation object is
        // built, before invoke is called.
        return new SetInvocationImpl(policy);
    }

    private class SetInvocationImpl implements SetInvocation {

        /**
         * The stub gets the input structure from the structBuilder.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Encapsulated parameters required for the execution of the service invocation.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * SetInvocationImpl constructor.
         */
        private SetInvocationImpl(com.vmware.appliance.local_accounts.PolicyTypes.Info policy) {
            // Unlike get, this declares two error structs, invalidArgument and then error.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set$task"),
                    com.vmware.appliance.local_accounts.PolicyDefinitions.__setInput,
                    com.vmware.appliance.local_accounts.PolicyDefinitions.__setOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
								@Override
								public com.vmware.vapi.bindings.type.StructType resolve() {
									return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
								}
							})
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
								@Override
								public com.vmware.vapi.bindings.type.StructType resolve() {
									return com.vmware.vapi.std.errors.StructDefinitions.error;
								}
							})
                        .build());

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.appliance.local_accounts.PolicyDefinitions.__setInput, converter);
            // "policy" is the key under which the argument is stored in the __setInput structure.
            structBuilder.addStructField("policy", policy);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is typed Void, so it only signals that the call completed or failed.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic over the result type T, so get (Info) and set (Void) share one call path; it holds
     * only the two references passed in.
     */
    @SuppressWarnings("hiding")
    private class Invoker<T> {

        /**
         * Encapsulated parameters required for the execution of the service invocation.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * The stub gets the input structure from the structBuilder.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The CompletableFuture is created first so the callback from AsyncCallbackFactory can
            // complete it later, and the returned CompletionStageFuture wraps that same object.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            PolicyStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Starts the "$task" variant, whose immediate reply is read as a string; getTaskCallback
         * receives the real output type so it can build a Task<T> for the future.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // StringType stands in place of the operation's output type here because the task
            // method's direct reply is a string.
            PolicyStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
