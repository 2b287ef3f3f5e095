package com.vmware.ses;

/**
 * Type descriptors of the operations of the service {@code com.vmware.ses.sessions}: the input structure and the
 * result type of each.
 */
public class SessionsDefinitions {
    /**
     * Both login and logout return nothing.
     */
    public static final com.vmware.vapi.bindings.type.StructType __loginInput = __loginInputInit();
    public static final com.vmware.vapi.bindings.type.Type __loginOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.bindings.type.StructType __logoutInput = __logoutInputInit();
    public static final com.vmware.vapi.bindings.type.Type __logoutOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.bindings.type.StructType __loginInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // user_login is optional, so login accepts an input with the structure left unset.
        fields.put("user_login", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.ses.model.StructDefinitions.userLogin; }
            }));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * logout takes no parameters.
     */
    private static com.vmware.vapi.bindings.type.StructType __logoutInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
}
