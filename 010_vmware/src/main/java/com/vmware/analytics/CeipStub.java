/*
 * Client-side binding for the CEIP service. get() builds a fresh invocation describing the remote
 * "get" operation, and calling invoke on it sends the request through the inherited Stub's
 * invokeMethodAsync. Each invocation holds the method identifiers, the input and output types from
 * CeipDefinitions, the declared error types and an input struct builder. The private Invoker turns
 * these into one asynchronous call and returns a future of the Boolean result.
 */
package com.vmware.analytics;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

/**
 * Client stub for {@link com.vmware.analytics.Ceip}.
 */

public class CeipStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.analytics.Ceip {

    /**
     * Constructor for CeipStub
     * @param apiProvider com.vmware.vapi.core.ApiProvider instance to use for method calls
     * @param converter data value to java object converter
     * @param executionContext stub configuration
     */
    public CeipStub(com.vmware.vapi.core.ApiProvider apiProvider,
                             com.vmware.vapi.internal.bindings.TypeConverter converter,
                             com.vmware.vapi.bindings.StubConfigurationBase executionContext) {
        // The identifier string is the same as CeipTypes._VAPI_SERVICE_ID; it is handed to the
        // superclass together with the provider, converter and configuration.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.analytics.ceip"), executionContext);
    }

    /**
     * Constructor for CeipStub
     * @param apiProvider com.vmware.vapi.core.ApiProvider instance to use for method calls
     * @param executionContext stub configuration
     */
    public CeipStub(com.vmware.vapi.core.ApiProvider apiProvider,
                             com.vmware.vapi.bindings.StubConfigurationBase executionContext) {
        this(apiProvider, null, executionContext);
    }


    /**
     * Each get() call makes one of these; invoking it more than once sends a new request each time
     * over the same parameters and builder.
     */
    private class GetInvocationImpl implements com.vmware.analytics.Ceip.GetInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private GetInvocationImpl() {
            // Pairs the plain id "get" with its "get$task" variant, and declares the standard
            // unauthenticated error as the only error in this clause; the TypeReference reads that
            // error type only when resolve is called.
            this.stubParameters = new StubParameters(
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
               new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
               CeipDefinitions.__getInput,
               CeipDefinitions.__getOutput,
               new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
               .add(
                   new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
               ,
                   new Integer[0])
               .build()       );

            // Built from the same input type as stubParameters so the request struct matches the
            // declared input; it uses the outer stub's converter.
            this.structBuilder = new StructValueBuilder(CeipDefinitions.__getInput, CeipStub.this.converter);
        }

        /**
         * Sends the request with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Boolean> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Boolean> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A new Invoker per call gives each invoke its own future, while stubParameters and
            // structBuilder stay shared on this invocation.
            Invoker<Boolean> invoker = new Invoker<>(stubParameters, this.structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Only builds local objects; no request is sent until invoke is called on the result.
     */
    @Override
    public  com.vmware.analytics.Ceip.GetInvocation get() {
        return new GetInvocationImpl();
    }


    /**
     * Turns stored StubParameters into a call on the outer stub; T is the Java type the output
     * maps to, Boolean for get.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                  com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // This future is handed only to the callback built on the next line and to the
            // returned wrapper, so its result arrives through that callback.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id rather than the $task id, with the stored input, output and
            // error types; the caller sees the outcome through the returned future.
            CeipStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
            com.vmware.vapi.bindings.client.InvocationConfig config) {
          java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
          AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
          CeipStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                config,
                this.stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);
          return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
