/*
 * Client stub that turns create and patch calls on the custom-attributes service into asynchronous
 * remote calls. A call to create or patch only builds an invocation object. Its constructor fixes
 * the method identifiers, the input and output types from CustomAttributesDefinitions and the
 * expected error types, and fills a StructValueBuilder with the arguments. Nothing is sent until
 * invoke() runs, which passes both to a fresh Invoker. The Invoker starts the call through the
 * stub's invokeMethodAsync and returns a future that a callback completes.
 */
package com.vmware.nsx_policy.global_infra.context_profiles;

/**
 * The class provides implementations of the <tt>CustomAttributes</tt> operations for the public
 * interface <tt>com.vmware.nsx_policy.global_infra.context_profiles.CustomAttributes</tt>.
 *
 */
public class CustomAttributesStub extends com.vmware.vapi.internal.bindings.Stub implements CustomAttributes {

   /**
    * The class provides implementation for the <tt>create</tt> operation.
    *
    */
    private class CreateInvocationImpl implements com.vmware.nsx_policy.global_infra.context_profiles.CustomAttributes.CreateInvocation {

       /**
        * The <tt>create</tt> operation does not return a value.
        */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Set once in the constructor and then shared, together with structBuilder, by every
         * invoke() on this instance.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Both arguments are stored as given, with no null check here. The keys added to the
         * builder below must equal the field names of CustomAttributesDefinitions.__createInput,
         * or the values will not fit the input type.
         */
        private CreateInvocationImpl(final com.vmware.nsx_policy.model.PolicyAttributes policyAttributes,
                final String action) {
             // The plain "create" identifier is what invoke() calls, while "create$task" is read
             // only by Invoker.invokeTask. The throws clause lists six standard error types the
             // call may fail with: invalid request, timed out, unauthorized, service unavailable,
             // internal server error and not found. Each is wrapped in a TypeReference, so its
             // definition is read only when resolve() is called.
             stubParameters =
                     new com.vmware.vapi.internal.bindings.StubParameters(
                     new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                     new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                     CustomAttributesDefinitions.__createInput,
                     CustomAttributesDefinitions.__createOutput,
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

            // The builder is bound to the create input type and to the stub's converter, which is
            // null when the two-argument constructor was used.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomAttributesDefinitions.__createInput, converter);
            structBuilder.addStructField("policy_attributes", policyAttributes);
            structBuilder.addStructField("action", action);
        }

        /**
         * Runs the call with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * A new Invoker is made on each call, but it reuses this instance's builder, so calling
         * invoke() twice starts two remote calls with the same arguments.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
             return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
         }
    }
    /**
     * The class provides implementation for the <tt>patch</tt> operation.
     *
     */
    private class PatchInvocationImpl implements com.vmware.nsx_policy.global_infra.context_profiles.CustomAttributes.PatchInvocation {

       /**
        * The <tt>patch</tt> operation does not return a value.
        */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Same setup as create, but with the "patch" and "patch$task" identifiers, the patch input
         * and output types, and one argument. The throws clause lists the same six error types in
         * the same order.
         */
        private PatchInvocationImpl(final com.vmware.nsx_policy.model.PolicyAttributes policyAttributes) {
             stubParameters =
                     new com.vmware.vapi.internal.bindings.StubParameters(
                     new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                     new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                     CustomAttributesDefinitions.__patchInput,
                     CustomAttributesDefinitions.__patchOutput,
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

            // Only policy_attributes is added, which matches the single field of __patchInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CustomAttributesDefinitions.__patchInput, converter);
            structBuilder.addStructField("policy_attributes", policyAttributes);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * Like create's invoke, each call builds its own Invoker around the shared parameters and
         * builder.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
             return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
         }
    }

    /**
     * Holds one invocation's parameters and argument builder and keeps no result state of its own,
     * since each call below creates its own future.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(final com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                final com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                    final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // The callback from AsyncCallbackFactory is given this future to complete; the caller
            // sees it only wrapped in a CompletionStageFuture.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();

            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

            // Every argument except the config and callback comes from stubParameters, so the
            // method id, types and throws clause are those fixed by the invocation that made this
            // Invoker.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the $task method id and types the remote result as a string. The
         * task callback receives that string together with the real output type, and it is handed
         * the future of Task<T> returned below.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                    final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();

            final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(
                            res, stubParameters.getOutputType());

            // StringType stands in for the operation's output type here, because the task call is
            // typed to answer with a string rather than with T.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }


    /**
     * Constructor to create a stub for CustomAttributes service.
     *
     * @param apiProvider The API provider instance.
     * @param typeConverter The type converter to use for method parameter marshalling/unmarshalling.
     * May be <code>null</code>.
     * @param config The stub configuration.
     */
    public CustomAttributesStub(final com.vmware.vapi.core.ApiProvider apiProvider,
                                 final com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                                 final com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Every call from this stub is addressed to the interface identifier built here, while
        // apiProvider, typeConverter and config go straight to the base Stub.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes"), config);
    }

    /**
     * Constructor to create a stub for CustomAttributes service without a type converter.
     *
     * @param apiProvider The API provider instance.
     * @param config The stub configuration.
     */
    public CustomAttributesStub(final com.vmware.vapi.core.ApiProvider apiProvider,
                                 final com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the main constructor with a null type converter.
        this(apiProvider, null, config);
    }

    /**
     * Create context profile with custom attributes
     *
     * @param policyAttributes  (required)
     * @param action  (required)
     * @return Builder
     */
    public com.vmware.nsx_policy.global_infra.context_profiles.CustomAttributes.CreateInvocation create(
            final com.vmware.nsx_policy.model.PolicyAttributes policyAttributes,
            final String action) {
        // Only builds the invocation; no request leaves until invoke() is called on the result.
        return new CreateInvocationImpl(policyAttributes, action);
    }
    /**
     * Update context profile by custom attributes
     *
     * @param policyAttributes  (required)
     * @return Builder
     */
    public com.vmware.nsx_policy.global_infra.context_profiles.CustomAttributes.PatchInvocation patch(
            final com.vmware.nsx_policy.model.PolicyAttributes policyAttributes) {
        // As with create, each call returns a new invocation, and nothing is sent until its
        // invoke() runs.
        return new PatchInvocationImpl(policyAttributes);
    }
}
