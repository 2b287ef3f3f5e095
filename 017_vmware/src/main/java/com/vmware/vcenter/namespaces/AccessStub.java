package com.vmware.vcenter.namespaces;

/**
 * Client proxy of the com.vmware.vcenter.namespaces.access service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class AccessStub extends com.vmware.vapi.internal.bindings.Stub implements Access {

    /**
     * Binds the stub to the interface id com.vmware.vcenter.namespaces.access, the same string as
     * AccessTypes._VAPI_SERVICE_ID. Every MethodIdentifier below is built from it through ifaceId.
     */
    public AccessStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespaces.access"), config);
    }

    /**
     * Passes a null TypeConverter, leaving the choice of converter to the base Stub.
     */
    public AccessStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Creates the grant named by namespace, domain, subject and subjectType. The names given to
     * addStructField must match the keys of AccessDefinitions.__createInput.
     */
    @Override
    public void create(String namespace, String domain, String subject, AccessTypes.SubjectType subjectType, AccessTypes.CreateSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AccessDefinitions.__createInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        strBuilder.addStructField("domain", domain);
        strBuilder.addStructField("subject", subject);
        strBuilder.addStructField("subject_type", subjectType);
        strBuilder.addStructField("spec", spec);
        // Error types create may report. Each sits behind a TypeReference, so the standard error
        // definitions are read only when resolved. Among the three operations, only create lists
        // alreadyExists.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "create"), strBuilder, AccessDefinitions.__createInput,
                AccessDefinitions.__createOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    /**
     * Sets the access of the grant named by the same four key fields; here the spec is a SetSpec.
     */
    @Override
    public void set(String namespace, String domain, String subject, AccessTypes.SubjectType subjectType, AccessTypes.SetSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AccessDefinitions.__setInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        strBuilder.addStructField("domain", domain);
        strBuilder.addStructField("subject", subject);
        strBuilder.addStructField("subject_type", subjectType);
        strBuilder.addStructField("spec", spec);
        // set lists notFound and invalidArgument but not alreadyExists.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "set"), strBuilder, AccessDefinitions.__setInput,
                AccessDefinitions.__setOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    /**
     * Removes a grant. Only the four key fields are sent, with no spec.
     */
    @Override
    public void delete(String namespace, String domain, String subject, AccessTypes.SubjectType subjectType, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AccessDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("namespace", namespace);
        strBuilder.addStructField("domain", domain);
        strBuilder.addStructField("subject", subject);
        strBuilder.addStructField("subject_type", subjectType);
        // delete lists neither alreadyExists nor invalidArgument among its error types.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "delete"), strBuilder, AccessDefinitions.__deleteInput,
                AccessDefinitions.__deleteOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
