/*
 * Client-side implementation of the pool status service, where get and list each return an
 * invocation object that gathers request fields and, on invoke, starts an asynchronous call
 * through the inherited Stub machinery. get builds an input struct holding service_id and pool_id,
 * and list builds one holding only service_id. Either may add an optional source field through a
 * chained source call before invoke. Each invocation pairs its struct builder with a
 * StubParameters bundle (method ids, input and output types from StatusDefinitions, and six
 * standard error types). It hands both to an Invoker, which starts the call and returns a future
 * for LbPoolStatus or LbPoolStatusListResult.
 */
package com.vmware.nsx.loadbalancer.services.pools;

/**
 * Stub for the com.vmware.nsx.loadbalancer.services.pools.Status service.
 */
public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {

    /**
     * Full constructor. The InterfaceIdentifier passed up is built from
     * StatusTypes._VAPI_SERVICE_ID, and the method identifiers created later in each invocation
     * are built from the inherited ifaceId.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider,
           com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
           com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(StatusTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Convenience constructor for callers that have no TypeConverter of their own.
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider,
           com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null for the type converter, so whatever the Stub base class does with a null
        // converter applies here too.
        this(apiProvider, null, config);
    }

    @Override
    public Status.GetInvocation get(final java.lang.String serviceId, final java.lang.String poolId) {
        return new GetInvocationImpl(serviceId, poolId);
    }

    /**
     * Holds one pending get call: fixed call metadata plus the input struct that source and invoke
     * both work on.
     */
    private class GetInvocationImpl implements Status.GetInvocation {

        /**
         * Built once in the constructor; Invoker later reads the method id, input and output types
         * and throws clause from it.
         */
        private  com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Accumulates input field values. It starts with service_id and pool_id and gains source
         * only if source is called.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(final java.lang.String serviceId, final java.lang.String poolId) {
            // Records both the plain method id get and the task variant get$task, alongside the
            // input and output type definitions and the error types the call may fail with.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each TypeReference returns its error struct only when resolve is
                                // called, so the standard error definitions are read lazily rather
                                // than while this invocation is built. The six entries are invalid
                                // request, timed out, unauthorized, service unavailable, internal
                                // server error and not found.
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
            // The builder is typed by the same __getInput definition given to stubParameters, so
            // field names added to it must match that definition. converter is the type converter
            // inherited from Stub.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
            // The required identifiers go in at construction, so every get invocation carries them
            // even when invoke follows right away.
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("pool_id", poolId);
        }

        /**
         * Optional setting that writes into the same builder invoke hands on, so it only counts
         * when called before invoke. Returning this allows get(...).source(...).invoke() chaining.
         */
        @Override
        public Status.GetInvocation source(final java.lang.String source) {
            // The string is stored as given. StatusTypes offers realtime and cached as its named
            // values.
            structBuilder.addStructField("source", source);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.LbPoolStatus> invoke() {
            // Shorthand that sends the call with a null InvocationConfig.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.LbPoolStatus> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // A new Invoker is made on each invoke, but it keeps references to this invocation's
            // stubParameters and structBuilder, so repeated invoke calls reuse the same builder
            // object.
            return new Invoker<com.vmware.nsx.model.LbPoolStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Status.ListInvocation list(final java.lang.String serviceId) {
        // Same pattern as get, but the list input takes only the service identifier.
        return new ListInvocationImpl(serviceId);
    }

    /**
     * Pending list call. It mirrors GetInvocationImpl but resolves to LbPoolStatusListResult.
     */
    private class ListInvocationImpl implements Status.ListInvocation {

        private  com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(final java.lang.String serviceId) {
            // Uses the list and list$task method names and the list input and output definitions.
            // The error set is the same six types as for get.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    StatusDefinitions.__listInput,
                    StatusDefinitions.__listOutput,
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
            // Typed by __listInput, the same definition handed to stubParameters above, so the
            // built struct matches the declared input type.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__listInput, converter);
            // service_id is the only required field here. Unlike get, there is no pool identifier.
            structBuilder.addStructField("service_id", serviceId);
        }

        @Override
        public Status.ListInvocation source(final java.lang.String source) {
            // Adds source to the list input. As in the get variant, it must come before invoke to
            // take part in that call.
            structBuilder.addStructField("source", source);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.LbPoolStatusListResult> invoke() {
            // Null config, as in the get variant.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.LbPoolStatusListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // Delegates to the shared Invoker, typed for the list result.
            return new Invoker<com.vmware.nsx.model.LbPoolStatusListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper used by both invocation classes that turns stored metadata plus a builder
     * into one asynchronous call whose result type T is fixed by the caller. As an inner class it
     * calls the enclosing stub's inherited invokeMethodAsync.
     */
    private class Invoker<T> {

        private  com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            // Stores references only; no call is made until invoke.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // This CompletableFuture links the two ends. The callback from AsyncCallbackFactory is
            // built around it, and the returned CompletionStageFuture wraps the same object, so
            // the caller sees what the callback delivers.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Starts the call with the plain method id (not the task id), the builder, the
            // caller's config, the declared input and output types and the throws clause, with
            // asyncCallback as the receiver of the outcome.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returned without waiting on the call. The caller reads the result or the failure
            // through this future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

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
