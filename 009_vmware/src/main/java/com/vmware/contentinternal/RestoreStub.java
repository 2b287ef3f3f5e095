package com.vmware.contentinternal;

/**
 * Exposes APIs for restoring the lost content specific to a product to its
 * default state.
 */
public class RestoreStub extends com.vmware.vapi.internal.bindings.Stub implements Restore {




    /**
     * Constructs a client stub based on the supplied parameters.
     * 
     * @param apiProvider API provider to invoke the methods.
     * @param converter Type converter to use for the operations.
     * @param connectorConfig Configuration to use for the method invocation.
     */
    public RestoreStub(com.vmware.vapi.core.ApiProvider apiProvider,
                           com.vmware.vapi.internal.bindings.TypeConverter converter,
                           com.vmware.vapi.bindings.StubConfigurationBase connectorConfig) {
        // This interface id must equal RestoreTypes._VAPI_SERVICE_ID, because every method id
        // below is built from ifaceId.
        super(apiProvider,
              converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.restore"),
              connectorConfig);
    }

    /**
     * Constructs a client stub based on the supplied parameters.
     * 
     * @param apiProvider API provider to invoke the methods.
     * @param connectorConfig Configuration to use for the method invocation.
     */
    public RestoreStub(com.vmware.vapi.core.ApiProvider apiProvider,
                           com.vmware.vapi.bindings.StubConfigurationBase connectorConfig) {
        // Leaves the converter as null and hands it to the base Stub unchanged.
        this(apiProvider, null, connectorConfig);
    }

    /**
     * Restores the lost content to the product's default state.
     */
    public void restore() {
        // The cast selects the InvocationConfig overload. A bare null would match both this
        // overload and the AsyncCallback one and would not compile.
        restore((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Restores the lost content to the product's default state.
     * 
     * @param config Additional configuration to use in the method invocation.
     */
    public void restore(com.vmware.vapi.bindings.client.InvocationConfig config) {
        // restore has no parameters, so no fields are added. The builder is still tied to
        // __restoreInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(
                RestoreDefinitions.__restoreInput, converter);
        // Passing null means no operation-specific error types are declared for restore.
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restore"),
                strBuilder,
                RestoreDefinitions.__restoreInput,
                RestoreDefinitions.__restoreOutput,
                null,
                config
        );
    }

    /**
     * Restores the lost content to the product's default state.
     * 
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @nonblocking
     */
    public void restore(
                            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback
    ) {
        // Passing null means no extra invocation configuration is applied.
        restore(callback, null);
    }

    /**
     * Restores the lost content to the product's default state.
     * 
     * @param callback Callback that will be invoked on completion of the respective operation.
     * @param config Additional configuration to use in the method invocation.
     * @nonblocking
     */
    public void restore(
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                            com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(
                RestoreDefinitions.__restoreInput, converter);
        // Returns without waiting for the operation. Completion or failure is delivered only
        // through the callback.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restore"),
                strBuilder,
                RestoreDefinitions.__restoreInput,
                RestoreDefinitions.__restoreOutput,
                null,
                config,
                callback
        );
    }
}
