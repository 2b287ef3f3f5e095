package com.vmware.esx.confidential_computing.internal;

import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.concurrent.CompletableFuture;

/**
 * <tt>ApiProvider</tt> stub for TDX service
 *
 */
public class TdxStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.esx.confidential_computing.internal.Tdx {

    /**
     * Creates the <tt>ApiProvider</tt> stub for TDX service
     *
     * @param apiProvider The API provider to which all stub's requests are delegated to.
     * @param typeConverter The type converter used for marshalling of method parameters
     *      and unmarshalling of return value.
     * @param config The stub configuration.
     */
    public TdxStub(com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface id comes from _VAPI_SERVICE_ID, and the method identifiers built later in
        // this class are derived from it.
        super(apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier(com.vmware.esx.confidential_computing.internal.TdxTypes._VAPI_SERVICE_ID),
                config);
    }

    /**
     * Creates the <tt>ApiProvider</tt> stub for TDX service
     *
     * @param apiProvider The API provider to which all stub's requests are delegated to.
     * @param config The stub configuration.
     */
    public TdxStub(com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // A null type converter is passed on to the superclass unchanged; this constructor adds no
        // default of its own.
        this(apiProvider, null, config);
    }



    /**
     * @param spec (required)
     */
    @Override
    public Tdx.UpdateInvocation update(
            com.vmware.esx.confidential_computing.internal.TdxTypes.UpdateSpec spec
     ) {
        // Only stores spec; marshalling happens in the UpdateInvocationImpl constructor, and
        // nothing is sent until invoke.
        return new UpdateInvocationImpl(spec);
    }

    private class UpdateInvocationImpl implements Tdx.UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                com.vmware.esx.confidential_computing.internal.TdxTypes.UpdateSpec spec
             ) {
            // Both the plain "update" id and the "update$task" id are recorded here, so the same
            // parameters can serve a direct call or a task call.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                com.vmware.esx.confidential_computing.internal.TdxDefinitions.__updateInput,
                com.vmware.esx.confidential_computing.internal.TdxDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Only the standard error and unauthenticated errors are declared for this
                    // operation.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }})
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }})
                .build());
            // The spec is converted into a struct value immediately, so changes made to the spec
            // after update() returns are not sent unless the conversion shares state with it.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.esx.confidential_computing.internal.TdxDefinitions.__updateInput, converter);
                  structBuilder.addStructField("spec", spec);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // A null config means the call runs with no per-call invocation settings.
            return invoke(null);
        }


        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Each invoke builds a fresh Invoker, so invoking twice sends the request twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Invoker of methods defined in {@link Tdx} service. Wraps
     * the method invocation result resolution.
     * @param <T> The return type of the method {@link Tdx} service method being
     * invoked. Should be compatible with the return type parameterized by {@link CompletableFuture}.
     */
    private class Invoker<T> {
        /**
         * Contains the parameters necessary for performing a method invocation with the service
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Shared with the invocation that created this Invoker and reused on every call.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Parameterized constructor.
         * @param stubParameters Contains the parameters necessary for performing a method invocation.
         * @param structBuilder builder used to build structures.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Function that invokes the method particular to this {@link Invoker}.
         * @param config {@link InvocationConfig}
         * @return CompletableFuture that has the result of the method invocation.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The future is completed by the async callback, not by this method; the method
            // returns before the call finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = (com.vmware.vapi.bindings.client.AsyncCallback<T>)com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(),
                stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // The result is wrapped so callers receive a CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Function that invokes the method particular to this {@link Invoker} as a task.
         * @param config {@link InvocationConfig}
         * @return CompletableFuture that has the result of the method invocation.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
            com.vmware.vapi.bindings.client.InvocationConfig config) {
            // For a task call the server returns a task id string; the callback turns it into a
            // Task that produces the real output type.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            // The wire output type here is StringType, which carries the task id, while the
            // declared output type is handed to the task callback instead.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
