/*
 * Type and REST metadata for the license service's get, validate and update operations. The
 * LicenseTypes struct types are built once as static fields. Each operation then gets an input
 * struct named operation-input, an output type and an OperationDef holding its name, path, HTTP
 * method and content types, and __operationDefs collects the three definitions. Static fields
 * initialize in declaration order, and the later fields rely on that order.
 */
package com.vmware.vcenter.nsx.deployment;

public class LicenseDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType validationMessage = com.vmware.vcenter.nsx.deployment.LicenseTypes.ValidationMessage.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType info = com.vmware.vcenter.nsx.deployment.LicenseTypes.Info.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType updateSpec = com.vmware.vcenter.nsx.deployment.LicenseTypes.UpdateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType validateSpec = com.vmware.vcenter.nsx.deployment.LicenseTypes.ValidateSpec.__initStructType();





    /**
     * get takes no arguments, so its input struct is built from an empty field map.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * A TypeReference that reads info only when resolved, so the output type does not depend on
     * info being set at this point.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = 
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return LicenseDefinitions.info;
                }
            };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();


    public static final com.vmware.vapi.bindings.type.StructType __validateInput = __validateInputInit();
    /**
     * validate returns the same Info type as get.
     */
    public static final com.vmware.vapi.bindings.type.Type __validateOutput = 
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return LicenseDefinitions.info;
                }
            };
    public static final com.vmware.vapi.internal.bindings.OperationDef __validateDef = __validateDefInit();


    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    /**
     * update returns nothing, so a VoidType is used here rather than a reference to a struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();


    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Validators are null and the field map is a fresh HashMap; the three input initializers
        // pass the same false and null values for the remaining constructor arguments.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // GET on the license path with JSON in and out; no request body is registered because the
        // input has no fields.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/vcenter/nsx/deployment/license",
            "GET",
            "application/json",
            "application/json",
            false
        );
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __validateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The key spec is where a caller's ValidateSpec sits in the input struct, and the same
        // name is registered as the request body in __validateDefInit.
        fields.put("spec", 
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return LicenseDefinitions.validateSpec;
                }
            });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __validateDefInit() {
        // Shares the license path with get and update but is a POST selected by the
        // action=validate query parameter.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "validate",
            "/vcenter/nsx/deployment/license?action=validate",
            "POST",
            "application/json",
            "application/json",
            false
        );
        // Marks the spec field as the HTTP request body; the name matches the key put into
        // __validateInput's field map.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // As with validate, the single input field is named spec, here resolving to updateSpec.
        fields.put("spec", 
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return LicenseDefinitions.updateSpec;
                }
            });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // update uses PATCH on the same path that get reads with GET.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "update",
            "/vcenter/nsx/deployment/license",
            "PATCH",
            "application/json",
            "application/json",
            false
        );
        // Sends spec as the request body, matching the field key in __updateInput.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }



    /**
     * Declared after __getDef, __validateDef and __updateDef so those fields are already set when
     * the list is built; placed above them, asList would capture nulls. Arrays.asList returns a
     * fixed-size list in the order get, validate, update.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(
            __getDef,
            __validateDef,
            __updateDef
        );

}
