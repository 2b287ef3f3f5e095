/*
 * Describes the get and list operations of the categories service as static metadata for the
 * binding runtime. Each operation has an input struct type naming its parameter fields, an output
 * type that resolves to a model struct, and an OperationDef that binds those same field names to a
 * REST path, HTTP method and request parameters. The stub reads the input and output fields when
 * it builds its invocation parameters, and __operationDefs gathers both OperationDefs.
 */
package com.vmware.nsx_policy.infra;

public class CategoriesDefinitions {
    
    /**
     * Input for get holds one field, category_id, as a plain StringType, so unlike the list fields
     * it is not wrapped as optional.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    
    /**
     * Wrapping the output in a TypeReference defers the lookup of the model's tag category struct
     * until resolve() is called, instead of reading it while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tagCategory;
        }
    };
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The key category_id must match the field name given to registerPathVariable below and to
        // the stub's addStructField call, since both refer to the field by this name.
        fields.put("category_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null,null,null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/infra/categories/{category-id}", "GET", "application/json", "application/json", true);
        // Binds the {category-id} placeholder to the category_id field; for category_id "web" the
        // request path becomes /policy/api/v1/infra/categories/web.
        operationDef.registerPathVariable("category-id", "category_id");
        return operationDef;
    }
    
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.categoryListResult;
        }
    };
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Every list field is wrapped in OptionalType, so a caller may leave any of them unset.
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType while the stub's pageSize setter takes a Long.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null,null,null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/infra/categories", "GET", "application/json", "application/json", true);
        // Each list field is registered as a request parameter under the same name, so struct keys
        // and parameter names stay identical.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    
    /**
     * Java runs static initializers in text order, so this list must stay below __getDef and
     * __listDef; placed above them it would capture nulls.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __getDef,
            __listDef
    );
}
