/*
 * Client-side bindings that turn calls on the draft add-on service into asynchronous remote method
 * calls. Each of get, set and delete returns a fresh invocation object. Its constructor records
 * the plain and task method names, the input and output types from AddOnDefinitions and the error
 * structures the call may report, then packs the arguments into a StructValueBuilder. Nothing is
 * sent until invoke is called. Invoke hands the recorded parameters to a new Invoker, which calls
 * the inherited invokeMethodAsync and returns a future that a callback completes.
 */
package com.vmware.esx.settings.repository.software.drafts;

import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AddOnSpec;

/**
 * Client stub for the <code>AddOn</code> service, which manages the add-on
 * attached to software drafts.
 */
public class AddOnStub extends com.vmware.vapi.internal.bindings.Stub implements AddOn {

    /**
     * Constructor.
     *
     * @param apiProvider An instance of <code>ApiProvider</code> containing the
     *    implementation of the service.
     * @param typeConverter An instance of <code>TypeConverter</code> that will
     *    be used to convert Java objects to <code>DataValue</code> and vice
     *    versa.
     * @param config Configuration for the stub instance.
     */
    public AddOnStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier string is the same as AddOnTypes._VAPI_SERVICE_ID, so changing one
        // without the other would leave the stub and the declared service id disagreeing.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.repository.software.drafts.add_on"), config);
    }

    /**
     * Constructor.
     *
     * @param apiProvider An instance of <code>ApiProvider</code> containing the
     *    implementation of the service.
     * @param config Configuration for the stub instance.
     */
    public AddOnStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter; which converter the inherited converter field then
        // holds is decided by the Stub superclass.
        this(apiProvider, null, config);
    }

    /**
     * Only constructs the invocation: the draft identifier is not sent until invoke runs on the
     * returned object, and each call yields a new, independent object.
     */
    @Override
    public GetInvocation get(String draft) {
        return new GetInvocationImpl(draft);
    }

    /**
     * Holds everything needed for one get call so it can be invoked later, possibly with a
     * different InvocationConfig each time.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Method names, input and output types and throws clause for get, fixed at construction
         * and reused by every invoke.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Arguments already packed into the input structure; the same builder goes to each
         * Invoker, so repeated invokes send the same draft value.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String draft) {
            {
                // The first identifier names the plain call used by Invoker.invoke, the second the
                // task variant used by Invoker.invokeTask; both share the input type and throws
                // clause.
                stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                        AddOnDefinitions.__getInput,
                        AddOnDefinitions.__getOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Each TypeReference returns its error structure only when
                                    // resolve is called, so the StructDefinitions field is read on
                                    // demand rather than while the parameters are built; the five
                                    // entries are error, notFound, serviceUnavailable,
                                    // unauthenticated and unauthorized.
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                })
                            .build()
                );
            }
        // The builder is tied to the same __getInput type given to StubParameters above and uses
        // the converter inherited from the enclosing Stub.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AddOnDefinitions.__getInput, converter);
        // The string key is the structure field name for the draft identifier, so renaming the
        // Java parameter does not change what is sent.
        structBuilder.addStructField("draft", draft);
        }

        /**
         * Runs with no InvocationConfig by passing null through to the configurable overload.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<AddOnInfo> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker is built per call, so two invokes on one invocation object each get their
         * own future and callback while sharing the same parameters and builder.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<AddOnInfo> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<AddOnInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Like get, this only builds the invocation; draft and spec are packed now and sent when
     * invoke is called.
     */
    @Override
    public SetInvocation set(String draft, AddOnSpec spec) {
        return new SetInvocationImpl(draft, spec);
    }

    /**
     * Invocation for set, built like GetInvocationImpl but with the set method names and
     * definitions and a Void result.
     */
    private class SetInvocationImpl implements SetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private SetInvocationImpl(String draft, AddOnSpec spec) {
            {
                // Uses set and set$task with __setInput and __setOutput; the throws clause lists
                // the same five error structures as get.
                stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set$task"),
                        AddOnDefinitions.__setInput,
                        AddOnDefinitions.__setOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Resolves lazily to the generic error structure, the first of
                                    // the five entries in this throws clause.
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                })
                            .build()
                );
            }
        // Both arguments go into one builder for __setInput, the draft first and then the spec.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AddOnDefinitions.__setInput, converter);
        structBuilder.addStructField("draft", draft);
        // The spec is stored under the key "spec" next to the draft identifier in the same input
        // structure.
        structBuilder.addStructField("spec", spec);
        }

        /**
         * Convenience overload passing a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * The result type is Void, so callers learn only of success or the reported error through
         * the future.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Creates the delete invocation without contacting the service.
     */
    @Override
    public DeleteInvocation delete(String draft) {
        return new DeleteInvocationImpl(draft);
    }

    /**
     * Invocation for delete, built the same way as the get and set invocations but with the delete
     * definitions.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String draft) {
            {
                // delete and delete$task name the two remote variants, and __deleteInput carries
                // the draft identifier.
                stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                        AddOnDefinitions.__deleteInput,
                        AddOnDefinitions.__deleteOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Lazy reference to the generic error structure, listed first
                                    // among the five delete errors.
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                                })
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    @Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                })
                            .build()
                );
            }
        // Builder for __deleteInput, again using the inherited converter.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AddOnDefinitions.__deleteInput, converter);
        // The draft identifier is the only argument for delete.
        structBuilder.addStructField("draft", draft);
        }

        /**
         * Passes null as the configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * The future completes with no value on success.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * The class implements various invocation methods by delegating calls into
     * {@link com.vmware.vapi.internal.bindings.Stub#invokeMethodAsync}.
     *
     * @param <T> Return type of the method.
     */
    private class Invoker<T> {

        /**
         * Shared with the invocation object that created this Invoker, not copied.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Only stores references; all work happens in invoke or invokeTask.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the specified method with the specified arguments using
         * the specified <code>InvocationConfig</code> and returns the result.
         *
         * @param invocationConfig <code>InvocationConfig</code> instance
         *    that contains the execution context information for the method
         *    invocation.
         * @return The return value of the method invocation.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // The future is returned to the caller before the remote call finishes and is
            // completed later through the callback.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();

            // The unchecked suppression covers the callback's generic type; T must correspond to
            // stubParameters.getOutputType() for the result to have the expected Java type.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Sends the plain method with the prepared arguments and the caller's configuration,
            // which may be null. It also passes the declared input and output types and the throws
            // clause, so reported errors can be matched to the listed structures.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Wraps the CompletableFuture in the CompletionStageFuture type that the Invocable
            // results use.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the $task method instead of the plain one and yields a future of
         * Task<T> rather than of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // Completed by the task callback with a Task object, not with the method's own result.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<>();

            // The callback receives a String from the task call, and getTaskCallback is given the
            // method's real output type so the Task it produces can carry values of type T.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The task method is declared to return a StringType, while the input type and throws
            // clause stay the same as for the plain call.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Returned immediately, before the task call's reply arrives.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
