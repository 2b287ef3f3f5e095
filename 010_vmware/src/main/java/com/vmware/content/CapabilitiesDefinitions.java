/*
 * Builds, once at class load, the type descriptions used by the Capabilities get call. These are
 * the result structure taken from CapabilitiesTypes.Info, an input structure with one optional
 * server_guid field, and an operation definition that maps get onto an HTTP GET of
 * /content/capabilities. CapabilitiesStub reads __getInput and __getOutput each time it prepares a
 * call.
 */
package com.vmware.content;

/**
 * The class defining the operations, error types and structures for the data
 * models used by the operations in this service.
 */
public class CapabilitiesDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType info
            = CapabilitiesTypes.Info.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String,  com.vmware.vapi.bindings.type.Type>();
        // server_guid is wrapped in OptionalType, so a null serverGuid is accepted as an absent
        // value; IdType tags the identifier with the resource type com.vmware.vcenter.VCenter.
        __fields.put("server_guid", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.VCenter")));

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * The output type is a TypeReference whose resolve reads info on demand rather than copying it
     * while this field is initialised.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return CapabilitiesDefinitions.info;
    } };


    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __opDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/content/capabilities", "GET", "application/json", "application/json", false);
        // The server_guid input field is sent as a request parameter of the same name instead of
        // as a request body.
        __opDef.registerRequestParam("server_guid", "server_guid");
        return __opDef;
        
    }

    /**
     * Static fields are initialised in textual order, so __getDef must stay above __operationDefs
     * or the list would hold null.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef
    );

}
