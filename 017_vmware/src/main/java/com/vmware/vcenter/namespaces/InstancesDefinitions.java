package com.vmware.vcenter.namespaces;

/**
 * Type descriptions of the com.vmware.vcenter.namespaces.instances service: its structures and the input and output of each operation.
 */
public class InstancesDefinitions {

    /**
     * Spec types come first. The inputs below reach them through a TypeReference, which is read
     * only on resolve.
     */
    public static final com.vmware.vapi.bindings.type.StructType createSpec = InstancesTypes.CreateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType updateSpec = InstancesTypes.UpdateSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
    /**
     * Void outputs: none of the three operations returns a value.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * The input of create is the spec alone; the namespace has no separate field.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return InstancesDefinitions.createSpec; } });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * update names the namespace as a string and carries the changes in spec. Keys must equal the
     * names InstancesStub.update passes to addStructField.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("namespace", new com.vmware.vapi.bindings.type.StringType());
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return InstancesDefinitions.updateSpec; } });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * delete needs only the namespace name.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("namespace", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }
}
