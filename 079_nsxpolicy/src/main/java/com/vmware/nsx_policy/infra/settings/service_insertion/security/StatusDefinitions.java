/*
 * Static type and endpoint metadata for the three security service insertion status operations:
 * get, patch and update. Each operation has an input struct, an output type and an OperationDef
 * that ties its name to an HTTP method on the status path. Patch and update each take one field,
 * policy_SI_status_configuration, registered as the request body. Patch returns nothing, while get
 * and update return the status configuration. The layout matches the exclude-list definitions, but
 * there is no get_0 operation.
 */
package com.vmware.nsx_policy.infra.settings.service_insertion.security;

/**
 * Static fields initialise top to bottom, so the three defs exist before __operationDefs collects
 * them.
 */
public class StatusDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        // get has no parameters, so its input struct holds an empty field map.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldTypes = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldTypes, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    /**
     * resolve reads policySIStatusConfiguration only when the type is resolved, so
     * StructDefinitions is not read while this class's static fields are set.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policySIStatusConfiguration;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit(){
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get", "/policy/api/v1/infra/settings/service-insertion/security/status", "GET", "application/json", "application/json", true);
        return __operationDef;
    }
    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldTypes = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The field name is the same string passed to registerRequestBody in __patchDefInit.
        // Renaming one without the other would leave the body naming a field the input does not
        // declare.
        __fieldTypes.put("policy_SI_status_configuration", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policySIStatusConfiguration;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldTypes, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    /**
     * VoidType means patch returns no value, unlike update, whose output is the full
     * configuration.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef = __patchDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit(){
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "patch", "/policy/api/v1/infra/settings/service-insertion/security/status", "PATCH", "application/json", "application/json", true);
        __operationDef.registerRequestBody("policy_SI_status_configuration");
        return __operationDef;
    }
    /**
     * Same single-field input as patch; only the operation def differs.
     */
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldTypes = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldTypes.put("policy_SI_status_configuration", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policySIStatusConfiguration;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldTypes, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policySIStatusConfiguration;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit(){
        // PUT on the same path that patch edits with PATCH. Both register the same body field
        // name.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "update", "/policy/api/v1/infra/settings/service-insertion/security/status", "PUT", "application/json", "application/json", true);
        __operationDef.registerRequestBody("policy_SI_status_configuration");
        return __operationDef;
    }

    /**
     * Declaration order is get, patch, update. The list must stay after the def fields; placed
     * earlier, it would store nulls.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef,
        __patchDef,
        __updateDef);
}
