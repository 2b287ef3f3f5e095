package com.vmware.ses;

/**
 * Type descriptors of the operations of the service {@code com.vmware.ses.scripts}: the input structure and the
 * result type of each.
 */
public class ScriptsDefinitions {
    /**
     * cancel, get, getOutput and getStreams each take only the script execution id.
     */
    public static final com.vmware.vapi.bindings.type.StructType __cancelInput = __cancelInputInit();
    public static final com.vmware.vapi.bindings.type.Type __cancelOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.scriptExecutionResponse; }
        };
    /**
     * The operation is named getOutput, so its descriptors are __getOutputInput and
     * __getOutputOutput, next to get's own __getOutput.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getOutputInput = __getOutputInputInit();
    /**
     * The output is returned as a list of strings.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutputOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType());
    public static final com.vmware.vapi.bindings.type.StructType __getStreamsInput = __getStreamsInputInit();
    /**
     * getStreams returns a different structure from get.
     */
    public static final com.vmware.vapi.bindings.type.Type __getStreamsOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.scriptExecutionStreams; }
        };
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.scriptExecutionResponse; }
        });
    public static final com.vmware.vapi.bindings.type.StructType __startInput = __startInputInit();
    /**
     * start returns the same response structure as get and each list element.
     */
    public static final com.vmware.vapi.bindings.type.Type __startOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.scriptExecutionResponse; }
        };

    private static com.vmware.vapi.bindings.type.StructType __cancelInputInit() {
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

    private static com.vmware.vapi.bindings.type.StructType __getOutputInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.bindings.type.StructType __getStreamsInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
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

    private static com.vmware.vapi.bindings.type.StructType __startInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The request is optional, so start accepts an input with the request left unset.
        fields.put("script_execution_request", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.scriptExecutionRequest; }
            }));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
}
