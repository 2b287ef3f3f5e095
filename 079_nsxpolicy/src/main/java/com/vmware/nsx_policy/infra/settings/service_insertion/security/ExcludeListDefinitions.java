/*
 * Static type and endpoint metadata for four exclude-list operations: get, get_0, patch and
 * update. Each operation has an input struct type, an output type and an OperationDef that ties
 * its name to an HTTP method and path. ExcludeListStub reads the input and output fields when it
 * builds each call. The exclude-list model struct is reached only through TypeReference.resolve,
 * so StructDefinitions is read when a type is resolved rather than while these fields initialise.
 * All four defs share one path, and get_0 adds a fixed system_owned=true query.
 */
package com.vmware.nsx_policy.infra.settings.service_insertion.security;

/**
 * Holds only static final fields and their private initialisers. Static fields initialise in
 * textual order, so each def is built before the list at the bottom reads it.
 */
public class ExcludeListDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // No constraint validators; the null is passed straight through to the StructType
        // constructor.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        // The field map stays empty because get takes no parameters, so its operation input struct
        // has no fields.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldTypes = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldTypes, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    /**
     * The anonymous TypeReference reads policySIExcludeList only when resolve is called, not while
     * this static field is being set.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policySIExcludeList;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit(){
        // The content types application/json and the final true are the same in all four defs
        // here. The path has no placeholders because no operation takes a path parameter.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get", "/policy/api/v1/infra/settings/service-insertion/security/exclude-list", "GET", "application/json", "application/json", true);
        return __operationDef;
    }
    /**
     * Same empty input as get; get_0 differs only in its name and in the query string on its path.
     */
    public static final com.vmware.vapi.bindings.type.StructType __get0Input = __get0InputInit();
    private static com.vmware.vapi.bindings.type.StructType __get0InputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldTypes = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldTypes, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.Type __get0Output = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policySIExcludeList;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __get0Def = __get0DefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __get0DefInit(){
        // The system_owned=true query is fixed in the path string rather than being an input
        // field, so a caller has no parameter to change it. That query is the only difference from
        // get.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get_0", "/policy/api/v1/infra/settings/service-insertion/security/exclude-list?system_owned=true", "GET", "application/json", "application/json", true);
        return __operationDef;
    }
    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldTypes = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The key policy_SI_exclude_list is the same string given to registerRequestBody in
        // __patchDefInit and to addStructField in ExcludeListStub. All three name the one
        // parameter and must be changed together.
        __fieldTypes.put("policy_SI_exclude_list", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policySIExcludeList;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldTypes, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    /**
     * VoidType matches PatchInvocation returning Void, so patch yields no value to the caller.
     * Update's output, by contrast, resolves to the full exclude list.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef = __patchDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit(){
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "patch", "/policy/api/v1/infra/settings/service-insertion/security/exclude-list", "PATCH", "application/json", "application/json", true);
        // Marks the single input field as the request body of the PATCH call.
        __operationDef.registerRequestBody("policy_SI_exclude_list");
        return __operationDef;
    }
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldTypes = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldTypes.put("policy_SI_exclude_list", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policySIExcludeList;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldTypes, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policySIExcludeList;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit(){
        // PUT on the same path that patch edits with PATCH. Update also differs from patch in
        // returning the list.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "update", "/policy/api/v1/infra/settings/service-insertion/security/exclude-list", "PUT", "application/json", "application/json", true);
        __operationDef.registerRequestBody("policy_SI_exclude_list");
        return __operationDef;
    }

    /**
     * Fixed-size list in declaration order: get, get_0, patch, update. It must stay below the four
     * def fields, because if it were placed above them it would capture them while they are still
     * null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef,
        __get0Def,
        __patchDef,
        __updateDef);
}
