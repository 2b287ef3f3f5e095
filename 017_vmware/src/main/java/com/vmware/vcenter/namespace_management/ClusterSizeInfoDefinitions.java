package com.vmware.vcenter.namespace_management;

/**
 * Type descriptions of the com.vmware.vcenter.namespace_management.cluster_size_info service: its structures and the input and output of each operation.
 */
public class ClusterSizeInfoDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType vmInfo = ClusterSizeInfoTypes.VmInfo.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType info = ClusterSizeInfoTypes.Info.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * A map keyed by the sizing_hint enumeration. Its values are reached through a TypeReference,
     * so info is read only when resolve() is called, not while this field is built.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.namespace_management.sizing_hint", SizingHint.class), new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return ClusterSizeInfoDefinitions.info; } });

    /**
     * The get operation has no parameters, so the input structure has no fields. The stub still
     * sends this empty operation-input structure.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }
}
