/*
 * Builds the vAPI type metadata for the apply operation of the nsx_internal interface. It defines
 * struct types for the spec, status and result, an input struct with cluster and spec fields, an
 * output type that resolves to the result struct, and an OperationDef that maps the call to a REST
 * POST. NsxInternalStub reads __applyInput and __applyOutput whenever it prepares an invocation.
 */
package com.vmware.esx.settings.clusters.software.solutions.nsx;

public class NsxInternalDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType applySpec = com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes.ApplySpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType applyStatus = com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes.ApplyStatus.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType applyResult = com.vmware.esx.settings.clusters.software.solutions.nsx.NsxInternalTypes.ApplyResult.__initStructType();

    private static com.vmware.vapi.bindings.type.StructType __applyInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fields.put(
            "cluster",
            new com.vmware.vapi.bindings.type.IdType(
                "ClusterComputeResource"));

        // The spec field type is a TypeReference, so applySpec is read only when resolve is called
        // rather than when this map is filled.
        __fields.put(
            "spec",
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return applySpec;
                }
            });

        // The input struct is named operation-input and is backed by the generic StructValue
        // class; it bundles the method's parameters under the names the stub's struct builder
        // fills.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input",
            __fields,
            com.vmware.vapi.data.StructValue.class,
            __validators,
            false,
            null,
            null,
            null,
            null);
    }
    /**
     * Static fields initialize in textual order, so this runs after applySpec is set; the lazy
     * reference would still return the right value if the order changed, since resolve runs later.
     */
    public static final com.vmware.vapi.bindings.type.StructType __applyInput = __applyInputInit();
    public static final com.vmware.vapi.bindings.type.Type __applyOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return applyResult;
        }
    };

    private static com.vmware.vapi.internal.bindings.OperationDef __applyDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __applyOperationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "apply",
            "/esx/settings/clusters/{cluster}/software/solutions/nsx?action=apply",
            "POST",
            "application/json",
            "application/json",
            false);
        // Binds the cluster parameter to the {cluster} path segment, and the next call sends spec
        // as the JSON request body; for example, cluster domain-c8 gives
        // /esx/settings/clusters/domain-c8/software/solutions/nsx?action=apply.
        __applyOperationDef.registerPathVariable(
            "cluster",
            "cluster");
        __applyOperationDef.registerRequestBody(
            "spec");
        return __applyOperationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __applyDef = __applyDefInit();


    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(
            __applyDef
        );
}
