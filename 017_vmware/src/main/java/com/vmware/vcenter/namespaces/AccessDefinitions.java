package com.vmware.vcenter.namespaces;

/**
 * Type descriptions of the com.vmware.vcenter.namespaces.access service: its structures and the input and output of each operation.
 */
public class AccessDefinitions {

    /**
     * Struct types of the two specs. The operation inputs reach them through a TypeReference, so
     * each is read when resolved rather than while the inputs are being built.
     */
    public static final com.vmware.vapi.bindings.type.StructType createSpec = AccessTypes.CreateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType setSpec = AccessTypes.SetSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
    /**
     * All three operations return nothing, so their outputs are VoidType.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __setInput = __setInputInit();
    public static final com.vmware.vapi.bindings.type.Type __setOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * Input of create: the four keys that identify a grant, plus its spec. The keys must equal the
     * names AccessStub.create passes to addStructField, or the builder and the type fall out of
     * step.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("namespace", new com.vmware.vapi.bindings.type.StringType());
        fields.put("domain", new com.vmware.vapi.bindings.type.StringType());
        fields.put("subject", new com.vmware.vapi.bindings.type.StringType());
        // subject_type is bound to AccessTypes.SubjectType under the canonical enumeration name,
        // which repeats the service id with the suffix subject_type.
        fields.put("subject_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.namespaces.access.subject_type", AccessTypes.SubjectType.class));
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return AccessDefinitions.createSpec; } });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * Same four keys as create, but spec resolves to setSpec instead of createSpec.
     */
    private static com.vmware.vapi.bindings.type.StructType __setInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("namespace", new com.vmware.vapi.bindings.type.StringType());
        fields.put("domain", new com.vmware.vapi.bindings.type.StringType());
        fields.put("subject", new com.vmware.vapi.bindings.type.StringType());
        fields.put("subject_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.namespaces.access.subject_type", AccessTypes.SubjectType.class));
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return AccessDefinitions.setSpec; } });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * delete carries no spec. The four key fields alone name the grant to remove.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("namespace", new com.vmware.vapi.bindings.type.StringType());
        fields.put("domain", new com.vmware.vapi.bindings.type.StringType());
        fields.put("subject", new com.vmware.vapi.bindings.type.StringType());
        fields.put("subject_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.namespaces.access.subject_type", AccessTypes.SubjectType.class));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }
}
