package com.vmware.ses;

/**
 * Type descriptors of the operations of the service {@code com.vmware.ses.about}: the input structure and the
 * result type of each.
 */
public class AboutDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * Resolved from the model definitions only when resolve() is called, not at class
     * initialization.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.about; }
        };

    /**
     * The about operation takes no parameters: the field map stays empty and no validators are
     * attached.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
}
