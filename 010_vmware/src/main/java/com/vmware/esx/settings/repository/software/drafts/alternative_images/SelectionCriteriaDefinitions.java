/*
 * Static vAPI type and REST bindings for the get and set operations on an alternative image's
 * selection criteria. Each operation has an input struct type, an output type and an OperationDef
 * mapping it to an HTTP method and a path template. The stub's StructValueBuilder fills these
 * input structs by field name. Everything is built once, during static initialization, in the
 * order the fields appear.
 */
package com.vmware.esx.settings.repository.software.drafts.alternative_images;

/**
 * Type and operation definitions for the selection criteria service.
 */
public class SelectionCriteriaDefinitions {


    // Input definitions
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * Field types go into a HashMap, so they keep no order and their names alone identify them.
     * The names "draft" and "image" must match what the stub adds and what registerPathVariable
     * binds. No constraint validators are attached (validators is null).
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("draft", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.image"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * The output type is a lazy reference: imageSelectionInfo is read only when resolve is called,
     * not when this class loads.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.imageSelectionInfo;
        }};
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {

    	// Reads via HTTP GET, with JSON for both content types. The {draft} and {image}
    	// placeholders in the path are filled from the input fields of the same names.
    	com.vmware.vapi.internal.bindings.OperationDef operationdef = 
    		new com.vmware.vapi.internal.bindings.OperationDef(
    				"get", 
    				"/esx/settings/repository/software/drafts/{draft}/alternative-images/{image}/selection-criteria", 
    				"GET", 
    				"application/json", 
    				"application/json", 
    				false);

    	operationdef.registerPathVariable("draft", "draft");
    	operationdef.registerPathVariable("image", "image");

    	return operationdef;
    }

    // Input definitions
    public static final com.vmware.vapi.bindings.type.StructType __setInput = __setInputInit();
    /**
     * Same draft and image fields as get, plus "spec", whose type is resolved lazily to
     * imageSelectionSpec.
     */
    private static com.vmware.vapi.bindings.type.StructType __setInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("draft", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.image"));
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.esx.settings.StructDefinitions.imageSelectionSpec;
            }});
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * set returns nothing, which matches the Void type the stub uses for this operation.
     */
    public static final com.vmware.vapi.bindings.type.Type __setOutput = new com.vmware.vapi.bindings.type.VoidType();
    /**
     * __setDef must be declared above __operationDefs, because static fields are initialized in
     * the order they appear in the text; declared below it, the list would hold null.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __setDef = __setDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __setDefInit() {

    	// Writes via HTTP PUT to the same path as get. draft and image go into the path, and the
    	// spec field alone forms the JSON request body.
    	com.vmware.vapi.internal.bindings.OperationDef operationdef = 
    		new com.vmware.vapi.internal.bindings.OperationDef(
    				"set", 
    				"/esx/settings/repository/software/drafts/{draft}/alternative-images/{image}/selection-criteria", 
    				"PUT", 
    				"application/json", 
    				"application/json", 
    				false);

    	operationdef.registerPathVariable("draft", "draft");
    	operationdef.registerPathVariable("image", "image");
    	operationdef.registerRequestBody("spec");

    	return operationdef;
    }

    /**
     * A list of operations used by this stub.
     * OperationDefs are sorted in ascending lexicographical order.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = 
    	java.util.Arrays.asList(
    			__getDef,
    			__setDef
    			);
}
