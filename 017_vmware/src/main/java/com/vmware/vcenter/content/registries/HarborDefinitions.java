package com.vmware.vcenter.content.registries;

/**
 * Type descriptions of the com.vmware.vcenter.content.registries.harbor service: its structures and the input and output of each operation.
 */
public class HarborDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType createSpec = HarborTypes.CreateSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.StringType();

    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * LinkedHashMap keeps client_token before spec, the same order in which the stub adds them.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The only optional field across both operations of this service.
        fields.put("client_token", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // Resolves createSpec only when used, so the input does not depend on the order of the
        // static fields.
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return HarborDefinitions.createSpec; } });
        // Uses the seven-argument StructType constructor, while the other definition classes pass
        // nine arguments.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("registry", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }
}
