/*
 * Client-side binding for a remote service with two operations, fetching and incrementing a
 * realization state barrier, neither of which takes arguments. get() and increment() each return a
 * fresh invocation object. That object's constructor packs the method identifiers, the input and
 * output types from CurrentDefinitions and the declared error types into StubParameters, and
 * builds an input struct with no fields set. invoke on that object hands both to a new Invoker,
 * which passes them to the inherited invokeMethodAsync and returns a CompletionStageFuture. The
 * inner classes read ifaceId and converter from the enclosing stub, so each one is tied to one
 * stub instance.
 */
package com.vmware.nsx.realization_state_barrier;

/**
 * Implements Current on the shared Stub base, which supplies the ifaceId, converter and
 * invokeMethodAsync that the inner classes below rely on.
 */
public class CurrentStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.realization_state_barrier.Current {

    /**
     * @param converter to convert the input and output of the stub methods.
     */
    public CurrentStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
             com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier fixed here becomes ifaceId, and every MethodIdentifier in this
        // stub is built from it, so changing this string changes the target of both operations.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.realization_state_barrier.current"), config);
    }

    public CurrentStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter and leaves that case to the base class; the inner
        // classes read the converter from the base class, not from this argument.
        this(apiProvider, null, config);
    }


    /**
     * Fetch the state barrier.
     * 
     * @return invocation yielding a {@link com.vmware.nsx.model.CurrentRealizationStateBarrier}
     */
    public GetInvocation get() {
        // Each call builds a new invocation object; nothing is sent until invoke is called on it.
        return new GetInvocationImpl();
    }

    /**
     * <tt>Invocable</tt> implementation class for get operation
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Set once in the constructor and shared by every invoke call on this object: plain and
         * task method ids, input and output types, and the declared errors.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Both the plain "get" and the "get$task" identifiers are recorded; invoke uses the
            // first, while Invoker.invokeTask would use the second. The six error structs are
            // wrapped in TypeReference, so each StructDefinitions field is read only when
            // resolve() runs, not while this constructor runs.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    CurrentDefinitions.__getInput,
                    CurrentDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );

            // The operation has no parameters, so no fields are added; the same builder is reused
            // if invoke is called more than once on this object.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    CurrentDefinitions.__getInput, converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.CurrentRealizationStateBarrier> invoke() {
            // Delegates with a null InvocationConfig, so both overloads share one path.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.CurrentRealizationStateBarrier> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A new Invoker per call keeps nothing between calls; its type argument ties the
            // future's value to CurrentRealizationStateBarrier, the type
            // CurrentDefinitions.__getOutput is expected to describe.
            return new Invoker<com.vmware.nsx.model.CurrentRealizationStateBarrier>(stubParameters, structBuilder)
                    .invoke(config);
        }

    }


    /**
     * Increment the state barrier.
     * 
     * @return invocation yielding a {@link com.vmware.nsx.model.CurrentRealizationStateBarrier}
     */
    public IncrementInvocation increment() {
        // As with get, each call returns a new invocation and nothing is sent until invoke.
        return new IncrementInvocationImpl();
    }

    /**
     * <tt>Invocable</tt> implementation class for increment operation
     */
    private class IncrementInvocationImpl implements IncrementInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private IncrementInvocationImpl() {
            // Mirrors the get constructor with the "increment" and "increment$task" identifiers
            // and the increment input and output types; the same six errors are declared in the
            // same order.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "increment"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "increment$task"),
                    CurrentDefinitions.__incrementInput,
                    CurrentDefinitions.__incrementOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                            .build()
            );

            // No parameters here either, so the builder stays empty.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    CurrentDefinitions.__incrementInput, converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.CurrentRealizationStateBarrier> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.CurrentRealizationStateBarrier> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Same path as get, with a fresh Invoker for each call.
            return new Invoker<com.vmware.nsx.model.CurrentRealizationStateBarrier>(stubParameters, structBuilder)
                    .invoke(config);
        }

    }

    /**
     * Bridges an invocation object to the base class's asynchronous call. It holds that object's
     * parameters and input builder and offers a plain call (invoke) and a task call (invokeTask),
     * each returning a CompletionStageFuture.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
             // This CompletableFuture is both given to the callback factory and wrapped in the
             // returned CompletionStageFuture, so the caller sees whatever the callback does with
             // it.
             java.util.concurrent.CompletableFuture<T> res =
                new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The method id, types and throws clause all come from stubParameters, and the builder
            // supplies the argument values; invocationConfig is null when this is reached through
            // the no-argument invoke.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback); 
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // For the task variant the future holds a Task<T> rather than a T.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback is typed for a String. The operation's real output type is given to
            // getTaskCallback instead, which is why the call below declares StringType as its
            // output.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                            stubParameters.getOutputType());
            // Uses the "$task" method identifier rather than the plain one.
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
