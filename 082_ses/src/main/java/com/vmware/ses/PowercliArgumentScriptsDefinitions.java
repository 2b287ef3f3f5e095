package com.vmware.ses;

/**
 * Type descriptors of the operations of the service {@code com.vmware.ses.powercli_argument_scripts}: the input structure and the
 * result type of each.
 */
public class PowercliArgumentScriptsDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __generateInput = __generateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __generateOutput = new com.vmware.vapi.bindings.type.StringType();
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.StringType();
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * list returns the names as a list of strings.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType());

    /**
     * generate takes a name and a list of parameter structures and returns a single string.
     */
    private static com.vmware.vapi.bindings.type.StructType __generateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A HashMap keeps no field order, unlike the LinkedHashMap of other definitions; the
        // fields are told apart by name only.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        // Each list element refers to the model's argumentScriptParametersList structure, looked
        // up only on resolve().
        fields.put("parameters_list", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.argumentScriptParametersList; }
            }));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get takes only the name.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list takes no parameters.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
}
