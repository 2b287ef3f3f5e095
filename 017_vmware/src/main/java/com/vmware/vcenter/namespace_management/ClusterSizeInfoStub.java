package com.vmware.vcenter.namespace_management;

/**
 * Client proxy of the com.vmware.vcenter.namespace_management.cluster_size_info service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class ClusterSizeInfoStub extends com.vmware.vapi.internal.bindings.Stub implements ClusterSizeInfo {

    public ClusterSizeInfoStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.cluster_size_info"), config);
    }

    /**
     * Same as the three-argument constructor with a null type converter.
     */
    public ClusterSizeInfoStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public java.util.Map<SizingHint, ClusterSizeInfoTypes.Info> get(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // No arguments are added because __getInput declares no fields.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClusterSizeInfoDefinitions.__getInput, this.converter);
        // The list names the error structures this operation may report: error, unauthenticated
        // and unauthorized. Each is reached through a TypeReference, so the standard error
        // definitions are read only when resolve() is called. invocationConfig is passed through
        // unchanged.
        return invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), strBuilder, ClusterSizeInfoDefinitions.__getInput,
                ClusterSizeInfoDefinitions.__getOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
