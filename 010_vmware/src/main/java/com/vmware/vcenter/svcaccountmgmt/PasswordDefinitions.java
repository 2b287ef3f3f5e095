/*
 * Holds the static type descriptions and HTTP operation definitions for the four password
 * operations: change, reset, status and expire. The stub uses them when it sends a call. Each
 * operation gets an input struct with one spec field, an output type, and an OperationDef naming
 * the call, its path, its verb and its body field. Static fields start up in the order they are
 * written, so __operationDefs, declared last, sees all four definitions already built; moved above
 * them, it would hold nulls. All four operations POST to the same path and differ only in the
 * action query parameter.
 */
package com.vmware.vcenter.svcaccountmgmt;

/**
 * Structure and operation definitions from the {@code
 * com.vmware.vcenter.svcaccountmgmt.password} interface.
 */
public class PasswordDefinitions {

    /**
     * Each spec struct type is built once, from the matching nested type in PasswordTypes. The
     * input and output types below reach these fields through resolve() callbacks rather than
     * holding them directly.
     */
    public final static com.vmware.vapi.bindings.type.StructType changeSpec = com.vmware.vcenter.svcaccountmgmt.PasswordTypes.ChangeSpec.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType resetSpec = com.vmware.vcenter.svcaccountmgmt.PasswordTypes.ResetSpec.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType outputSpec = com.vmware.vcenter.svcaccountmgmt.PasswordTypes.OutputSpec.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType statusSpec = com.vmware.vcenter.svcaccountmgmt.PasswordTypes.StatusSpec.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType resultSpec = com.vmware.vcenter.svcaccountmgmt.PasswordTypes.ResultSpec.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType expireSpec = com.vmware.vcenter.svcaccountmgmt.PasswordTypes.ExpireSpec.__initStructType();

    /**
     * This is the input type for change: a struct named "operation-input" with a single field,
     * change_spec, that refers to the ChangeSpec struct type. The stub fills a StructValueBuilder
     * against this type under that same field name.
     */
    public static final com.vmware.vapi.bindings.type.StructType __changeInput =
            __changeInputInit();

    private static com.vmware.vapi.bindings.type.StructType __changeInputInit() {
        // No constraint validators are attached to the operation input, so the validator list
        // passed to the StructType constructor is null.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        // The field type is a TypeReference whose resolve() reads changeSpec only when it is
        // called. The map therefore holds a deferred lookup rather than the struct type object
        // itself.
        fields.put("change_spec",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return changeSpec;
                    }
                });
            // StructValue.class is given as the binding class, so the whole input is handled as a
            // generic struct value.
            return new com.vmware.vapi.bindings.type.StructType("operation-input",
                     fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Change returns the OutputSpec struct, also through a deferred reference; reset declares the
     * same output type.
     */
    public static final com.vmware.vapi.bindings.type.Type __changeOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return outputSpec;
                }
            };

    /**
     * This holds the HTTP details of the change call, built once when the class is loaded.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __changeDef = __changeDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __changeDefInit() {
        // The call is a POST to the password resource with action=change in the query string, with
        // JSON given for both content types. The change_spec input field is then registered as the
        // request body.
        com.vmware.vapi.internal.bindings.OperationDef __changeOperationDef = new  com.vmware.vapi.internal.bindings.OperationDef("change",
                "/vcenter/svc-account-mgmt/password?action=change",
                "POST",
                "application/json", "application/json", false);

        // Register request body
        __changeOperationDef.registerRequestBody("change_spec");

        return __changeOperationDef;
    }

    /**
     * The reset input mirrors change: one field, reset_spec, resolved to the ResetSpec struct
     * type.
     */
    public static final com.vmware.vapi.bindings.type.StructType __resetInput =
            __resetInputInit();

    private static com.vmware.vapi.bindings.type.StructType __resetInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("reset_spec",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return resetSpec;
                    }
                });
            return new com.vmware.vapi.bindings.type.StructType("operation-input",
                     fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Reset's result is OutputSpec, the same type change returns, so both invocations complete
     * with that struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __resetOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return outputSpec;
                }
            };

    public static final com.vmware.vapi.internal.bindings.OperationDef __resetDef = __resetDefInit();

    /**
     * This is a POST to the same path with action=reset, and reset_spec is registered as the body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __resetDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __resetOperationDef = new  com.vmware.vapi.internal.bindings.OperationDef("reset",
                "/vcenter/svc-account-mgmt/password?action=reset",
                "POST",
                "application/json", "application/json", false);

        // Register request body
        __resetOperationDef.registerRequestBody("reset_spec");

        return __resetOperationDef;
    }

    /**
     * The status input holds one field, status_spec, resolved to the StatusSpec struct type.
     */
    public static final com.vmware.vapi.bindings.type.StructType __statusInput =
            __statusInputInit();

    private static com.vmware.vapi.bindings.type.StructType __statusInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("status_spec",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return statusSpec;
                    }
                });
            return new com.vmware.vapi.bindings.type.StructType("operation-input",
                     fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Unlike change and reset, status resolves its output to ResultSpec, which matches the result
     * type of StatusInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __statusOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return resultSpec;
                }
            };

    public static final com.vmware.vapi.internal.bindings.OperationDef __statusDef = __statusDefInit();

    /**
     * This is a POST with action=status. Although the call only asks for a status, the request
     * still carries status_spec as a JSON body rather than using GET.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __statusDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __statusOperationDef = new  com.vmware.vapi.internal.bindings.OperationDef("status",
                "/vcenter/svc-account-mgmt/password?action=status",
                "POST",
                "application/json", "application/json", false);

        // Register request body
        __statusOperationDef.registerRequestBody("status_spec");

        return __statusOperationDef;
    }

    /**
     * The expire input holds one field, expire_spec, resolved to the ExpireSpec struct type.
     */
    public static final com.vmware.vapi.bindings.type.StructType __expireInput =
            __expireInputInit();

    private static com.vmware.vapi.bindings.type.StructType __expireInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        fields.put("expire_spec",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return expireSpec;
                    }
                });
            return new com.vmware.vapi.bindings.type.StructType("operation-input",
                     fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Expire has no result. Its output is a VoidType, which matches ExpireInvocation completing
     * with Void.
     */
    public static final com.vmware.vapi.bindings.type.Type __expireOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __expireDef = __expireDefInit();

    /**
     * This is a POST with action=expire, and expire_spec is registered as the body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __expireDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __expireOperationDef = new  com.vmware.vapi.internal.bindings.OperationDef("expire",
                "/vcenter/svc-account-mgmt/password?action=expire",
                "POST",
                "application/json", "application/json", false);

        // Register request body
        __expireOperationDef.registerRequestBody("expire_spec");

        return __expireOperationDef;
    }


    /**
     * The operation definitions of this interface.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            java.util.Arrays.asList(
                    __changeDef,
                    __resetDef,
                    __statusDef,
                    __expireDef
            );

}
