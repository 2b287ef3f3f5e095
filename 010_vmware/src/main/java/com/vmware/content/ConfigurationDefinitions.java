/*
 * Declares the input types, output types and operation definitions for the two Configuration
 * calls. update takes a single model field whose type resolves to
 * StructDefinitions.configurationModel and returns nothing; it maps to an HTTP PATCH of
 * /content/configuration with the model as the body. get takes no input fields and returns a
 * configurationModel structure through an HTTP GET of the same path. All values are static and
 * built in textual order at class load, and __operationDefs lists both definitions.
 */
package com.vmware.content;

/**
 * The class defining the operations, error types and structures for the data
 * models used by the operations in this service.
 */
public class ConfigurationDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String,  com.vmware.vapi.bindings.type.Type>();
        // The model field's type is a reference that reads StructDefinitions.configurationModel
        // only when resolve is called, not while this class initialises.
        __fields.put("model", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.configurationModel; } });

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * VoidType records that update yields no value, matching the Void result of UpdateInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();


    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __opDef = new com.vmware.vapi.internal.bindings.OperationDef("update", "/content/configuration", "PATCH", "application/json", "application/json", false);
        // The whole model field becomes the PATCH request body rather than a request parameter.
        __opDef.registerRequestBody("model");
        return __opDef;
        
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();


    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;

        // The field map stays empty because get takes no arguments, yet the operation still gets
        // an input structure, one with zero fields.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String,  com.vmware.vapi.bindings.type.Type>();

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.configurationModel; } };


    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __opDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/content/configuration", "GET", "application/json", "application/json", false);
        // Nothing is registered as a parameter or body, since the get input has no fields to send.
        return __opDef;
        
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * Both __updateDef and __getDef are initialised above this line; moving either below it would
     * leave a null in the list.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __updateDef, __getDef
    );

}
