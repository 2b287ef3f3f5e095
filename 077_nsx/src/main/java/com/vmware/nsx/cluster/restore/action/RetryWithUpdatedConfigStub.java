/*
 * Runs the single create operation of the retry_with_updated_config interface as an asynchronous
 * remote call, using the call machinery inherited from Stub. create() only assembles a
 * CreateInvocationImpl holding the method identifiers, input and output types and accepted error
 * types, and nothing is sent until one of its invoke methods runs. invoke hands that data to a
 * fresh Invoker, which builds a CompletableFuture, wraps it in a callback from
 * AsyncCallbackFactory, starts invokeMethodAsync and returns the future wrapped in a
 * CompletionStageFuture. The ifaceId and converter that the inner classes read are not declared in
 * this class; they come from its supertypes.
 */
package com.vmware.nsx.cluster.restore.action;

/**
 * Retry cluster restore with updated configurations
 *
 */
public class RetryWithUpdatedConfigStub extends com.vmware.vapi.internal.bindings.Stub implements RetryWithUpdatedConfig {


    /**
     * Passes null as the type converter, so the Stub superclass decides how a missing converter is
     * handled.
     */
    public RetryWithUpdatedConfigStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public RetryWithUpdatedConfigStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier literal repeats _VAPI_SERVICE_ID from RetryWithUpdatedConfigTypes and
        // names the remote interface that every call from this stub addresses.
        super(apiProvider,  typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.cluster.restore.action.retry_with_updated_config"), config);
    }

    /**
     * Each call returns a fresh invocation object with its own parameters and input builder, and
     * no request is sent at this point.
     */
    @Override
    public RetryWithUpdatedConfig.CreateInvocation create() {
        return new RetryWithUpdatedConfigStub.CreateInvocationImpl();
    }

    /**
     * Holds everything one create call needs. Since each invoke builds a new Invoker over the same
     * two fields, one instance can be invoked more than once.
     */
    private class CreateInvocationImpl implements RetryWithUpdatedConfig.CreateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private CreateInvocationImpl() {
            // Bundles the plain method id, the "create$task" id that Invoker.invokeTask uses, the
            // input and output struct types, and the seven error types in the order added,
            // starting with concurrentChange. Each TypeReference reads its StructDefinitions field
            // only when resolve() is called, not while this list is built.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                RetryWithUpdatedConfigDefinitions.__createInput,
                RetryWithUpdatedConfigDefinitions.__createOutput,
                 new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                    }
                })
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
            // Create takes no parameters, so no fields are added to this builder over
            // __createInput before it is sent.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RetryWithUpdatedConfigDefinitions.__createInput,converter);
        }

        /**
         * Runs the call with no InvocationConfig by passing null.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterRestoreStatus> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker typed to ClusterRestoreStatus shares this invocation's parameters and
         * builder and does the actual dispatch.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ClusterRestoreStatus> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            return new Invoker<com.vmware.nsx.model.ClusterRestoreStatus>(stubParameters, structBuilder).invoke(ctx);
        }
    }

    /**
     * Generic over the result type, so the same dispatch steps work for any output. It reads only
     * the two references handed to its constructor.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // The returned CompletionStageFuture wraps this same res object, so whatever the
            // callback does to res is exactly what the caller sees.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Any return value of invokeMethodAsync is ignored, and the outcome reaches the caller
            // only through asyncCallback and res.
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
            // The task variant calls the "$task" method id and declares the immediate reply as
            // StringType to match the AsyncCallback<String>. getTaskCallback receives the real
            // output type together with res, which is typed as Task<T>.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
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
