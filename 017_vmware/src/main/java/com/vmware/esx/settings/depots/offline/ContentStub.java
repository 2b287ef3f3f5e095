/*
 * Client-side stub for the offline depot content "get" operation. A call to get only captures the
 * depot argument in a GetInvocationImpl; nothing is sent until invoke is called on it. The
 * invocation pairs a StubParameters (method identifiers, input and output types, four error types)
 * with a StructValueBuilder that holds the input, and hands both to an Invoker. Invoker passes
 * them to the inherited invokeMethodAsync together with a callback bound to a CompletableFuture,
 * so the caller gets a future back at once and the reply arrives through it.
 */
package com.vmware.esx.settings.depots.offline;

import com.vmware.vapi.internal.bindings.TypeConverter;

public class ContentStub extends com.vmware.vapi.internal.bindings.Stub implements Content {


    /**
     * Instantiates a new ContentStub instance.
     * 
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param stubConfiguration stub configuration
     */
    public ContentStub(com.vmware.vapi.core.ApiProvider apiProvider,
            TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // The interface identifier is built from _VAPI_SERVICE_ID, which ContentStub inherits
        // through Content and ContentTypes, so each MethodIdentifier made from ifaceId below names
        // the offline content service.
        super(
            apiProvider, 
            typeConverter, 
            new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID),
            stubConfiguration);
    }


    /**
     * Instantiates a new ContentStub instance.
     * 
     * @param apiProvider api provider
     * @param stubConfiguration stub configuration
     */
    public ContentStub(
            com.vmware.vapi.core.ApiProvider apiProvider, 
            com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Delegates to the full constructor with a null type converter; the base Stub decides what
        // that means.
        this(apiProvider, null, stubConfiguration);
    }


    /**
     * Lists the metadata bundles provided by the offline depot content.
     * @param depot Offline depot location or URI
     */
    public GetInvocation get(String depot) {
        // Each call returns a new invocation, and the depot value is fixed in its constructor, so
        // every invoke on that object sends the same depot.
        return new GetInvocationImpl(
            depot
        );
    }

    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String depot
        ) {
            // "get" is the plain method and "get$task" the task variant. Each of the four error
            // structs sits in a TypeReference whose resolve method reads the StructDefinitions
            // field only when it is called, not when this list is built.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                ContentDefinitions.__getInput,
                ContentDefinitions.__getOutput,
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }
                )
            );

            // The builder is shaped by the same input type given to StubParameters and uses the
            // converter inherited from the stub.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ContentDefinitions.__getInput, converter);

            // "depot" is the field name inside the input structure, so renaming the Java parameter
            // does not change what is sent.
            this.structBuilder.addStructField("depot", depot);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.settings.depots.offline.ContentTypes.Info> invoke() {
            // Forwards a null InvocationConfig unchanged to the configured overload.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.esx.settings.depots.offline.ContentTypes.Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A fresh Invoker per call shares this invocation's stubParameters and structBuilder,
            // so repeated invokes reuse the same prepared input.
            final Invoker<com.vmware.esx.settings.depots.offline.ContentTypes.Info> invoker = new Invoker<>(stubParameters, structBuilder); 
            return invoker.invoke(config);
        }
    }


    /**
     * Generic helper that turns prepared parameters and input into an asynchronous call, with T
     * fixed by the caller to the result type.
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

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The future must exist first because the callback from AsyncCallbackFactory is bound
            // to it. invokeMethodAsync reports through that callback, and the wrapped future is
            // returned without waiting for the reply.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> handler = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), config, handler);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            final com.vmware.vapi.bindings.client.AsyncCallback<String> handler = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), config, handler);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
