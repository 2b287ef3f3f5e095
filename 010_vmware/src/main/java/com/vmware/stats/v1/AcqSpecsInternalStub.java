/*
 * Client stub that turns each AcqSpecsInternal method into a deferred, asynchronous remote call. A
 * method such as create only builds an invocation object. That object's constructor fills a
 * StubParameters with the method identifiers, the input and output types from
 * AcqSpecsInternalDefinitions, and the error structures the call may report, plus a
 * StructValueBuilder that holds the arguments under their wire names. Nothing is sent until invoke
 * is called on that object. invoke then hands both pieces to a fresh Invoker, which starts the
 * call through the inherited invokeMethodAsync and returns a future completed through a callback.
 * Only the list invocation has setters, and they must run before invoke to affect that call.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;

/**
 * Stub for the <code>AcqSpecsInternal</code> interface that makes invocations
 * through a specific RPC provider.
 */
public class AcqSpecsInternalStub extends com.vmware.vapi.internal.bindings.Stub implements AcqSpecsInternal {


    /**
     * Construct a stub
     *
     * @param provider specific to a certain RPC provider to make invocations
     * @param typeConverter {@link com.vmware.vapi.internal.bindings.TypeConverter} for
     *   converting values to invocation parameters
     * @param config {@link com.vmware.vapi.bindings.StubConfigurationBase} for the stub
     */
    public AcqSpecsInternalStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                StubConfigurationBase config) {
        // Passes the fixed interface identifier com.vmware.stats.v1.acq_specs_internal to the base
        // Stub. The invocation classes below name each remote method by pairing the inherited
        // ifaceId with an operation name such as create.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.stats.v1.acq_specs_internal"), config);
    }

    /**
     * Construct a stub with default type converter
     *
     * @param provider specific to a certain RPC provider to make invocations
     * @param config {@link com.vmware.vapi.bindings.StubConfigurationBase} for the stub
     */
    public AcqSpecsInternalStub(com.vmware.vapi.core.ApiProvider provider, StubConfigurationBase config) {
        // Chains to the first constructor with null in place of the type converter.
        this(provider, null, config);
    }

    // Preprocess the operation input and initialize the invocation parameters
    @Override
    public CreateInvocation create(com.vmware.stats.v1.AcqSpecsInternalTypes.CreateSpec acqSpec) {
        // Only builds the invocation and makes no request. The returned object holds the argument
        // until invoke is called on it.
        return new CreateInvocationImpl(acqSpec);
    }

    /**
     * Invocation of the <code>AcqSpecsInternal#create</code> operation.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        // Parameters builder
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        // Invocation parameters
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        // Constructor for the operation. Fills the parameters
        private CreateInvocationImpl(com.vmware.stats.v1.AcqSpecsInternalTypes.CreateSpec acqSpec) {
            // The first method id is the one invoke calls. The second, with the $task suffix, is
            // the one Invoker.invokeTask calls. Input and output types come from
            // AcqSpecsInternalDefinitions, so a change to the wire types belongs there and is
            // picked up here unchanged.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "create$task"),
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__createInput,
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__createOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each TypeReference names one standard error structure this
                                // operation may report. create lists error, invalidArgument,
                                // unauthenticated and unauthorized, but not notFound; it takes no
                                // id that could name a missing spec.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .build()
            );
            // The builder is created over __createInput, the same input type given to
            // StubParameters above, together with the inherited converter. The two input types
            // must agree.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.stats.v1.AcqSpecsInternalDefinitions.__createInput, converter);
            // The key acq_spec must equal the map key declared in __createInputInit and the
            // request body registered in __createDefInit.
            structBuilder.addStructField("acq_spec", acqSpec);
        }

        /**
         * Execute the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.String> invoke() {
            // Delegates with a null InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }

        /**
         * Execute the operation
         *
         * @param invocationConfig {@link com.vmware.vapi.bindings.client.InvocationConfig} to use
         *                         for the invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.String> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, but it shares this object's builder. Invoking
            // the same object twice sends the same acq_spec twice.
            return new Invoker<java.lang.String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    // Preprocess the operation input and initialize the invocation parameters
    @Override
    public DeleteInvocation delete(java.lang.String id) {
        // Returns an unsent invocation that carries only the id.
        return new DeleteInvocationImpl(id);
    }

    /**
     * Invocation of the <code>AcqSpecsInternal#delete</code> operation.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        // Parameters builder
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        // Invocation parameters
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        // Constructor for the operation. Fills the parameters
        private DeleteInvocationImpl(java.lang.String id) {
            // Built like the create parameters, but with the delete ids and with __deleteInput and
            // __deleteOutput. The Void output type is what gives DeleteInvocation its Void future.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "delete$task"),
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__deleteInput,
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // notFound is declared here, as it is for get and update, the
                                // three operations that address an existing spec by id. create and
                                // list do not declare it.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.stats.v1.AcqSpecsInternalDefinitions.__deleteInput, converter);
            // The key id must match the name bound to the {id} path placeholder in
            // __deleteDefInit.
            structBuilder.addStructField("id", id);
        }

        /**
         * Execute the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            // Same null-config delegation as in create.
            return invoke(null);
        }

        /**
         * Execute the operation
         *
         * @param invocationConfig {@link com.vmware.vapi.bindings.client.InvocationConfig} to use
         *                         for the invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call builds its own Invoker and future, so concurrent invokes on one object do
            // not share a result.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    // Preprocess the operation input and initialize the invocation parameters
    @Override
    public ListInvocation list() {
        // Builds a list invocation with no arguments. filter and iterate may be set on it
        // afterwards; both are optional in __listInput.
        return new ListInvocationImpl();
    }

    /**
     * Invocation of the <code>AcqSpecsInternal#list</code> operation.
     */
    private class ListInvocationImpl implements ListInvocation {

        // Parameters builder
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        // Invocation parameters
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        // Constructor for the operation. Fills the parameters
        private ListInvocationImpl() {
            // list declares the same four errors as create and no notFound, since it names no
            // single spec.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "list$task"),
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__listInput,
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .build()
            );
            // Unlike the other constructors, this one adds no fields. An invoke made without
            // calling filter or iterate sends an input in which both optional fields are unset.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.stats.v1.AcqSpecsInternalDefinitions.__listInput, converter);
        }

        /**
         * Sets the value of <code>FilterSpec</code> field for method
         * <code>list</code> 
         * Filter spec which is used to filter a list of Acquisition
         * Specifications.
         * 
         * @param filter Filter spec which is used to filter a list of
         *            Acquisition Specifications.
         * @return this instance 
         */
        @Override
        public ListInvocation filter(com.vmware.stats.v1.AcqSpecsInternalTypes.FilterSpec filter) {
            // Writes filter into this invocation's builder under the key declared optional in
            // __listInputInit. It must be called before invoke to affect that call.
            structBuilder.addStructField("filter", filter);
            // Returning this lets calls chain, for example list().filter(f).iterate(i).invoke().
            return this;
        }

        /**
         * Sets the value of <code>IterationSpec</code> field for method
         * <code>list</code> 
         * 
         * @param iterate iteration spec for the list operation.
         * @return this instance 
         */
        @Override
        public ListInvocation iterate(com.vmware.stats.v1.AcqSpecsInternalTypes.IterationSpec iterate) {
            // Same pattern as filter, under the iterate key.
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        /**
         * Execute the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.stats.v1.AcqSpecsInternalTypes.ListResult> invoke() {
            // Same null-config delegation as in create.
            return invoke(null);
        }

        /**
         * Execute the operation
         *
         * @param invocationConfig {@link com.vmware.vapi.bindings.client.InvocationConfig} to use
         *                         for the invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.stats.v1.AcqSpecsInternalTypes.ListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // ListResult is the typed result, matching __listOutput, which resolves to
            // AcqSpecsInternalDefinitions.listResult.
            return new Invoker<com.vmware.stats.v1.AcqSpecsInternalTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    // Preprocess the operation input and initialize the invocation parameters
    @Override
    public GetInvocation get(java.lang.String id) {
        // Returns an unsent invocation that carries only the id.
        return new GetInvocationImpl(id);
    }

    /**
     * Invocation of the <code>AcqSpecsInternal#get</code> operation.
     */
    private class GetInvocationImpl implements GetInvocation {

        // Parameters builder
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        // Invocation parameters
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        // Constructor for the operation. Fills the parameters
        private GetInvocationImpl(java.lang.String id) {
            // get declares the same five errors as delete, including notFound for an id that names
            // no spec.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "get$task"),
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__getInput,
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.stats.v1.AcqSpecsInternalDefinitions.__getInput, converter);
            // The key id must match the path variable registered in __getDefInit.
            structBuilder.addStructField("id", id);
        }

        /**
         * Execute the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.stats.v1.AcqSpecsInternalTypes.Info> invoke() {
            // Same null-config delegation as in create.
            return invoke(null);
        }

        /**
         * Execute the operation
         *
         * @param invocationConfig {@link com.vmware.vapi.bindings.client.InvocationConfig} to use
         *                         for the invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.stats.v1.AcqSpecsInternalTypes.Info> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Info is the typed result, matching __getOutput, which resolves to
            // AcqSpecsInternalDefinitions.info.
            return new Invoker<com.vmware.stats.v1.AcqSpecsInternalTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    // Preprocess the operation input and initialize the invocation parameters
    @Override
    public UpdateInvocation update(java.lang.String id, com.vmware.stats.v1.AcqSpecsInternalTypes.UpdateSpec acqSpec) {
        // Returns an unsent invocation holding both the id and the update spec.
        return new UpdateInvocationImpl(id, acqSpec);
    }

    /**
     * Invocation of the <code>AcqSpecsInternal#update</code> operation.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        // Parameters builder
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        // Invocation parameters
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        // Constructor for the operation. Fills the parameters
        private UpdateInvocationImpl(java.lang.String id, com.vmware.stats.v1.AcqSpecsInternalTypes.UpdateSpec acqSpec) {
            // update has two arguments and declares the same five errors as delete and get.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                            "update$task"),
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__updateInput,
                    com.vmware.stats.v1.AcqSpecsInternalDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.stats.v1.AcqSpecsInternalDefinitions.__updateInput, converter);
            // Both fields are added in the constructor, before any invoke. id matches the path
            // variable, and acq_spec matches the request body registered in __updateDefInit.
            structBuilder.addStructField("id", id);
            structBuilder.addStructField("acq_spec", acqSpec);
        }

        /**
         * Execute the operation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            // Same null-config delegation as in create.
            return invoke(null);
        }

        /**
         * Execute the operation
         *
         * @param invocationConfig {@link com.vmware.vapi.bindings.client.InvocationConfig} to use
         *                         for the invocation
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Void result type matches __updateOutput.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    // Class used for invocation of methods.
    private class Invoker<T> {

        // Invocation parameters
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        // Parameters builder
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Stores references to the prepared parameters and builder without copying them, so the
         * builder stays shared with the invocation object that made this Invoker.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters =stubParameters;
            this.structBuilder = structBuilder;
        }

        // Prepare async invocation parameters and register callback. Invokes
        // the method given by the stub parameters and returns a future with
        // the typed result.
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is not completed in this method. The result reaches it through the callback, so
            // invoke can return before the remote call finishes.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // getCallback receives res, so the callback can complete it with the typed result or
            // with an error.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id and the operation's own output type, so the reply is read
            // as T. The throws clause lets declared error structures be told apart from other
            // failures.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder, invocationConfig, stubParameters.getInputType(),
                              stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res so the caller gets a CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        // Prepare async invocation parameters and register callback. Invokes
        // the task-based method given by the stub parameters and returns a
        // future with a {@link com.vmware.vapi.bindings.Task}.
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future holds a Task of T rather than T itself, because this path starts the
            // operation as a task.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback is typed String because the direct reply is read with StringType below.
            // getTaskCallback also receives the real output type so the Task it builds can later
            // yield a T.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Calls the $task method id and declares StringType as the direct output, not the
            // operation's own output type; the throws clause and input are the same as in invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder, invocationConfig, stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Same wrapping as invoke, typed to the Task result.
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
