package com.vmware.vcenter.namespace_management;

/**
 * Type descriptions of the com.vmware.vcenter.namespace_management.clusters service: its structures and the input and output of each operation.
 */
public class ClustersDefinitions {

    /**
     * These build the structure descriptors. Operation types below refer to them only through
     * TypeReferences.
     */
    public static final com.vmware.vapi.bindings.type.StructType enableSpec = ClustersTypes.EnableSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType updateSpec = ClustersTypes.UpdateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType nCPClusterNetworkInfo = ClustersTypes.NCPClusterNetworkInfo.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType info = ClustersTypes.Info.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType summary = ClustersTypes.Summary.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __enableInput = __enableInputInit();
    /**
     * enable, disable and update return nothing.
     */
    public static final com.vmware.vapi.bindings.type.Type __enableOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __disableInput = __disableInputInit();
    public static final com.vmware.vapi.bindings.type.Type __disableOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * get returns one info structure; info is read when resolve() is called.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return ClustersDefinitions.info; } };

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * list returns a list of summary structures.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return ClustersDefinitions.summary; } });

    /**
     * The keys cluster and spec must match the names ClustersStub passes to addStructField. The
     * LinkedHashMap keeps them in parameter order.
     */
    private static com.vmware.vapi.bindings.type.StructType __enableInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster", new com.vmware.vapi.bindings.type.StringType());
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return ClustersDefinitions.enableSpec; } });
        // Every operation input is named operation-input and bound to StructValue, since inputs
        // have no binding class of their own.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * disable and get inputs have the same single cluster field but are built as separate
     * descriptors.
     */
    private static com.vmware.vapi.bindings.type.StructType __disableInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster", new com.vmware.vapi.bindings.type.StringType());
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return ClustersDefinitions.updateSpec; } });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * list has no parameters, so its input has no fields.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }
}
