/*
 * Implements the get and update operations of the management interface as asynchronous remote
 * calls, each yielding a ManagementConfig. get() and update() build invocation objects,
 * GetInvocationImpl and UpdateInvocationImpl, holding method ids, input and output types from
 * ManagementDefinitions and six accepted error kinds. Update also places its argument into the
 * input builder at construction time. Nothing is sent until invoke, which creates a per-call
 * Invoker that links a new CompletableFuture to a callback, starts invokeMethodAsync from the Stub
 * superclass, and returns the wrapped future. The ifaceId and converter fields are inherited, not
 * declared here.
 */
package com.vmware.nsx.configs;

import com.vmware.nsx.model.ManagementConfig;

/**
 * <p>Management configuration</p>
 * Get and update the management configuration.
 */
public class ManagementStub extends com.vmware.vapi.internal.bindings.Stub implements Management {


    /**
     * The converter passed on is null, and the Stub superclass decides how that is handled.
     */
    public ManagementStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public ManagementStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The literal matches _VAPI_SERVICE_ID in ManagementTypes and names the remote interface
        // for both operations.
        super(apiProvider,  typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.configs.management"), config);
    }

    /**
     * Only builds the invocation, so no request leaves until invoke is called on it.
     */
    @Override
    public Management.GetInvocation get() {
        return new ManagementStub.GetInvocationImpl();
    }

    /**
     * Holds the get call's parameters and input builder, and these are reused by each invoke on
     * this instance.
     */
    private class GetInvocationImpl implements Management.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl() {
            // Links the "get" id and its "get$task" variant with __getInput, __getOutput and six
            // error types in the order added. Each StructDefinitions field is read only when
            // resolve() runs.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                ManagementDefinitions.__getInput,
                ManagementDefinitions.__getOutput,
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
                .build()
            );
            // Get has no arguments, so no fields are added to this builder.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ManagementDefinitions.__getInput,converter);
        }

        /**
         * Defaults the InvocationConfig to null.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ManagementConfig> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ManagementConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // A new Invoker typed to ManagementConfig carries this call and shares the
            // invocation's state.
            return new ManagementStub.Invoker<com.vmware.nsx.model.ManagementConfig>(stubParameters, structBuilder).invoke(ctx);
        }
    }

    /**
     * The config argument goes straight to the invocation, and no null check happens on this path.
     */
    @Override
    public Management.UpdateInvocation update(ManagementConfig managementConfig) {
        return new ManagementStub.UpdateInvocationImpl(managementConfig);
    }

    /**
     * Same shape as GetInvocationImpl, but its input builder also carries the configuration to
     * send.
     */
    private class UpdateInvocationImpl implements Management.UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(ManagementConfig managementConfig) {
            // Uses the "update" and "update$task" ids with __updateInput and __updateOutput. The
            // error list repeats the six kinds accepted by get, in the same order.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                ManagementDefinitions.__updateInput,
                ManagementDefinitions.__updateOutput,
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
                .build()
            );
            // The builder must be created before the field is added, since addStructField is
            // called on it in the next step.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ManagementDefinitions.__updateInput,converter);
            // The argument is stored under the key "management_config" once, at construction.
            // Every invoke of this invocation therefore sends input built from that same call to
            // update().
            structBuilder.addStructField("management_config", managementConfig);
        }

        /**
         * Invokes with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ManagementConfig> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ManagementConfig> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // Dispatches through a new Invoker typed to ManagementConfig, the same result type
            // that get uses.
            return new ManagementStub.Invoker<com.vmware.nsx.model.ManagementConfig>(stubParameters, structBuilder).invoke(ctx);
        }
    }

    /**
     * Shared by both operations. Its T is fixed by the invocation that creates it, and it only
     * forwards the stored parameters and builder to the inherited invokeMethodAsync.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // The CompletionStageFuture returned below wraps this same res, so the callback's
            // completion of res is what the caller observes.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Any return value is ignored, and the result and errors reach the caller only through
            // asyncCallback and res.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              ctx,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // In the task form, the immediate reply is declared as StringType to match this
            // AsyncCallback<String>. The real output type goes to getTaskCallback together with a
            // res typed Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              ctx,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
