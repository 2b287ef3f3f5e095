/*
 * Client proxy for the upstream session service. create and delete each return an invocation
 * object whose constructor records the operation's description and input struct, and nothing is
 * sent until invoke() is called on it. Sending goes through one per-call helper, Invoker, which
 * calls the inherited invokeMethodAsync. The result reaches the caller through a CompletableFuture
 * that only the async callback completes, returned wrapped in a CompletionStageFuture.
 */
package com.vmware.vcenter.multivc_aggregator.upstream;

/**
 * View of the Session and its API with the same rules applied.
 */
public class SessionStub extends com.vmware.vapi.internal.bindings.Stub implements Session {

    /**
     * Main constructor. The interface identifier given to the superclass names the remote service,
     * and the operation names "create" and "delete" used below are looked up within it.
     */
    public SessionStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase stubCfg) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.multivc_aggregator.upstream.session"), 
                        stubCfg);
    }

    /**
     * Shorter form that delegates with null for the type converter; what the Stub constructor does
     * with that null decides how arguments are converted.
     */
    public SessionStub(com.vmware.vapi.core.ApiProvider provider, final com.vmware.vapi.bindings.StubConfigurationBase stubCfg) {
        this(provider, null, stubCfg);
    }

    /**
     * Builds the invocation but sends nothing; the request goes out only when invoke() is called
     * on the returned object.
     */
    @Override
    public CreateInvocation create(final com.vmware.vcenter.multivc_aggregator.upstream.SessionTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * One create request. spec is bound when create(spec) runs, not when invoke() runs, and each
     * invoke() on the same object sends it again.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Operation description: the plain and "$task" method ids, the input and output struct
         * types, and the declared error types.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Input struct for the call, filled once in the constructor; this class adds nothing to it
         * afterward.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        @SuppressWarnings("serial")
        private CreateInvocationImpl(final com.vmware.vcenter.multivc_aggregator.upstream.SessionTypes.CreateSpec spec) {
            // Pairs "create" with "create$task": Invoker.invoke sends the first and
            // Invoker.invokeTask sends the second.
            this.stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                    SessionDefinitions.__createInput,
                    SessionDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Wrapping the definition in a TypeReference defers reading it
                                // until resolve() is called, rather than when the throws clause is
                                // built.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            },
                            new Integer[0]
                            )
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            },
                            new Integer[0]
                            )
                        .build()
                );

            // Typed by the same input definition given to stubParameters, so the struct that is
            // built and the type it is sent as agree. Arguments pass through the inherited
            // converter.
            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(SessionDefinitions.__createInput, converter);
            // "spec" is the field name under which the argument is placed in the input struct.
            this.structBuilder.addStructField(
                "spec",
                spec);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke() {
            return this.invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * Each call builds a new Invoker over the same stubParameters and structBuilder, so two
         * invoke() calls make two invokeMethodAsync calls with identical input.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return (new Invoker<String>(stubParameters, structBuilder))
                    .invoke(invocationConfig);
        }

    }

    @Override
    public DeleteInvocation delete() {
        // delete takes no argument, so its invocation is built from nothing but the operation
        // description.
        return new DeleteInvocationImpl();
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        @SuppressWarnings("serial")
        private DeleteInvocationImpl() {
            this.stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    SessionDefinitions.__deleteInput,
                    SessionDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            },
                            new Integer[0]
                            )
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            },
                            new Integer[0]
                            )
                        .build()
                );

            // No field is added after this, so the input struct holds only what the builder starts
            // with.
            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(SessionDefinitions.__deleteInput, converter);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * The result type is Void, so the future reports completion or failure rather than a
         * value.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder))
                    .invoke(invocationConfig);
        }

    }

    /**
     * Per-call helper that turns the stored parameters into one asynchronous call. T is the result
     * type chosen by the invocation class: String for create and Void for delete.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

       Invoker(final com.vmware.vapi.internal.bindings.StubParameters stubParameters, final com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
       }

       /**
        * Creates res, gets a callback bound to it, fires the call, and returns the wrapper right
        * after invokeMethodAsync returns. res is completed only through asyncCallback, never
        * directly here.
        */
       public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
           final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
           invokeMethodAsync(
                   stubParameters.getMethodId(),
                   structBuilder,
                   invocationConfig,
                   stubParameters.getInputType(),
                   stubParameters.getOutputType(),
                   stubParameters.getThrowsClause(),
                   asyncCallback
           );
           return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
       }

       /**
        * Task variant. It sends the "$task" method id and types the immediate reply as a string,
        * while the operation's real output type goes to getTaskCallback so that res can be
        * completed with a Task<T>.
        */
       public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
           final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
           invokeMethodAsync(
                   stubParameters.getTaskMethodId(),
                   structBuilder,
                   invocationConfig,
                   stubParameters.getInputType(),
                   new com.vmware.vapi.bindings.type.StringType(),
                   stubParameters.getThrowsClause(),
                   asyncCallback
           );
           // Same wrapping as invoke, but here the future yields a Task<T> rather than the result
           // itself.
           return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
       }
    }

}
