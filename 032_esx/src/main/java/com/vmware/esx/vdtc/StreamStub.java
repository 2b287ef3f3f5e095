package com.vmware.esx.vdtc;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for {@link com.vmware.esx.vdtc.Stream}.
 */
public class StreamStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.esx.vdtc.Stream {

    /**
     * Construct an implementation of {@link com.vmware.esx.vdtc.Stream}.
     *
     * @param provider VAPI Api Provider to be used to invoke any operation
     *     on the service instance. This parameter is required.
     * @param converter Converter implementation to be used to convert the
     *     java value arguments to the corresponding VAPI representation.
     * @param stubConfiguration Stub Configuration to be used for the
     *     operation invocation. This parameter is required.
     */
    public StreamStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // The identifier names this service on the wire. Every MethodIdentifier below pairs
        // ifaceId with an operation name such as "create" or "list", so this string and those
        // names must stay in step.
        super(provider,
               converter,
               new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.vdtc.stream"),
               stubConfiguration);
    }

    /**
     * Construct an implementation of {@link com.vmware.esx.vdtc.Stream}
     * without a converter.
     *
     * @param provider VAPI Api Provider to be used to invoke any operation
     *     on the service instance. This parameter is required.
     * @param stubConfiguration Stub Configuration to be used for the
     *     operation invocation. This parameter is required.
     */
    public StreamStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Delegates with a null converter, so every StructValueBuilder created by this stub
        // receives null as its converter.
        this(provider, null, stubConfiguration);
    }

    // Methods

    /**
     * Builds the invocation of the create operation.
     *
     * @param spec Specification for creating the stream.
     * @return Corresponding operation invocation builder.
     *     This allows configuring various options for the invocation.
     */
    public CreateInvocation create(com.vmware.esx.vdtc.StreamTypes.CreateSpec spec) {
        // Returns a new invocation object on every call. The argument is stored in that object's
        // request struct when it is built, not when it is invoked.
        return new CreateInvocationImpl(spec);
    }

    /**
     * Holds the operation's call parameters and its request struct. Each invoke builds a new
     * Invoker over this same builder, so invoking twice sends the same arguments twice.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private CreateInvocationImpl(
            com.vmware.esx.vdtc.StreamTypes.CreateSpec spec) {

            // Pairs the plain operation id with its "$task" id. Invoker.invoke uses the first and
            // Invoker.invokeTask uses the second, and both share the same input type, output type
            // and error list.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                com.vmware.esx.vdtc.StreamDefinitions.__createInput,
                com.vmware.esx.vdtc.StreamDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each error type is wrapped in a TypeReference, so its static
                            // definition is read only when resolve is called, not when this
                            // builder runs.
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                // Create adds unableToAllocateResource to the errors that every
                                // operation in this stub lists: serviceUnavailable,
                                // unauthenticated and unauthorized.
                                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;}},
                        new Integer[0])
                    .build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.esx.vdtc.StreamDefinitions.__createInput, converter);
            // The field name must match a field declared in __createInput, since the builder was
            // created from that type.
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * that have been set.
         *
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.String> invoke() {
            // A null invocation config is passed unchanged into the async call.
            return invoke(null);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * supplied and using the given context.
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.String> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Create yields its result as a String.
            return new Invoker<String>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Builds the invocation of the list operation.
     *
     * @return Corresponding operation invocation builder.
     *     This allows configuring various options for the invocation.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * List takes no required arguments. The optional filter is added to the request struct after
     * construction, through filter(...).
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl() {

            // List declares only the three errors common to all operations, with no notFound,
            // because it names no single stream.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                com.vmware.esx.vdtc.StreamDefinitions.__listInput,
                com.vmware.esx.vdtc.StreamDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                        new Integer[0])
                    .build()
            );
            // No field is added here. Unless filter(...) is called, the request carries no
            // "filter" field.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.esx.vdtc.StreamDefinitions.__listInput, converter);
        }

        /**
         * Writes into the same builder that invoke reads from. A filter set after one invoke is
         * therefore seen by every later invoke on this object.
         */
        @Override
        public ListInvocation filter(
            com.vmware.esx.vdtc.StreamTypes.ListFilterSpec filter) {
            structBuilder.addStructField("filter", filter);
            // Returns this object so that filter(...).invoke() can be chained.
            return this;
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * that have been set.
         *
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.vdtc.StreamTypes.ListResult> invoke() {
            return invoke(null);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * supplied and using the given context.
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.vdtc.StreamTypes.ListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.esx.vdtc.StreamTypes.ListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Builds the invocation of the get operation.
     *
     * @param stream The handle of the stream.
     * @return Corresponding operation invocation builder.
     *     This allows configuring various options for the invocation.
     */
    public GetInvocation get(java.lang.String stream) {
        return new GetInvocationImpl(stream);
    }

    /**
     * Get names one stream, so notFound is added to the common errors.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
            java.lang.String stream) {

            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                com.vmware.esx.vdtc.StreamDefinitions.__getInput,
                com.vmware.esx.vdtc.StreamDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                        new Integer[0])
                    .build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.esx.vdtc.StreamDefinitions.__getInput, converter);
            // The stream handle is sent as the "stream" field of __getInput.
            this.structBuilder.addStructField("stream", stream);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * that have been set.
         *
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.vdtc.StreamTypes.Info> invoke() {
            return invoke(null);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * supplied and using the given context.
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.vdtc.StreamTypes.Info> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.esx.vdtc.StreamTypes.Info>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Builds the invocation of the update operation.
     *
     * @param stream The handle of the stream.
     * @param spec The update specification.
     * @return Corresponding operation invocation builder.
     *     This allows configuring various options for the invocation.
     */
    public UpdateInvocation update(java.lang.String stream,
        com.vmware.esx.vdtc.StreamTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(stream,spec);
    }

    /**
     * Update can also fail with unableToAllocateResource or notAllowedInCurrentState, besides
     * notFound and the common errors.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(
            java.lang.String stream,
            com.vmware.esx.vdtc.StreamTypes.UpdateSpec spec) {

            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                com.vmware.esx.vdtc.StreamDefinitions.__updateInput,
                com.vmware.esx.vdtc.StreamDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}},
                        new Integer[0])
                    .build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.esx.vdtc.StreamDefinitions.__updateInput, converter);
            // Both fields must be added before invoke, because the builder is read only at invoke
            // time. The constructor is the only place in this stub that sets them.
            this.structBuilder.addStructField("stream", stream);
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * that have been set.
         *
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Update yields Void, so the future carries completion or error only.
            return invoke(null);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * supplied and using the given context.
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Builds the invocation of the attach operation, which returns a stream
     * of {@link com.vmware.esx.vdtc.StreamTypes.TraceBatch} objects.
     *
     * @param stream The handle of the stream.
     * @param spec Trace attach specification.
     * @return Corresponding operation invocation builder.
     *     This allows configuring various options for the invocation.
     */
    public AttachStreamInvocation attach(java.lang.String stream,
        com.vmware.esx.vdtc.StreamTypes.AttachSpec spec) {
        return new AttachInvocationImpl(stream,spec);
    }

    /**
     * Attach produces many results instead of one. It therefore goes through StreamInvoker and
     * returns a Publisher, not a CompletionStageFuture.
     */
    private class AttachInvocationImpl implements AttachStreamInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private AttachInvocationImpl(
            java.lang.String stream,
            com.vmware.esx.vdtc.StreamTypes.AttachSpec spec) {

            // Attach's error list is the longest in this stub. It adds resourceBusy and canceled
            // to the notFound and notAllowedInCurrentState errors that update and delete can also
            // raise.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "attach"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "attach$task"),
                com.vmware.esx.vdtc.StreamDefinitions.__attachInput,
                com.vmware.esx.vdtc.StreamDefinitions.__attachOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.canceled;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}},
                        new Integer[0])
                    .build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.esx.vdtc.StreamDefinitions.__attachInput, converter);
            // Same field names as update: "stream" holds the handle and "spec" holds the attach
            // specification.
            this.structBuilder.addStructField("stream", stream);
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * that have been set.
         *
         * @return The result of the operation invocation
         */
        public org.reactivestreams.Publisher<com.vmware.esx.vdtc.StreamTypes.TraceBatch> invoke() {
            return invoke(null);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * supplied and using the given context.
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public org.reactivestreams.Publisher<com.vmware.esx.vdtc.StreamTypes.TraceBatch> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Publisher comes from invokeStreamMethod. This class does not subscribe to it.
            return new StreamInvoker<com.vmware.esx.vdtc.StreamTypes.TraceBatch>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Builds the invocation of the delete operation.
     *
     * @param stream The handle of the stream.
     * @return Corresponding operation invocation builder.
     *     This allows configuring various options for the invocation.
     */
    public DeleteInvocation delete(java.lang.String stream) {
        return new DeleteInvocationImpl(stream);
    }

    /**
     * Delete declares notAllowedInCurrentState as well as notFound, so a stream that exists may
     * still refuse deletion.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(
            java.lang.String stream) {

            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                com.vmware.esx.vdtc.StreamDefinitions.__deleteInput,
                com.vmware.esx.vdtc.StreamDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                        new Integer[0])
                    .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}},
                        new Integer[0])
                    .build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.esx.vdtc.StreamDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("stream", stream);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * that have been set.
         *
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * supplied and using the given context.
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Delete yields Void, so the future carries completion or error only.
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Bundles one operation's parameters and request struct so that the same pair can be sent
     * through either the plain call or the task call. A new instance is created for every invoke.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * supplied and using the given context.
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is completed through the callback, not by this method.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built from res, so when the async call finishes, its result or error
            // lands in res.
            AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // The request is started before the method returns. The caller gets a future for a
            // call that is already running.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res that the callback completes, so the caller sees the call's
            // outcome through it.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Method to invoke task operations
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future holds a Task<T> and not a T. The operation's real output type is handed
            // to the task callback below.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // On the wire, the task variant's result is decoded as a string, which is why
            // StringType replaces the operation's output type here. The callback then applies the
            // real output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

    /**
     * The streaming counterpart of Invoker. It makes no future and no callback: invokeStreamMethod
     * returns the Publisher directly.
     */
    private class StreamInvoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        StreamInvoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes corresponding operation on the server with the arguments
         * supplied and using the given context.
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public org.reactivestreams.Publisher<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A raw cast, because invokeStreamMethod's return type is not parameterized by T here.
            // The element type is unchecked at compile time.
            return (org.reactivestreams.Publisher) invokeStreamMethod(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause());
        }

        /**
         * Method to invoke task operations
         *
         * @param invocationConfig Invocation context
         * @return The result of the operation invocation
         */
        public org.reactivestreams.Publisher<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Uses the "$task" method id with the same input, output and error types as invoke.
            return (org.reactivestreams.Publisher) invokeStreamMethod(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause());
        }
    }
}
