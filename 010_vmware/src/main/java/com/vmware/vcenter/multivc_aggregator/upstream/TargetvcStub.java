/*
 * Client proxy for the targetvc service, exposing list, create, update and delete. Each operation
 * method only constructs an invocation object, whose constructor records the method ids, input and
 * output types, declared errors and the spec argument placed in an input struct. invoke() then
 * hands these to a fresh Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture over a CompletableFuture that only the callback completes. The four
 * invocation classes differ only in operation name, definitions, spec type and result type:
 * ListResult for list, String for create, and Void for update and delete. All four declare the
 * same error and unauthenticated types.
 */
package com.vmware.vcenter.multivc_aggregator.upstream;

/**
 * View of the Targetvc and its API with the same rules applied.
 */
public class TargetvcStub extends com.vmware.vapi.internal.bindings.Stub implements Targetvc {

    /**
     * Main constructor. The interface identifier handed to the superclass qualifies the four
     * operation names used below.
     */
    public TargetvcStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase stubCfg) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.multivc_aggregator.upstream.targetvc"), 
                        stubCfg);
    }

    /**
     * Variant without a type converter; it delegates with null and leaves the handling of that
     * null to the Stub constructor.
     */
    public TargetvcStub(com.vmware.vapi.core.ApiProvider provider, final com.vmware.vapi.bindings.StubConfigurationBase stubCfg) {
        this(provider, null, stubCfg);
    }

    /**
     * Only builds the invocation. No request is made until invoke() is called on it, so the spec
     * is bound now and sent later.
     */
    @Override
    public ListInvocation list(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.FilterSpec spec) {
        return new ListInvocationImpl(spec);
    }

    /**
     * One list request, resolving to a ListResult; its input struct holds the FilterSpec under
     * "spec".
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Set only in the constructor and shared by every Invoker this object creates.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        @SuppressWarnings("serial")
        private ListInvocationImpl(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.FilterSpec spec) {
            // Method ids for the plain call and its "$task" form; only Invoker.invokeTask uses the
            // latter.
            this.stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    TargetvcDefinitions.__listInput,
                    TargetvcDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // The anonymous TypeReference postpones reading the error
                                // definition until resolve() is called.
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
                                    // Second declared error type: unauthenticated.
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            },
                            new Integer[0]
                            )
                        .build()
                );

            // Uses the list input definition, the same one passed to stubParameters above.
            // Conversion of spec goes through the inherited converter.
            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(TargetvcDefinitions.__listInput, converter);
            // The argument is placed under field name "spec" exactly as given; this method does
            // not check it first.
            this.structBuilder.addStructField(
                "spec",
                spec);
        }

        /**
         * Invokes with no configuration; the cast pins the one-argument overload.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.ListResult> invoke() {
            return this.invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * A new Invoker on each call over the same parameters, so the FilterSpec bound at
         * list(spec) time is sent on every call.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.ListResult> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return (new Invoker<com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.ListResult>(stubParameters, structBuilder))
                    .invoke(invocationConfig);
        }

    }

    /**
     * Same pattern as list, but the eventual result is a String.
     */
    @Override
    public CreateInvocation create(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * One create request: the CreateSpec is bound under "spec", and the future resolves to a
     * String.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        @SuppressWarnings("serial")
        private CreateInvocationImpl(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.CreateSpec spec) {
            // Uses "create" and "create$task" under the targetvc interface identifier.
            this.stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                    TargetvcDefinitions.__createInput,
                    TargetvcDefinitions.__createOutput,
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

            // Built from the create input definition, which matches the input type in
            // stubParameters.
            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(TargetvcDefinitions.__createInput, converter);
            this.structBuilder.addStructField(
                "spec",
                spec);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke() {
            return this.invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * Typed String, matching the Invocable<String> that CreateInvocation extends.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return (new Invoker<String>(stubParameters, structBuilder))
                    .invoke(invocationConfig);
        }

    }

    /**
     * Returns an update invocation; nothing is sent yet.
     */
    @Override
    public UpdateInvocation update(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(spec);
    }

    /**
     * One update request: the UpdateSpec goes under "spec", and the Void result means the future
     * reports only completion or failure.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        @SuppressWarnings("serial")
        private UpdateInvocationImpl(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.UpdateSpec spec) {
            // Uses "update" and "update$task" with the update input and output definitions.
            this.stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    TargetvcDefinitions.__updateInput,
                    TargetvcDefinitions.__updateOutput,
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

            // Typed by the update input definition, the same one held in stubParameters.
            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(TargetvcDefinitions.__updateInput, converter);
            this.structBuilder.addStructField(
                "spec",
                spec);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        /**
         * Invoker<Void>: a successful call completes the future with no value.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder))
                    .invoke(invocationConfig);
        }

    }

    /**
     * Unlike the session stub's delete, this one takes a DeleteSpec argument, which goes into the
     * input struct.
     */
    @Override
    public DeleteInvocation delete(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.DeleteSpec spec) {
        return new DeleteInvocationImpl(spec);
    }

    /**
     * One delete request. Its layout is identical to update's apart from the operation name,
     * definitions and spec type.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        @SuppressWarnings("serial")
        private DeleteInvocationImpl(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.DeleteSpec spec) {
            this.stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    TargetvcDefinitions.__deleteInput,
                    TargetvcDefinitions.__deleteOutput,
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

            // Uses the delete input definition; the spec is added right after, under "spec".
            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(TargetvcDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField(
                "spec",
                spec);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke((com.vmware.vapi.bindings.client.InvocationConfig) null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call builds a new Invoker, so repeated calls resend the same DeleteSpec.
            return (new Invoker<Void>(stubParameters, structBuilder))
                    .invoke(invocationConfig);
        }

    }

    /**
     * Helper shared by all four invocation classes; T is their result type. Each instance serves
     * one call and holds only the two references.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

       Invoker(final com.vmware.vapi.internal.bindings.StubParameters stubParameters, final com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
       }

       /**
        * Plain asynchronous call. res is created unfinished, and the callback from the factory is
        * the only thing here that can complete it. The wrapper is returned as soon as
        * invokeMethodAsync returns.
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
        * Task form. It calls the "$task" method id with the immediate result typed as a string,
        * while the real output type (for list, the ListResult definition) goes to getTaskCallback,
        * whose callback completes res with a Task<T>.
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
           // The returned future yields the Task, not the final result of type T.
           return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
       }
    }

}
