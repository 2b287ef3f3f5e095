package com.vmware.vcenter.namespace_management;

/**
 * Client proxy of the com.vmware.vcenter.namespace_management.clusters service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class ClustersStub extends com.vmware.vapi.internal.bindings.Stub implements Clusters {

    /**
     * MethodIdentifier later joins this interface identifier with an operation name, e.g.
     * com.vmware.vcenter.namespace_management.clusters with enable.
     */
    public ClustersStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.clusters"), config);
    }

    /**
     * Same as the three-argument constructor with a null type converter.
     */
    public ClustersStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public void enable(String cluster, ClustersTypes.EnableSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is bound to __enableInput. Each addStructField name below must be a field of
        // that structure, and the same descriptor goes to invokeMethod.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__enableInput, this.converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("spec", spec);
        // enable may report six error structures: alreadyExists, notFound, invalidArgument, error,
        // unauthenticated and unauthorized. The errors are reached through TypeReferences and read
        // only when resolve() is called. The result is discarded because __enableOutput is void.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "enable"), strBuilder, ClustersDefinitions.__enableInput,
                ClustersDefinitions.__enableOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void disable(String cluster, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Only the cluster identifier is sent, matching the single field of __disableInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__disableInput, this.converter);
        strBuilder.addStructField("cluster", cluster);
        // disable lists neither alreadyExists nor invalidArgument, only notFound and the three
        // general errors.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "disable"), strBuilder, ClustersDefinitions.__disableInput,
                ClustersDefinitions.__disableOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void update(String cluster, ClustersTypes.UpdateSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Builds the input against __updateInput, whose spec field refers to updateSpec rather
        // than enableSpec.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__updateInput, this.converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("spec", spec);
        // The same errors as enable, except alreadyExists.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "update"), strBuilder, ClustersDefinitions.__updateInput,
                ClustersDefinitions.__updateOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public ClustersTypes.Info get(String cluster, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Only the cluster identifier is sent, matching the single field of __getInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__getInput, this.converter);
        strBuilder.addStructField("cluster", cluster);
        // The result is typed by __getOutput, which resolves to the info descriptor and is
        // returned as ClustersTypes.Info.
        return invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), strBuilder, ClustersDefinitions.__getInput,
                ClustersDefinitions.__getOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public java.util.List<ClustersTypes.Summary> list(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // No fields are added because __listInput declares none.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__listInput, this.converter);
        // list names only the three general errors, and no notFound, since it takes no cluster
        // identifier.
        return invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"), strBuilder, ClustersDefinitions.__listInput,
                ClustersDefinitions.__listOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
