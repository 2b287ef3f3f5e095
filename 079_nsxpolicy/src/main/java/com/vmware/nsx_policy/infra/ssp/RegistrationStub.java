package com.vmware.nsx_policy.infra.ssp;

import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * This class provides stub implementation of {@link Registration}.
 */
public class RegistrationStub extends com.vmware.vapi.internal.bindings.Stub implements Registration {

    /**
     * Create a stub for a specific interface, call it using the specified
     * provider, json converter and connection.
     *
     * @param apiProvider The provider to be used to make the request.
     * @param typeConverter The json converter to be used.
     * @param config Configuration object containing the connection properties.
     */
    public RegistrationStub(com.vmware.vapi.core.ApiProvider apiProvider,
                              com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                              com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface id comes from RegistrationTypes._VAPI_SERVICE_ID. Every method id built
        // below ("get", "get_0" and their "$task" forms) is scoped to it, so changing the constant
        // retargets all calls made through this stub.
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier(RegistrationTypes._VAPI_SERVICE_ID),
              config);
    }

    /**
     * Create a stub for a specific interface, call it using the specified
     * provider and connection, without a json converter.
     *
     * @param apiProvider The provider to be used to make the request.
     * @param config Configuration object containing the connection properties.
     */
    public RegistrationStub(com.vmware.vapi.core.ApiProvider apiProvider,
                              com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter. Both
        // constructors therefore build the same interface id and pass the same config.
        this(apiProvider, null, config);
    }


    /**
     * Implementation of {@link Registration.GetInvocation}
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * The method definition that defines the operation.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Builder that encapsulates the input parameters of the {@link
         * com.vmware.nsx_policy.infra.ssp.RegistrationStub.GetInvocationImpl#invoke()} and
         * {@link com.vmware.nsx_policy.infra.ssp.RegistrationStub.GetInvocationImpl#invoke(InvocationConfig)}
         * methods
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Each instance builds its own StubParameters and StructValueBuilder. Two invocation
         * objects returned by separate get() calls share no input state.
         */
        private GetInvocationImpl() {
            // invoke() sends to the "get" id; Invoker.invokeTask sends to the "get$task" id. The
            // input type, output type and error list are shared by both.
            stubParameters =
                    new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                            RegistrationDefinitions.__getInput,
                            RegistrationDefinitions.__getOutput,
                            new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each error type is wrapped in a TypeReference, so the
                                // StructDefinitions lookup runs only when resolve() is called, not
                                // while this constructor runs. The six entries form the throws
                                // clause passed to every invocation of this operation.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build());
            // get() takes no arguments, so no field is added to this builder after it is created.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    RegistrationDefinitions.__getInput,
                    converter);
        }

        /**
         * Passes a null InvocationConfig down to invokeMethodAsync.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SspRegistrationList> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SspRegistrationList> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it receives this object's structBuilder itself,
            // not a copy. Invoking the same invocation object twice sends the same inputs.
            return new Invoker<com.vmware.nsx_policy.model.SspRegistrationList>(
                     stubParameters,
                     structBuilder)
                     .invoke(invocationConfig);
        }

    }

    /**
     * Implementation of {@link Registration.Get0Invocation}
     */
    private class Get0InvocationImpl implements Get0Invocation {

        /**
         * The method definition that defines the operation.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Builder that encapsulates the input parameters of the {@link
         * com.vmware.nsx_policy.infra.ssp.RegistrationStub.Get0InvocationImpl#invoke()} and
         * {@link com.vmware.nsx_policy.infra.ssp.RegistrationStub.Get0InvocationImpl#invoke(InvocationConfig)}
         * methods
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Same layout as GetInvocationImpl, plus the single cluster_id input.
         */
        private Get0InvocationImpl(
                String clusterId
        ) {
            // The wire name is "get_0", not the Java name get0. The method id must match the
            // operation name exactly, including the "$task" suffix form.
            stubParameters =
                    new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_0"),
                            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_0$task"),
                            RegistrationDefinitions.__get0Input,
                            RegistrationDefinitions.__get0Output,
                            new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    RegistrationDefinitions.__get0Input,
                    converter);
            // The key "cluster_id" must match the field name declared in
            // RegistrationDefinitions.__get0Input. clusterId is passed on as given, with no check
            // here.
            structBuilder.addStructField("cluster_id", clusterId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SspRegistration> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SspRegistration> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.SspRegistration>(
                     stubParameters,
                     structBuilder)
                     .invoke(invocationConfig);
        }

    }

    /**
     * This method gets the registrations for all the Supervisor Clusters
     * <p>
     * The method definition is encapsulated in the
     * returned instance of {@link Registration.GetInvocation}. This method is
     * decoupled from the actual execution of the operation. Creating an object
     * having the operation definition does not invoke the operation. You can
     * later invoke it by calling the
     * {@link com.vmware.vapi.bindings.Invocable#invoke()} method on the {@link
     * Registration.GetInvocation} instance.
     *
     * @return {@link Registration.GetInvocation} instance that defines the method that will be
     *         invoked.
     */
    @Override
    public GetInvocation get(
    ) {
        // Only builds the invocation object; nothing is sent until invoke is called on it.
        return new GetInvocationImpl(
        );
    }

    /**
     * This method gets the registration for the Supervisor Cluster specified by
     * cluster_id
     * <p>
     * The method definition is encapsulated in the
     * returned instance of {@link Registration.Get0Invocation}. This method is
     * decoupled from the actual execution of the operation. Creating an object
     * having the operation definition does not invoke the operation. You can
     * later invoke it by calling the
     * {@link com.vmware.vapi.bindings.Invocable#invoke()} method on the {@link
     * Registration.Get0Invocation} instance.
     *
     * @param clusterId Cluster identifier
     * @return {@link Registration.Get0Invocation} instance that defines the method that will be
     *         invoked.
     */
    @Override
    public Get0Invocation get0(
            String clusterId
    ) {
        // clusterId is handed to the invocation unchanged and is stored at construction time,
        // before any invoke.
        return new Get0InvocationImpl(
                clusterId
        );
    }

    /**
     * A private helper class to make the invocations to the generic methods.
     * Encapsulates the information needed from the Stub side to make the
     * method invocations.
     *
     * @param <T> Generic type parameter.
     */
    private class Invoker<T> {

        /**
         * The method definition that defines the operation.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Builder that encapsulates the input parameters of the invoke API.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Parameterized constructor that accepts the structValueBuilder that
         * encapsulates the input parameters of the invoke method.
         *
         * @param stubParameters Stub parameters.
         * @param structBuilder Builder that encapsulates the input parameters
         * of the invoke API.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            // Both fields keep references to the caller's objects. The builder is the one owned by
            // the invocation object that created this Invoker.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Method to do an asynchronous invocation of the <T> class methods
         *
         * @param invocationConfig Invocation config
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture} of the result
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // res is never completed in this method itself. Results and errors reach it only
            // through the callback built from it.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();

            // The raw-types suppression covers the generic callback returned by the factory for
            // type T.
            @SuppressWarnings("rawtypes")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

            // The call is asynchronous. The throws clause passed here is the same error list the
            // invocation object registered in its constructor.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            // Wraps res so the caller receives a CompletionStageFuture rather than the bare
            // CompletableFuture.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);

        }

        /**
         * Method to do an asynchronous invocation of the task operation
         *
         * @param invocationConfig Invocation config
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture} of the task
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {

            // Same pattern as invoke, but the future carries a Task wrapping T instead of T
            // itself.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();

            // The task call answers with a string. The operation's real output type is therefore
            // given to the callback, which uses it to build the Task result.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Sends to the "$task" method id, with StringType as the declared output in place of
            // the operation's output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);

        }
    }
}
