/*
 * Client-side bindings for the alternative OS images of a draft, built the same way for four
 * operations: create, delete, get and list. Each operation method only constructs an invocation
 * object. That object records the plain and task method names, the input and output types from
 * AlternativeImagesDefinitions and five error structures, and packs the arguments into a
 * StructValueBuilder. Calling invoke creates an Invoker, which sends the request through the
 * inherited invokeMethodAsync and returns a future completed by a callback. create yields a
 * String, get an AlternativeImageInfo, list a ListResult and delete no value.
 */
package com.vmware.esx.settings.repository.software.drafts;

import com.vmware.esx.settings.AlternativeImageInfo;

/**
 * Client stub for the <code>AlternativeImages</code> service, which manages
 * alternative OS images attached to software drafts.
 */
public class AlternativeImagesStub extends com.vmware.vapi.internal.bindings.Stub implements AlternativeImages {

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
    public AlternativeImagesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Registers the stub under this interface identifier string; method names such as create
        // and list are paired with the inherited ifaceId when each call is prepared.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.repository.software.drafts.alternative_images"), config);
    }

    /**
     * Constructor.
     *
     * @param apiProvider An instance of <code>ApiProvider</code> containing the
     *    implementation of the service.
     * @param config Configuration for the stub instance.
     */
    public AlternativeImagesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegating constructor that passes null as the type converter, leaving the Stub
        // superclass to decide what the converter field holds.
        this(apiProvider, null, config);
    }

    /**
     * Builds a create invocation from the draft identifier and spec without any remote call; the
     * service is contacted only by invoke.
     */
    @Override
    public CreateInvocation create(String draft, CreateSpec spec) {
        return new CreateInvocationImpl(draft, spec);
    }

    /**
     * One prepared create call; its future yields the String returned by the service.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Fixed at construction from the create definitions and shared by every Invoker this
         * object creates.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Packed draft and spec, reused unchanged when invoke is called more than once.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * All preparation happens here, when create is called; invoke only sends what was
         * prepared.
         */
        private CreateInvocationImpl(String draft, CreateSpec spec) {
            {
                // create is the plain method, and create$task is the task method used by
                // Invoker.invokeTask.
                stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                        AlternativeImagesDefinitions.__createInput,
                        AlternativeImagesDefinitions.__createOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Anonymous TypeReference whose resolve returns the error
                                    // structure only when called, so StructDefinitions is read on
                                    // demand; the next four entries add notFound,
                                    // serviceUnavailable, unauthenticated and unauthorized.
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
        // Builder for __createInput, the same type given as input type to StubParameters,
        // converting through the converter inherited from the enclosing stub.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AlternativeImagesDefinitions.__createInput, converter);
        // "draft" and "spec" are the structure field names, and the Java parameter names play no
        // part in what is sent.
        structBuilder.addStructField("draft", draft);
        structBuilder.addStructField("spec", spec);
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.String> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call creates a new Invoker, so two invokes send the request twice and return
         * separate futures.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.String> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.lang.String>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Only prepares the delete call for the given draft and image pair.
     */
    @Override
    public DeleteInvocation delete(String draft, String image) {
        return new DeleteInvocationImpl(draft, image);
    }

    /**
     * Prepared delete call, identified by both the draft and the image.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * As with create, the parameters and arguments are fixed here and not touched again by
         * invoke.
         */
        private DeleteInvocationImpl(String draft, String image) {
            {
                // Uses delete and delete$task with __deleteInput and __deleteOutput.
                stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                        AlternativeImagesDefinitions.__deleteInput,
                        AlternativeImagesDefinitions.__deleteOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Lazily resolved generic error structure, the first of the
                                    // same five errors listed for create.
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
        // Builder for __deleteInput with the inherited converter.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AlternativeImagesDefinitions.__deleteInput, converter);
        // The draft is stored under "draft" and the image identifier under "image" in the same
        // input structure.
        structBuilder.addStructField("draft", draft);
        structBuilder.addStructField("image", image);
        }

        /**
         * Overload that passes a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * The result type is Void, so the future carries only completion or the reported error.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Prepares a get for one image of one draft; no request is made yet.
     */
    @Override
    public GetInvocation get(String draft, String image) {
        return new GetInvocationImpl(draft, image);
    }

    /**
     * Prepared get call producing an AlternativeImageInfo.
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Both identifiers are captured now; changing the caller's variables afterwards does not
         * affect the prepared call.
         */
        private GetInvocationImpl(String draft, String image) {
            {
                // get and get$task with __getInput and __getOutput; the output type is passed to
                // invokeMethodAsync as the declared result type of the plain call.
                stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                        AlternativeImagesDefinitions.__getInput,
                        AlternativeImagesDefinitions.__getOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Lazy reference to the generic error structure; notFound,
                                    // serviceUnavailable, unauthenticated and unauthorized follow.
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
        // Builder bound to __getInput with the inherited converter.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AlternativeImagesDefinitions.__getInput, converter);
        // Uses the same two keys as delete: "draft" and "image".
        structBuilder.addStructField("draft", draft);
        structBuilder.addStructField("image", image);
        }

        /**
         * Convenience overload with a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<AlternativeImageInfo> invoke() {
            return this.invoke(null);
        }

        /**
         * The future completes with the AlternativeImageInfo produced from the reply.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<AlternativeImageInfo> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<AlternativeImageInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Prepares a list call for the alternative images of the draft.
     */
    @Override
    public ListInvocation list(String draft) {
        return new ListInvocationImpl(draft);
    }

    /**
     * Prepared list call; it takes only the draft identifier and yields a ListResult.
     */
    private class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Only the draft is captured, since list is not scoped to a single image.
         */
        private ListInvocationImpl(String draft) {
            {
                // list and list$task with __listInput and __listOutput.
                stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                        AlternativeImagesDefinitions.__listInput,
                        AlternativeImagesDefinitions.__listOutput,
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Lazily resolved generic error, the first of the five listed
                                    // for list.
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
        // Builder for __listInput using the inherited converter.
        structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AlternativeImagesDefinitions.__listInput, converter);
        // The draft identifier is the only field added for list.
        structBuilder.addStructField("draft", draft);
        }

        /**
         * Overload that passes a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker is created per call, and its future yields a ListResult.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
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
         * Reference shared with the invocation object that built this Invoker.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Same builder instance as in the invocation object, so its packed arguments are what
         * invokeMethodAsync sends.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Stores the two references; no call is made here.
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

            // Created empty and returned wrapped before the remote reply arrives; the callback
            // completes it with the result or the error.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();

            // The unchecked suppression covers getCallback's generic result; the value it delivers
            // has type T only when T matches stubParameters.getOutputType().
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Issues the plain method call with the caller's config, which is null when the
            // no-argument invoke was used. The throws clause is passed too, so reported errors can
            // be mapped to the five listed structures.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Wraps res in the CompletionStageFuture type that the Invocable results use.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: targets the $task method identifier and completes with a Task<T> instead
         * of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // Completed with a Task object built by the task callback.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<>();

            // The callback receives a String from the task call, and getTaskCallback is given the
            // real output type so the resulting Task can yield values of type T.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The declared output for the task call is a StringType; the input type, arguments and
            // throws clause stay the same as for the plain call.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Returned at once; the Task arrives through res when the task call replies.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
