package com.vmware.vcenter.namespace_management.certificate_management;

/**
 * Type descriptions of the com.vmware.vcenter.namespace_management.certificate_management.tls_csr service: its structures and the input and output of each operation.
 */
public class TlsCsrDefinitions {

    /**
     * Built first, but the input structures below reach it only through a TypeReference, which
     * reads this field when resolved rather than when the input type is built.
     */
    public static final com.vmware.vapi.bindings.type.StructType spec = TlsCsrTypes.Spec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
    /**
     * The result of create is a plain string.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.StringType();

    public static final com.vmware.vapi.bindings.type.StructType __createNcpDefaultIngressTlsInput = __createNcpDefaultIngressTlsInputInit();
    public static final com.vmware.vapi.bindings.type.Type __createNcpDefaultIngressTlsOutput = new com.vmware.vapi.bindings.type.StringType();

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        // A LinkedHashMap keeps the fields in insertion order, cluster before spec, the same order
        // in which the stub adds them.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster", new com.vmware.vapi.bindings.type.StringType());
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return TlsCsrDefinitions.spec; } });
        // Operation inputs have no generated class of their own, so they bind to the generic
        // StructValue.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    private static com.vmware.vapi.bindings.type.StructType __createNcpDefaultIngressTlsInputInit() {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster", new com.vmware.vapi.bindings.type.StringType());
        // Same input shape as create: a cluster identifier and a shared Spec type.
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return TlsCsrDefinitions.spec; } });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }
}
