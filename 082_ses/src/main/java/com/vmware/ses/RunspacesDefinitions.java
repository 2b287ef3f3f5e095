package com.vmware.ses;

/**
 * Type descriptors of the operations of the service {@code com.vmware.ses.runspaces}: the input structure and the
 * result type of each.
 */
public class RunspacesDefinitions {
    /**
     * create, get and list all return the same runspace response structure, alone or in a list.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.runspaceResponse; }
        };
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    /**
     * delete returns nothing.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.runspaceResponse; }
        };
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.runspaceResponse; }
        });

    /**
     * create takes no parameters.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * delete and get each take only the runspace id.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list takes no parameters and returns every runspace response.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
}
