package com.vmware.vcenter.namespace_management.certificate_management;

/**
 * Client proxy of the com.vmware.vcenter.namespace_management.certificate_management.tls_csr service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class TlsCsrStub extends com.vmware.vapi.internal.bindings.Stub implements TlsCsr {

    /**
     * The interface identifier must equal TlsCsrTypes._VAPI_SERVICE_ID, and each operation name
     * below is appended to it to form the method identifier.
     */
    public TlsCsrStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.certificate_management.tls_csr"), config);
    }

    /**
     * Passes null for the type converter and leaves the choice to the base stub.
     */
    public TlsCsrStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public String create(String cluster, TlsCsrTypes.Spec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Field names added here must match the keys declared in TlsCsrDefinitions.__createInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TlsCsrDefinitions.__createInput, this.converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("spec", spec);
        // The wire name is "create". The five standard error types listed here are the errors this
        // call is declared to raise: notFound, invalidArgument, error, unauthenticated and
        // unauthorized. Each is wrapped in a TypeReference, so it is read when resolved.
        return invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "create"), strBuilder, TlsCsrDefinitions.__createInput,
                TlsCsrDefinitions.__createOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public String createNcpDefaultIngressTls(String cluster, TlsCsrTypes.Spec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Uses its own input descriptor, although it declares the same two fields as create.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TlsCsrDefinitions.__createNcpDefaultIngressTlsInput, this.converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("spec", spec);
        // The wire name is the snake_case "create_ncp_default_ingress_tls", not the Java method
        // name. It declares the same five error types as create, in the same order.
        return invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "create_ncp_default_ingress_tls"), strBuilder, TlsCsrDefinitions.__createNcpDefaultIngressTlsInput,
                TlsCsrDefinitions.__createNcpDefaultIngressTlsOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
