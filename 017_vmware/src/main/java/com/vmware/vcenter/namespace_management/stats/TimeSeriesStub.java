package com.vmware.vcenter.namespace_management.stats;

/**
 * Client proxy of the com.vmware.vcenter.namespace_management.stats.time_series service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class TimeSeriesStub extends com.vmware.vapi.internal.bindings.Stub implements TimeSeries {

    /**
     * typeConverter may be null; the two-argument constructor passes null here.
     */
    public TimeSeriesStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.stats.time_series"), config);
    }

    public TimeSeriesStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public java.util.List<TimeSeriesTypes.TimeSeries> get(TimeSeriesTypes.Spec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TimeSeriesDefinitions.__getInput, this.converter);
        // The name must match the key declared in TimeSeriesDefinitions.__getInput.
        strBuilder.addStructField("spec", spec);
        // The five TypeReferences are the error structures this call declares: not found, invalid
        // argument, generic error, unauthenticated and unauthorized. Each is resolved only when
        // used.
        return invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), strBuilder, TimeSeriesDefinitions.__getInput,
                TimeSeriesDefinitions.__getOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
