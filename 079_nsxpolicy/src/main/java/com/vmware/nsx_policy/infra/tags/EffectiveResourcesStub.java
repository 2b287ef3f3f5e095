package com.vmware.nsx_policy.infra.tags;

import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * This class provides stub implementation of {@link EffectiveResources}.
 */
public class EffectiveResourcesStub extends com.vmware.vapi.internal.bindings.Stub implements EffectiveResources {

    /**
     * Create a stub for a specific interface, call it using the specified
     * provider, json converter and connection.
     *
     * @param apiProvider The provider to be used to make the request.
     * @param typeConverter The json converter to be used.
     * @param config Configuration object containing the connection properties.
     */
    public EffectiveResourcesStub(com.vmware.vapi.core.ApiProvider apiProvider,
                              com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                              com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface id is a literal here rather than a Types constant. It must stay equal to
        // the service name used for the "list" method ids.
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.tags.effective_resources"),
              config);
    }

    /**
     * Create a stub for a specific interface, call it using the specified
     * provider and connection, without a json converter.
     *
     * @param apiProvider The provider to be used to make the request.
     * @param config Configuration object containing the connection properties.
     */
    public EffectiveResourcesStub(com.vmware.vapi.core.ApiProvider apiProvider,
                              com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter, so both constructors build the same interface id.
        this(apiProvider, null, config);
    }


    /**
     * Implementation of {@link EffectiveResources.ListInvocation}
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * The method definition that defines the operation.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Builder that encapsulates the input parameters of the {@link
         * com.vmware.nsx_policy.infra.tags.EffectiveResourcesStub.ListInvocationImpl#invoke()} and
         * {@link com.vmware.nsx_policy.infra.tags.EffectiveResourcesStub.ListInvocationImpl#invoke(InvocationConfig)}
         * methods
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * A fresh builder per list() call keeps parameters set on one invocation out of any other.
         */
        private ListInvocationImpl(
        ) {
            // invoke() uses the "list" id; Invoker.invokeTask uses "list$task". Input, output and
            // errors are shared by both.
            stubParameters =
                    new com.vmware.vapi.internal.bindings.StubParameters(
                            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                            EffectiveResourcesDefinitions.__listInput,
                            EffectiveResourcesDefinitions.__listOutput,
                            new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Error types are resolved lazily through TypeReference, only when
                                // resolve() is called.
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
            // The builder starts with no fields set. Each setter below adds one optional field,
            // and any field never set is not added.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    EffectiveResourcesDefinitions.__listInput,
                    converter);
        }

        @Override
        public ListInvocation cursor(
                String cursor
        ) {
            // Setters return this so they can be chained. The key string must match both the
            // __listInput field name and its registerRequestParam name.
            structBuilder.addStructField( "cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(
                String enforcementPointPath
        ) {
            structBuilder.addStructField( "enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation filterBy(
                String filterBy
        ) {
            structBuilder.addStructField( "filter_by", filterBy);
            return this;
        }

        @Override
        public ListInvocation filterText(
                String filterText
        ) {
            structBuilder.addStructField( "filter_text", filterText);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects
        ) {
            structBuilder.addStructField( "include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(
                String includedFields
        ) {
            structBuilder.addStructField( "included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(
                Long pageSize
        ) {
            // A Long is stored against a field declared as IntegerType in __listInput.
            structBuilder.addStructField( "page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation scope(
                String scope
        ) {
            structBuilder.addStructField( "scope", scope);
            return this;
        }

        @Override
        public ListInvocation sortAscending(
                Boolean sortAscending
        ) {
            structBuilder.addStructField( "sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(
                String sortBy
        ) {
            structBuilder.addStructField( "sort_by", sortBy);
            return this;
        }

        @Override
        public ListInvocation tag(
                String tag
        ) {
            structBuilder.addStructField( "tag", tag);
            return this;
        }

        /**
         * Passes a null InvocationConfig down to invokeMethodAsync.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> invoke(InvocationConfig invocationConfig) {
            // The Invoker gets this object's builder itself, not a copy. Fields set after one
            // invoke are also sent by later invokes of the same object.
            return new Invoker<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult>(
                     stubParameters,
                     structBuilder)
                     .invoke(invocationConfig);
        }

    }

    /**
     * This method gets the list of effective resources that has specific
     * tags.
     * <p>
     * The method definition is encapsulated in the
     * returned instance of {@link EffectiveResources.ListInvocation}. This method is
     * decoupled from the actual execution of the operation. Creating an object
     * having the operation definition does not invoke the operation. You can
     * later invoke it by calling the
     * {@link com.vmware.vapi.bindings.Invocable#invoke()} method on the {@link
     * EffectiveResources.ListInvocation} instance.
     *
     * @return {@link EffectiveResources.ListInvocation} instance that defines the method that will be
     *         invoked.
     */
    @Override
    public ListInvocation list(
    ) {
        // Only builds the invocation object; no request is made until invoke.
        return new ListInvocationImpl(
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
            // Both fields keep references. The builder stays owned by the invocation object that
            // created this Invoker.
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

            // res is completed only through the callback built from it, never by this method.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();

            // The raw-types suppression covers the generic callback returned by the factory for
            // type T.
            @SuppressWarnings("rawtypes")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

            // The throws clause passed here is the error list registered in ListInvocationImpl's
            // constructor.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            // Hands the caller a CompletionStageFuture view of res.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);

        }

        /**
         * Method to do an asynchronous invocation of the task operation
         *
         * @param invocationConfig Invocation config
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture} of the task
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {

            // Same pattern as invoke, but the future yields a Task wrapping T.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();

            // The task call answers with a string. The real output type goes to the callback so it
            // can build the Task result.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Uses the "$task" id and declares StringType as the output instead of the operation's
            // output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            // Hands the caller a CompletionStageFuture view of the task future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);

        }
    }
}
