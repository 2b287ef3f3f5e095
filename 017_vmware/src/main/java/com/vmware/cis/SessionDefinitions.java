package com.vmware.cis;

/**
 * Static type metadata of the session service, used by SessionStub to marshal create, delete and
 * get, and by SessionTypes.Info as its struct type.
 */
public class SessionDefinitions {

    /**
     * Must be initialized before __getOutput is resolved.
     */
    public final static com.vmware.vapi.bindings.type.StructType info =
        SessionTypes.Info.__initStructType();

    /**
     * Like the delete and get inputs, this is built by __emptyInput, so the three share a shape
     * but are distinct objects.
     */
    public final static com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();

    /**
     * The new session identifier travels as a secret and is handed back as char[].
     */
    public final static com.vmware.vapi.bindings.type.Type __createOutput =
        new com.vmware.vapi.bindings.type.SecretType();

    public final static com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();

    /**
     * delete yields no value; the skeleton converts a null result against this type.
     */
    public final static com.vmware.vapi.bindings.type.Type __deleteOutput =
        new com.vmware.vapi.bindings.type.VoidType();

    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * Resolved lazily, so the order of the static fields does not matter for the output type.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // info is declared first, so by the time any caller resolves this it already holds
                // the Info struct type.
                return info;
            }

        };

    /**
     * create takes no parameters: the caller is named by the security context of the call.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        return __emptyInput();
    }

    /**
     * delete takes no parameters: the session to end is the one of the call's security context.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        return __emptyInput();
    }

    /**
     * get takes no parameters: it describes the session of the call's security context.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        return __emptyInput();
    }

    /**
     * Builds a new struct named "operation-input" with no fields and no validators on every call.
     */
    private static com.vmware.vapi.bindings.type.StructType __emptyInput() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Left empty: none of the session operations takes a parameter.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return
            new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fields,
                com.vmware.vapi.data.StructValue.class,
                validators,
                false, null, null, null, null);
    }

}
