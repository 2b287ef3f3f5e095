/*
 * Holds the type metadata for the coredump listing call: the Info struct type, an empty input
 * struct, a list-of-Info output type and the REST mapping for the operation. CoresStub takes its
 * input and output types from here.
 */
package com.vmware.appliance;

/**
 * Type definition for service in the 'com.vmware.appliance' package.
 */
public class CoresDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType info = CoresTypes.Info.__initStructType();
    /**
     * The list operation takes no parameters, so its input struct has an empty field map.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * The element type is reached through a TypeReference, so info is read when resolve is called
     * rather than at construction.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return info ; }});
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
      java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> constraintValidators = null;
      java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
      return new com.vmware.vapi.bindings.type.StructType("operation-input", fieldMap, com.vmware.vapi.data.StructValue.class, constraintValidators, false,
                                                          null, null, null, null);
   }
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // Maps list to an HTTP GET on /appliance/support-bundle/cores with JSON request and
        // response bodies.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/appliance/support-bundle/cores",
            "GET",
            "application/json",
            "application/json", false
        );
        return operationDef;
    }

    /**
     * Must stay below __listDef: static fields initialise in textual order, so moving this list
     * above it would store null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs
        = java.util.Arrays.asList(
                __listDef
        );
}
