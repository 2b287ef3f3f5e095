/*
 * Holds the type metadata for update: the UpdateSpec struct type, an input struct carrying it as
 * field spec, a void output and the HTTP mapping; TdxStub reads the input and output types when
 * building each call.
 */
package com.vmware.esx.confidential_computing.internal;

import com.vmware.vapi.internal.data.ConstraintValidator;

/**
 * The Definition classes for all the structures used in this package
 */
public class TdxDefinitions {

    /**
     * UpdateSpec._getType also returns this, so validation and conversion of every spec use this
     * one instance.
     */
    public static final com.vmware.vapi.bindings.type.StructType  updateSpec = TdxTypes.UpdateSpec.__initStructType();
    
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit(){
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type >();
        // Resolved lazily, so updateSpec is read at resolve time rather than while this
        // initializer runs.
        __fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType >() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                    return updateSpec;
                }});
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    };
    
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =  new com.vmware.vapi.bindings.type.VoidType();
    
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit(){
        // Maps update to PATCH on this path with JSON content types; registerRequestBody sends the
        // spec field as the request body.
        com.vmware.vapi.internal.bindings.OperationDef  __updateDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "update",
                "/esx/confidential-computing/internal/tdx",
                "PATCH",
                "application/json",
                "application/json",
                false);__updateDef.registerRequestBody("spec");
        return __updateDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();
    
    /**
     * Lists every operation definition; update is the only one.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
                                __updateDef,
                            }); 
}
