package com.vmware.vcenter.content.registries;

/**
 * Client proxy of the com.vmware.vcenter.content.registries.harbor service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class HarborStub extends com.vmware.vapi.internal.bindings.Stub implements Harbor {

    /**
     * The two-argument constructor passes a null typeConverter through to Stub.
     */
    public HarborStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.content.registries.harbor"), config);
    }

    public HarborStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public String create(String clientToken, HarborTypes.CreateSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The field names added below must match the keys of HarborDefinitions.__createInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(HarborDefinitions.__createInput, this.converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("spec", spec);
        // The declared errors of create are already_exists, invalid_argument, not_found, error,
        // unauthenticated and unauthorized, each resolved lazily from the standard error
        // definitions.
        return invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "create"), strBuilder, HarborDefinitions.__createInput,
                HarborDefinitions.__createOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void delete(String registry, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The only input field is registry, matching HarborDefinitions.__deleteInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(HarborDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("registry", registry);
        // delete declares neither already_exists nor invalid_argument. The output is void, so the
        // return value of invokeMethod is dropped.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "delete"), strBuilder, HarborDefinitions.__deleteInput,
                HarborDefinitions.__deleteOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
