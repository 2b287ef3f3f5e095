/*
 * Client-side implementation of the virtual server statistics service. get and list each create an
 * invocation object that builds an input struct and, on invoke, starts an asynchronous call
 * through the inherited Stub machinery. get starts with service_id and virtual_server_id, list
 * with service_id alone, and a chained source call may add the optional source before invoke. Each
 * invocation takes its types from StatisticsDefinitions and passes them, with its builder, to an
 * Invoker, which returns a future for LbVirtualServerStatistics or
 * LbVirtualServerStatisticsListResult. For example, get("svc-1",
 * "vs-1").source(GET_SOURCE_CACHED).invoke() fills all three fields before the call starts.
 */
package com.vmware.nsx.loadbalancer.services.virtual_servers;

/**
 * Stub for the com.vmware.nsx.loadbalancer.services.virtual_servers.Statistics service.
 *
 */
public class StatisticsStub extends com.vmware.vapi.internal.bindings.Stub implements Statistics {

    /**
     * Full constructor. Statistics._VAPI_SERVICE_ID is the constant inherited through
     * StatisticsTypes, and it names the interface whose inherited ifaceId the invocations use for
     * their method identifiers.
     */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider apiProvider,
           com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
           com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(Statistics._VAPI_SERVICE_ID), config);
    }

    /**
     * Convenience constructor for callers without a TypeConverter.
     */
    public StatisticsStub(com.vmware.vapi.core.ApiProvider apiProvider,
           com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Forwards null as the converter, leaving its handling to the Stub base class.
        this(apiProvider, null, config);
    }

    @Override
    public Statistics.GetInvocation get(final java.lang.String serviceId, final java.lang.String virtualServerId) {
        return new GetInvocationImpl(serviceId, virtualServerId);
    }

    /**
     * One pending get call. Its builder is shared between the source setter and invoke.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation {

        /**
         * Set once in the constructor and read by Invoker for the method id, the type definitions
         * and the throws clause.
         */
        private  com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Holds the input values. It gets both ids at construction and source only if source() is
         * called.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(final java.lang.String serviceId, final java.lang.String virtualServerId) {
            // Records get and its task form get$task with the __getInput and __getOutput
            // definitions, so the input type here and in the builder below are the same object.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each error type is wrapped in a TypeReference whose resolve
                                // reads the standard error definitions only when asked. The list
                                // has six entries: invalid request, timed out, unauthorized,
                                // service unavailable, internal server error and not found.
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
            // The builder is typed by __getInput, so the keys added here must match the field
            // names declared in StatisticsDefinitions (service_id, virtual_server_id and source).
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            // These two fields fill the path placeholders registered in StatisticsDefinitions, so
            // both end up in the request path.
            structBuilder.addStructField("virtual_server_id", virtualServerId);
        }

        /**
         * Optional step that adds the field mapped to the source request parameter. It takes
         * effect only if called before invoke, and returns this for chaining.
         */
        @Override
        public Statistics.GetInvocation source(final java.lang.String source) {
            // The value is stored unchanged. StatisticsTypes names realtime and cached.
            structBuilder.addStructField("source", source);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.LbVirtualServerStatistics> invoke() {
            // Sends the call with a null InvocationConfig.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.LbVirtualServerStatistics> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // Each invoke builds a new Invoker, but it holds this invocation's own stubParameters
            // and structBuilder references rather than copies.
            return new Invoker<com.vmware.nsx.model.LbVirtualServerStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Statistics.ListInvocation list(final java.lang.String serviceId) {
        return new ListInvocationImpl(serviceId);
    }

    /**
     * Pending list call, resolving to LbVirtualServerStatisticsListResult.
     */
    private class ListInvocationImpl implements Statistics.ListInvocation {

        private  com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(final java.lang.String serviceId) {
            // Uses list and list$task with the list type definitions and the same six error types
            // as get.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    StatisticsDefinitions.__listInput,
                    StatisticsDefinitions.__listOutput,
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
            // Typed by __listInput, the same definition placed in stubParameters above, which has
            // no virtual_server_id field.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__listInput, converter);
            // service_id fills the only path placeholder of the list route.
            structBuilder.addStructField("service_id", serviceId);
        }

        @Override
        public Statistics.ListInvocation source(final java.lang.String source) {
            // Adds the optional source field for list, to be set before invoke like its get
            // counterpart.
            structBuilder.addStructField("source", source);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.LbVirtualServerStatisticsListResult> invoke() {
            // Null config, as in the get variant.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.LbVirtualServerStatisticsListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // Hands off to the generic Invoker typed for the list result.
            return new Invoker<com.vmware.nsx.model.LbVirtualServerStatisticsListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Inner generic helper shared by both invocation classes. Being non-static, it can call the
     * enclosing stub's inherited invokeMethodAsync directly.
     */
    private class Invoker<T> {

        private  com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            // Keeps references only; the request starts in invoke.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // The future returned to the caller wraps this same CompletableFuture, and the
            // callback from AsyncCallbackFactory is created around it, so the callback's outcome
            // reaches the caller.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Passes the plain method id, the builder, the caller's config, the input and output
            // types and the throws clause, with asyncCallback as the receiver of the result or the
            // error.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returned without waiting for the call to finish.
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
