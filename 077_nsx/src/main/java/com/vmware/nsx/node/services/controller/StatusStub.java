/*
 * Implements the Status contract by turning get() into an asynchronous remote call through the
 * inherited Stub machinery. get() creates an invocation object whose constructor fixes the get and
 * get$task identifiers, the StatusDefinitions input and output types, six standard error types and
 * an empty struct builder. invoke() hands these to a fresh Invoker. The Invoker wires a
 * CompletableFuture to an async callback, starts invokeMethodAsync and returns the future as a
 * CompletionStageFuture.
 */
package com.vmware.nsx.node.services.controller;

import com.vmware.vapi.bindings.CompletionStageFuture;

public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {

    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider,
                      com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                      com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This literal must stay equal to the value of StatusTypes._VAPI_SERVICE_ID, because both
        // method identifiers are built on it.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.node.services.controller.status"), config);
    }

    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider,
                      com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null type converter on to the three-argument constructor.
        this(apiProvider, null, config);
    }

    @Override
    public Status.GetInvocation get() {
        // Each call returns a new invocation with its own parameters and builder.
        return new StatusStub.GetInvocationImpl();
    }

    private class GetInvocationImpl implements Status.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl() {
            // invoke uses the get id and invokeTask the get$task id. The errors are listed as
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError,
            // notFound. Each is wrapped in a TypeReference whose resolve() reads the
            // StructDefinitions field only when called.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(StatusStub.this.ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(StatusStub.this.ifaceId, "get$task"),
                    com.vmware.nsx.node.services.controller.StatusDefinitions.__getInput,
                    com.vmware.nsx.node.services.controller.StatusDefinitions.__getOutput,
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
            // get sends no arguments, so no field is added to the builder.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx.node.services.controller.StatusDefinitions.__getInput, StatusStub.this.converter);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            // null stands for no per-call invocation config.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call gets a fresh Invoker and future, while the builder and parameters from the
            // constructor are reused on repeat calls.
            return new StatusStub.Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bundles one invocation's parameters and builder for the two dispatch paths below.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is completed only by the callback made from it on the next line.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Dispatches to the plain method id with the declared output type, matching the
            // callback's type T.
            StatusStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it uses the $task id with a StringType reply type, so the callback is typed
         * on String. getTaskCallback also receives the real output type and the Task<T> future it
         * is built around.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            StatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
